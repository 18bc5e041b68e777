/*
 * Supplies an AdAnalyticEventsContract that AppModule2 builds from the AnalyticsManager; a null
 * contract throws NullPointerException instead of being returned.
 */
package app.di2;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import analytics.bridge.AdAnalyticEventsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RecommendationProvisionModule implements  Factory {

	public static AdAnalyticEventsContract provideRecommendationTracker(AppModule2 module, AnalyticsManager manager) {
		return Preconditions.checkNotNull(module.provideAdAnalyticEventsContract(manager));
	}
}
