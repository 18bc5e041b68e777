package app.di2;

import app.content.mapping.ContentGroupDetailMapper;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for ContentGroupDetailMapper class.
 */
public abstract class ProvideContentGroupDetailMapperModule implements DiModule {

	/**
	 * The UI mapper module builds this mapper with no further inputs.
	 */
	public static ContentGroupDetailMapper provideContentGroupDetailMapper(
			UiMapperModule uiMapperModule
	) {
        return NullChecks.checkNotNull(uiMapperModule.provideContentGroupUiMapper());
	}
}
