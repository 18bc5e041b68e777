package app.di2;

import app.channel.ids.PromoOrderIdProvider;
import tv.oneplusone.feature.banners.banner_provider.AvailableOrderFilter;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for AvailableOrderFilter class.
 */
public abstract class ProvideBannerProviderModule implements DiModule {

	/**
	 * AvailableOrderFilter is produced by provideBannerProviderImpl from the promo order id
	 * provider, which is forwarded unchanged.
	 */
	public static AvailableOrderFilter provideBannerProvider(
			BannerModule bannerModule, PromoOrderIdProvider promoOrderIdProvider
	) {
        return NullChecks.checkNotNull(bannerModule.provideBannerProviderImpl(promoOrderIdProvider));
	}
}
