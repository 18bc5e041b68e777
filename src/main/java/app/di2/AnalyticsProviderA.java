/*
 * Exposes the AnalyticsManager as an AnalyticsTracker by passing it to
 * AnalyticsModule.INSTANCE.provideAnalyticsTracker; a null result throws NullPointerException from
 * checkNotNull.
 */
package app.di2;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import tracking.AnalyticsTracker;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class AnalyticsProviderA implements Factory
{
	public static AnalyticsTracker provideAnalyticsProviderA(AnalyticsManager analyticsManager)
	{
		return checkNotNull(AnalyticsModule.INSTANCE.provideAnalyticsTracker(analyticsManager));
	}
}
