/*
 * Returns the ContentAreaMapper3 built by UiMapperModule.
 */
package app.di2;

import app.content.mapping.ContentAreaMapper3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ContentAreaMapper3 class.
 */
public abstract class ProvideRecommendationMapperModule implements Factory {

	/**
	 * Calls provideRecommendationMapper with no inputs. A null mapper throws NullPointerException.
	 */
	public static ContentAreaMapper3 provideRecommendationMapper(
			UiMapperModule uiMapperModule
	) {
        return Preconditions.checkNotNull(uiMapperModule.provideRecommendationMapper());
	}
}
