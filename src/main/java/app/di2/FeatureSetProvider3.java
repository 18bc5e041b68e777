package app.di2;

import app.deeplink2.DeepLinkRouter;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class FeatureSetProvider3 implements DiModule
{
	/**
	 * DeepLinkRouter provider returning the catalog type handler; it takes no extra inputs.
	 */
	public static DeepLinkRouter provideFeatureSetThree(ApiComponent apiComponent)
	{
		return checkNotNull(apiComponent.provideCatalogTypeHandler());
	}
}
