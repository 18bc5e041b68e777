/*
 * Supplies a CatfishBannerMapper for the auth case, obtained from BannerModule.
 */
package app.di2;

import app.banners.CatfishBannerMapper;
import app.banners2.AuthCatfishBannerMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CatfishBannerMapper class.
 */
public abstract class ProvideAuthCatfishBannerCreatorModule implements Factory {

	/**
	 * The AuthCatfishBannerMapper argument goes to bindAuthCatfishBannerCreator. Its result is
	 * returned as the general CatfishBannerMapper type after a null check.
	 */
	public static CatfishBannerMapper provideAuthCatfishBannerCreator(
			BannerModule bannerModule, AuthCatfishBannerMapper catfishBannerIdResolver
	) {
        return Preconditions.checkNotNull(bannerModule.bindAuthCatfishBannerCreator(catfishBannerIdResolver));
	}
}
