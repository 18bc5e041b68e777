package app.di2;

import app.banners.CatfishBannerMapper;
import app.banners.blocked.BlockedCatfishBannerMapper;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for CatfishBannerMapper class.
 */
public abstract class ProvideBlockedCatfishBannerCreatorModule implements DiModule {

	/**
	 * Returns the CatfishBannerMapper type, so by type alone the blocked mapper cannot be told
	 * apart from the auth and promo ones.
	 */
	public static CatfishBannerMapper provideBlockedCatfishBannerCreator(
			BannerModule bannerModule, BlockedCatfishBannerMapper catfishBannerIdResolver
	) {
        return NullChecks.checkNotNull(bannerModule.bindBlockedCatfishBannerCreator(catfishBannerIdResolver));
	}
}
