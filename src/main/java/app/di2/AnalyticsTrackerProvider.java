/*
 * Returns the OnceEventTracker that AppComponent.provideAnalyticsSessionManager creates, throwing
 * NullPointerException through checkNotNull if that call yields null.
 */
package app.di2;

import app.analytics4.OnceEventTracker;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class AnalyticsTrackerProvider implements Factory
{
	public static OnceEventTracker provideAnalyticsTracker(AppComponent appComponent)
	{
		return checkNotNull(appComponent.provideAnalyticsSessionManager());
	}
}
