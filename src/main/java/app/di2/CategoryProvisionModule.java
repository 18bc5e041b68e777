package app.di2;

import promo.BannerCacheKey;
import inject.DiModule;
import inject.NullChecks;

public abstract class CategoryProvisionModule implements  DiModule {

	/**
	 * AppModule2 supplies the banner cache key with no inputs.
	 */
	public static BannerCacheKey provideCategoryTracker(AppModule2 module) {
		return NullChecks.checkNotNull(module.provideBannerCacheKey());
	}
}
