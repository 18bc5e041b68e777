package app.di2;

import banners.mapping.AreaBannerDataProducer;
import banners.mapping.BannerDataMapper;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for AreaBannerDataProducer class.
 */
public abstract class ProvideAreaBannerDataProducerModule implements DiModule {

	/**
	 * Built with bindBannerDataProducer. ProvideAreaBannerProviderModule returns the same type
	 * through bindBannerProvider.
	 */
	public static AreaBannerDataProducer provideAreaBannerDataProducer(
			BannerModule bannerModule, BannerDataMapper bannerDataMapper
	) {
        return NullChecks.checkNotNull(bannerModule.bindBannerDataProducer(bannerDataMapper));
	}
}
