/*
 * Returns the DeepLinkRouter from ApiComponent.provideBroadcastTypeHandler, which takes no inputs;
 * checkNotNull throws NullPointerException on null.
 */
package app.di2;

import app.deeplink2.DeepLinkRouter;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class FeatureSetProvider2 implements Factory
{
	public static DeepLinkRouter provideFeatureSetTwo(ApiComponent apiComponent)
	{
		return checkNotNull(apiComponent.provideBroadcastTypeHandler());
	}
}
