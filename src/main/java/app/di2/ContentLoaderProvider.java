package app.di2;

import core.resource.LiveActionBus;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class ContentLoaderProvider implements DiModule
{
	/**
	 * Returns the LiveActionBus from the app component; it takes no inputs.
	 */
	public static LiveActionBus provideContentLoader(AppComponent appComponent)
	{
		return checkNotNull(appComponent.provideLiveActionBus());
	}
}
