package app.di2;

import app.content.mapping.MobileInfoBannerMapper;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for MobileInfoBannerMapper class.
 */
public abstract class ProvideMobileInfoBannerMapperModule implements DiModule {

	/**
	 * The mobile info banner mapper needs only the UI mapper module.
	 */
	public static MobileInfoBannerMapper provideMobileInfoBannerMapper(
			UiMapperModule uiMapperModule
	) {
        return NullChecks.checkNotNull(uiMapperModule.provideInfoBannerMapper());
	}
}
