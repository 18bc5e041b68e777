package app.di2;

import app.peltelor.DateHeaderInserter;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class MessagingProvider implements DiModule
{
	/**
	 * Returns the DateHeaderInserter from the app component, with no inputs.
	 */
	public static DateHeaderInserter provideMessaging(AppComponent appComponent)
	{
		return checkNotNull(appComponent.provideDateHeaderInserter());
	}
}
