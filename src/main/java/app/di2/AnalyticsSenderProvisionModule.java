package app.di2;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import inject.DiModule;
import inject.NullChecks;
import sender.AnalyticsSender;

public abstract class AnalyticsSenderProvisionModule implements  DiModule {

	/**
	 * Goes through the AnalyticsModule.INSTANCE singleton; the manager is forwarded unchanged.
	 */
	public static AnalyticsSender provideAnalyticsSender(AnalyticsManager manager) {
		return NullChecks.checkNotNull(AnalyticsModule.INSTANCE.provideAnalyticsSender(manager));
	}
}
