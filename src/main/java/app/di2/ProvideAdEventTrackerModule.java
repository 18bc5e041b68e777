package app.di2;

import analytics.ad.AdEventTracker;
import analytics.bridge.AdAnalyticEventsContract;
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for AdEventTracker class.
 */
public abstract class ProvideAdEventTrackerModule implements DiModule {

	/**
	 * Order matters: adEvents comes before analyticsEventFactory in provideAdEventsTracker, and
	 * both are forwarded unchanged.
	 */
	public static AdEventTracker provideAdEventTracker(
			AppModule2 appModule, AdAnalyticEventsContract adEvents, AnalyticsEventFactory analyticsEventFactory
	) {
        return NullChecks.checkNotNull(appModule.provideAdEventsTracker(adEvents, analyticsEventFactory));
	}
}
