/*
 * Supplies a BannerCacheKey from AppModule2 with no other inputs, rejecting null with
 * NullPointerException.
 */
package app.di2;

import promo.BannerCacheKey;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CategoryProvisionModule implements  Factory {

	public static BannerCacheKey provideCategoryTracker(AppModule2 module) {
		return Preconditions.checkNotNull(module.provideBannerCacheKey());
	}
}
