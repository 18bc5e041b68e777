package app.di2;

import app.deeplink2.DeepLinkRouter;
import inject.DiModule;
import inject.NullChecks;

public abstract class SportsCenterProvisionModule implements  DiModule {

	/**
	 * DeepLinkModule supplies this router alone, with no forwarded dependencies.
	 */
	public static DeepLinkRouter provideSportsCenterSource(DeepLinkModule module) {
		return NullChecks.checkNotNull(module.provideSportsCenterSource());
	}
}
