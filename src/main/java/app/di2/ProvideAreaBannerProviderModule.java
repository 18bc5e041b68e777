/*
 * Returns an AreaBannerDataProducer from BannerModule, built via bindBannerProvider and a
 * BannerDataMapper.
 */
package app.di2;

import banners.mapping.AreaBannerDataProducer;
import banners.mapping.BannerDataMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AreaBannerDataProducer class.
 */
public abstract class ProvideAreaBannerProviderModule implements Factory {

	/**
	 * Has the same input and return type as provideAreaBannerDataProducer but calls a different
	 * module method. checkNotNull rejects null.
	 */
	public static AreaBannerDataProducer provideAreaBannerProvider(
			BannerModule bannerModule, BannerDataMapper bannerDataMapper
	) {
        return Preconditions.checkNotNull(bannerModule.bindBannerProvider(bannerDataMapper));
	}
}
