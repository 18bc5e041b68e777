/*
 * Returns the LiveActionBus from AppComponent.provideLiveActionBus, which takes no inputs;
 * checkNotNull throws NullPointerException on null.
 */
package app.di2;

import core.resource.LiveActionBus;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ContentLoaderProvider implements Factory
{
	public static LiveActionBus provideContentLoader(AppComponent appComponent)
	{
		return checkNotNull(appComponent.provideLiveActionBus());
	}
}
