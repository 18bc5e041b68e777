package app.di2;

import app.deeplink2.DeepLinkRouter;
import inject.DiModule;
import inject.NullChecks;

public abstract class SportsFeedProvisionModule implements  DiModule {

	/**
	 * DeepLinkModule supplies this router by itself; no dependencies are forwarded.
	 */
	public static DeepLinkRouter provideSportsFeedSource(DeepLinkModule module) {
		return NullChecks.checkNotNull(module.provideSportsFeedSource());
	}
}
