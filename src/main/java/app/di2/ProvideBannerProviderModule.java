/*
 * Provides an AvailableOrderFilter, which BannerModule builds from a PromoOrderIdProvider.
 */
package app.di2;

import app.channel.ids.PromoOrderIdProvider;
import tv.oneplusone.feature.banners.banner_provider.AvailableOrderFilter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AvailableOrderFilter class.
 */
public abstract class ProvideBannerProviderModule implements Factory {

	/**
	 * Delegates to provideBannerProviderImpl with the id provider. A null return throws
	 * NullPointerException.
	 */
	public static AvailableOrderFilter provideBannerProvider(
			BannerModule bannerModule, PromoOrderIdProvider promoOrderIdProvider
	) {
        return Preconditions.checkNotNull(bannerModule.provideBannerProviderImpl(promoOrderIdProvider));
	}
}
