/*
 * Provides the promo CatfishBannerMapper from BannerModule.
 */
package app.di2;

import app.banners.CatfishBannerMapper;
import app.banners.catfish.PromoCatfishBannerMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CatfishBannerMapper class.
 */
public abstract class ProvidePromoCatfishBannerCreatorModule implements Factory {

	/**
	 * A PromoCatfishBannerMapper goes to bindPromoCatfishBannerCreator and comes back as the
	 * general CatfishBannerMapper type, which provideCatfishBannerProvider takes three of.
	 */
	public static CatfishBannerMapper providePromoCatfishBannerCreator(
			BannerModule bannerModule, PromoCatfishBannerMapper catfishBannerIdResolver
	) {
        return Preconditions.checkNotNull(bannerModule.bindPromoCatfishBannerCreator(catfishBannerIdResolver));
	}
}
