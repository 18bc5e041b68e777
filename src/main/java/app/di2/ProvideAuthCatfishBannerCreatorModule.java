package app.di2;

import app.banners.CatfishBannerMapper;
import app.banners2.AuthCatfishBannerMapper;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for CatfishBannerMapper class.
 */
public abstract class ProvideAuthCatfishBannerCreatorModule implements DiModule {

	/**
	 * One of three CatfishBannerMapper factories. The catfish banner provider takes all three by
	 * position.
	 */
	public static CatfishBannerMapper provideAuthCatfishBannerCreator(
			BannerModule bannerModule, AuthCatfishBannerMapper catfishBannerIdResolver
	) {
        return NullChecks.checkNotNull(bannerModule.bindAuthCatfishBannerCreator(catfishBannerIdResolver));
	}
}
