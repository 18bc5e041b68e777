package app.di2;

import banners.mapping.AreaBannerDataProducer;
import banners.mapping.BannerDataMapper;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for AreaBannerDataProducer class.
 */
public abstract class ProvideAreaBannerProviderModule implements DiModule {

	/**
	 * Same return type as ProvideAreaBannerDataProducerModule, but built by bindBannerProvider
	 * rather than bindBannerDataProducer.
	 */
	public static AreaBannerDataProducer provideAreaBannerProvider(
			BannerModule bannerModule, BannerDataMapper bannerDataMapper
	) {
        return NullChecks.checkNotNull(bannerModule.bindBannerProvider(bannerDataMapper));
	}
}
