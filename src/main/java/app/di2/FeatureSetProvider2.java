package app.di2;

import app.deeplink2.DeepLinkRouter;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class FeatureSetProvider2 implements DiModule
{
	/**
	 * One of several DeepLinkRouter providers; this one returns the broadcast type handler.
	 */
	public static DeepLinkRouter provideFeatureSetTwo(ApiComponent apiComponent)
	{
		return checkNotNull(apiComponent.provideBroadcastTypeHandler());
	}
}
