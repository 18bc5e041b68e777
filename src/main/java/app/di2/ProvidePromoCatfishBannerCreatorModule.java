package app.di2;

import app.banners.CatfishBannerMapper;
import app.banners.catfish.PromoCatfishBannerMapper;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for CatfishBannerMapper class.
 */
public abstract class ProvidePromoCatfishBannerCreatorModule implements DiModule {

	/**
	 * The third CatfishBannerMapper source. The catfish banner provider expects it as its last
	 * argument.
	 */
	public static CatfishBannerMapper providePromoCatfishBannerCreator(
			BannerModule bannerModule, PromoCatfishBannerMapper catfishBannerIdResolver
	) {
        return NullChecks.checkNotNull(bannerModule.bindPromoCatfishBannerCreator(catfishBannerIdResolver));
	}
}
