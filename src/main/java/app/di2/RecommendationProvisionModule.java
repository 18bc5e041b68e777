package app.di2;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import analytics.bridge.AdAnalyticEventsContract;
import inject.DiModule;
import inject.NullChecks;

public abstract class RecommendationProvisionModule implements  DiModule {

	/**
	 * The analytics manager is forwarded to AppModule2, which returns the ad analytic events
	 * contract.
	 */
	public static AdAnalyticEventsContract provideRecommendationTracker(AppModule2 module, AnalyticsManager manager) {
		return NullChecks.checkNotNull(module.provideAdAnalyticEventsContract(manager));
	}
}
