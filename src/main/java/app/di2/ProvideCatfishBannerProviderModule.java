/*
 * Assembles a CatfishBannerProvider in AppModule2 from three CatfishBannerMapper instances.
 */
package app.di2;

import app.banners.CatfishBannerMapper;
import banners.mobile.CatfishBannerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CatfishBannerProvider class.
 */
public abstract class ProvideCatfishBannerProviderModule implements Factory {

	/**
	 * All three parameters share one type, so only their position tells them apart. The auth
	 * creator, the cache and the promo creator must reach provideCatfishBannerCreator in that
	 * order.
	 */
	public static CatfishBannerProvider provideCatfishBannerProvider(
			AppModule2 appModule, CatfishBannerMapper authCatfishBannerCreator, CatfishBannerMapper catfishCache, CatfishBannerMapper catfishPromoBannerCreator
	) {
        return Preconditions.checkNotNull(appModule.provideCatfishBannerCreator(authCatfishBannerCreator, catfishCache, catfishPromoBannerCreator));
	}
}
