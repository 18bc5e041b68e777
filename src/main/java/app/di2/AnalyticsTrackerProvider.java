package app.di2;

import app.analytics4.OnceEventTracker;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class AnalyticsTrackerProvider implements DiModule
{
	/**
	 * Returns the OnceEventTracker from provideAnalyticsSessionManager; it takes no inputs.
	 */
	public static OnceEventTracker provideAnalyticsTracker(AppComponent appComponent)
	{
		return checkNotNull(appComponent.provideAnalyticsSessionManager());
	}
}
