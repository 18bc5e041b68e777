package app.di2;

import app.deeplink2.DeepLinkRouter;
import inject.DiModule;
import inject.NullChecks;

public abstract class SportsProvisionModule implements  DiModule {

	/**
	 * Takes no extra inputs; DeepLinkModule supplies this router by itself.
	 */
	public static DeepLinkRouter provideSportsSource(DeepLinkModule module) {
		return NullChecks.checkNotNull(module.provideSportsSource());
	}
}
