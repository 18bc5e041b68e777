package app.di2;

import app.search.events.SearchEventBus;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class ReminderSchedulerProvider implements DiModule
{
	/**
	 * Returns the SearchEventBus from the app component; it takes no inputs.
	 */
	public static SearchEventBus provideReminderScheduler(AppComponent appComponent)
	{
		return checkNotNull(appComponent.provideSearchEventBus());
	}
}
