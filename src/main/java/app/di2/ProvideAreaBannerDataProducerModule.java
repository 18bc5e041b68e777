/*
 * Supplies an AreaBannerDataProducer from BannerModule, built around a BannerDataMapper.
 */
package app.di2;

import banners.mapping.AreaBannerDataProducer;
import banners.mapping.BannerDataMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AreaBannerDataProducer class.
 */
public abstract class ProvideAreaBannerDataProducerModule implements Factory {

	/**
	 * Uses bindBannerDataProducer. provideAreaBannerProvider takes the same mapper type but calls
	 * bindBannerProvider instead.
	 */
	public static AreaBannerDataProducer provideAreaBannerDataProducer(
			BannerModule bannerModule, BannerDataMapper bannerDataMapper
	) {
        return Preconditions.checkNotNull(bannerModule.bindBannerDataProducer(bannerDataMapper));
	}
}
