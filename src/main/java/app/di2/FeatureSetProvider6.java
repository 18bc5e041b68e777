/*
 * Returns the DeepLinkRouter from ApiComponent.provideSettingsTypeHandler, which needs no inputs;
 * checkNotNull throws NullPointerException on null.
 */
package app.di2;

import app.deeplink2.DeepLinkRouter;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class FeatureSetProvider6 implements Factory
{
	public static DeepLinkRouter provideFeatureSetSix(ApiComponent apiComponent)
	{
		return checkNotNull(apiComponent.provideSettingsTypeHandler());
	}
}
