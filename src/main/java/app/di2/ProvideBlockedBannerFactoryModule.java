/*
 * Provides a BlockedBannerFactory from BannerModule, layered on an AreaBannerDataProducer.
 */
package app.di2;

import banners.blocked.BlockedBannerFactory;
import banners.mapping.AreaBannerDataProducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BlockedBannerFactory class.
 */
public abstract class ProvideBlockedBannerFactoryModule implements Factory {

	/**
	 * Calls provideAreaBannerDataSource with the producer, so the producer must be available
	 * before this runs. A null factory throws NullPointerException.
	 */
	public static BlockedBannerFactory provideBlockedBannerFactory(
			BannerModule bannerModule, AreaBannerDataProducer bannerDataProducer
	) {
        return Preconditions.checkNotNull(bannerModule.provideAreaBannerDataSource(bannerDataProducer));
	}
}
