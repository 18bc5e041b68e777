package app.di2;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import inject.DiModule;
import inject.NullChecks;
import tracking.AnalyticsTracker;

public abstract class AnalyticsCoreProvisionModule implements  DiModule {

	/**
	 * Uses the AnalyticsModule.INSTANCE singleton, so no module is injected here.
	 */
	public static AnalyticsTracker provideAnalyticsTracker(AnalyticsManager manager) {
		return NullChecks.checkNotNull(AnalyticsModule.INSTANCE.provideAnalyticsTracker(manager));
	}
}
