package app.di2;

import banners.blocked.BlockedBannerFactory;
import banners.mapping.AreaBannerDataProducer;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for BlockedBannerFactory class.
 */
public abstract class ProvideBlockedBannerFactoryModule implements DiModule {

	/**
	 * The blocked banner factory depends on an AreaBannerDataProducer, which either of the two
	 * area banner factories can supply.
	 */
	public static BlockedBannerFactory provideBlockedBannerFactory(
			BannerModule bannerModule, AreaBannerDataProducer bannerDataProducer
	) {
        return NullChecks.checkNotNull(bannerModule.provideAreaBannerDataSource(bannerDataProducer));
	}
}
