/*
 * Returns the DeepLinkRouter from ApiComponent.provideLinkTypeHandler, which takes no inputs;
 * checkNotNull throws NullPointerException on null.
 */
package app.di2;

import app.deeplink2.DeepLinkRouter;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ItemBindingProvider implements Factory
{
	public static DeepLinkRouter provideItemBinding(ApiComponent apiComponent)
	{
		return checkNotNull(apiComponent.provideLinkTypeHandler());
	}
}
