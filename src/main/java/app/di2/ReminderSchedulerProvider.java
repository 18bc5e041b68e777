/*
 * Returns the SearchEventBus from AppComponent.provideSearchEventBus, which takes no inputs;
 * checkNotNull throws NullPointerException on null.
 */
package app.di2;

import app.search.events.SearchEventBus;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ReminderSchedulerProvider implements Factory
{
	public static SearchEventBus provideReminderScheduler(AppComponent appComponent)
	{
		return checkNotNull(appComponent.provideSearchEventBus());
	}
}
