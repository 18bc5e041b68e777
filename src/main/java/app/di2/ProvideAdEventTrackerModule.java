/*
 * Creates an AdEventTracker from AppModule2, joining the ad event contract with the analytics
 * event factory.
 */
package app.di2;

import analytics.ad.AdEventTracker;
import analytics.bridge.AdAnalyticEventsContract;
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AdEventTracker class.
 */
public abstract class ProvideAdEventTrackerModule implements Factory {

	/**
	 * provideAdEventsTracker receives adEvents first and the factory second. A null tracker throws
	 * NullPointerException.
	 */
	public static AdEventTracker provideAdEventTracker(
			AppModule2 appModule, AdAnalyticEventsContract adEvents, AnalyticsEventFactory analyticsEventFactory
	) {
        return Preconditions.checkNotNull(appModule.provideAdEventsTracker(adEvents, analyticsEventFactory));
	}
}
