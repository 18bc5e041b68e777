/*
 * Exposes the AnalyticsManager as an EventTracker through
 * AnalyticsModule.INSTANCE.provideEventTracker, alongside AnalyticsProviderA; checkNotNull throws
 * on a null result.
 */
package app.di2;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import events.EventTracker;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class AnalyticsProviderB implements Factory
{
	public static EventTracker provideAnalyticsProviderB(AnalyticsManager analyticsManager)
	{
		return checkNotNull(AnalyticsModule.INSTANCE.provideEventTracker(analyticsManager));
	}
}
