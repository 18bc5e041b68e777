package app.di2;

import app.deeplink2.DeepLinkRouter;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class FeatureSetProvider6 implements DiModule
{
	/**
	 * DeepLinkRouter provider for the settings type handler; it takes no inputs.
	 */
	public static DeepLinkRouter provideFeatureSetSix(ApiComponent apiComponent)
	{
		return checkNotNull(apiComponent.provideSettingsTypeHandler());
	}
}
