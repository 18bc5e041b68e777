package app.di2;

import app.content.mapping.ContentAreaMapper3;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for ContentAreaMapper3 class.
 */
public abstract class ProvideRecommendationMapperModule implements DiModule {

	/**
	 * ContentAreaMapper3 is built by provideRecommendationMapper with no inputs beyond the module.
	 */
	public static ContentAreaMapper3 provideRecommendationMapper(
			UiMapperModule uiMapperModule
	) {
        return NullChecks.checkNotNull(uiMapperModule.provideRecommendationMapper());
	}
}
