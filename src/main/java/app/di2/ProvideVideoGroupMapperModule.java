package app.di2;

import app.content.mapping.ContentGroupMapper2;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for ContentGroupMapper2 class.
 */
public abstract class ProvideVideoGroupMapperModule implements DiModule {

	/**
	 * ContentGroupMapper2 comes from provideVideoGroupUiMapper with no further inputs.
	 */
	public static ContentGroupMapper2 provideVideoGroupMapper(
			UiMapperModule uiMapperModule
	) {
        return NullChecks.checkNotNull(uiMapperModule.provideVideoGroupUiMapper());
	}
}
