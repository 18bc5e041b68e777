/*
 * Supplies the blocked-content CatfishBannerMapper from BannerModule.
 */
package app.di2;

import app.banners.CatfishBannerMapper;
import app.banners.blocked.BlockedCatfishBannerMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CatfishBannerMapper class.
 */
public abstract class ProvideBlockedCatfishBannerCreatorModule implements Factory {

	/**
	 * A BlockedCatfishBannerMapper is passed to bindBlockedCatfishBannerCreator. The result is
	 * returned as the general CatfishBannerMapper type once it has been checked for null.
	 */
	public static CatfishBannerMapper provideBlockedCatfishBannerCreator(
			BannerModule bannerModule, BlockedCatfishBannerMapper catfishBannerIdResolver
	) {
        return Preconditions.checkNotNull(bannerModule.bindBlockedCatfishBannerCreator(catfishBannerIdResolver));
	}
}
