package app.di2;

import app.deeplink2.DeepLinkRouter;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class ItemBindingProvider implements DiModule
{
	/**
	 * Takes only the API component, because provideLinkTypeHandler takes no arguments.
	 */
	public static DeepLinkRouter provideItemBinding(ApiComponent apiComponent)
	{
		return checkNotNull(apiComponent.provideLinkTypeHandler());
	}
}
