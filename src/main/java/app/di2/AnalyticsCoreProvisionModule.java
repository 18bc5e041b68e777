/*
 * Supplies an AnalyticsTracker for an AnalyticsManager through the AnalyticsModule singleton; a
 * null result throws NullPointerException instead of being returned.
 */
package app.di2;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tracking.AnalyticsTracker;

public abstract class AnalyticsCoreProvisionModule implements  Factory {

	public static AnalyticsTracker provideAnalyticsTracker(AnalyticsManager manager) {
		return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideAnalyticsTracker(manager));
	}
}
