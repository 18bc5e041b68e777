/*
 * Supplies an AnalyticsSender for an AnalyticsManager via the AnalyticsModule singleton, throwing
 * NullPointerException if the module hands back null.
 */
package app.di2;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import sender.AnalyticsSender;

public abstract class AnalyticsSenderProvisionModule implements  Factory {

	public static AnalyticsSender provideAnalyticsSender(AnalyticsManager manager) {
		return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideAnalyticsSender(manager));
	}
}
