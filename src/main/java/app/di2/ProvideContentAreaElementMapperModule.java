package app.di2;

import app.content.mapping.AreaElementMapper;
import app.content.mapping.ContentAreaMapper2;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for ContentAreaMapper2 class.
 */
public abstract class ProvideContentAreaElementMapperModule implements DiModule {

	/**
	 * The mapper comes from provideContentAreaElementUiMapper, which receives the area element
	 * mapper unchanged.
	 */
	public static ContentAreaMapper2 provideContentAreaElementMapper(
			UiMapperModule uiMapperModule, AreaElementMapper areaElementMapper
	) {
        return NullChecks.checkNotNull(uiMapperModule.provideContentAreaElementUiMapper(areaElementMapper));
	}
}
