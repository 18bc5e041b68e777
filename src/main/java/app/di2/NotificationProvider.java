/*
 * Returns the ShareIntentFactory from AppComponent.provideShareIntentFactory, which takes no
 * inputs; checkNotNull throws NullPointerException on null.
 */
package app.di2;

import share.ShareIntentFactory;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class NotificationProvider implements Factory
{
	public static ShareIntentFactory provideNotification(AppComponent appComponent)
	{
		return checkNotNull(appComponent.provideShareIntentFactory());
	}
}
