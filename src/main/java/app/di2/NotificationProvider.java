package app.di2;

import share.ShareIntentFactory;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class NotificationProvider implements DiModule
{
	/**
	 * Returns the ShareIntentFactory created by the app component, with no inputs.
	 */
	public static ShareIntentFactory provideNotification(AppComponent appComponent)
	{
		return checkNotNull(appComponent.provideShareIntentFactory());
	}
}
