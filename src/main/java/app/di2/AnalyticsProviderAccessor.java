/*
 * Declares one accessor, getAnalyticsProvider, whose result is a CatfishBannerService.
 */
package app.di2;

import app.banner.handlers.CatfishBannerService;

public abstract interface AnalyticsProviderAccessor {
	public abstract CatfishBannerService getAnalyticsProvider();
}
