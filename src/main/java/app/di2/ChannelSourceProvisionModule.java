package app.di2;

import app.deeplink2.DeepLinkRouter;
import inject.DiModule;
import inject.NullChecks;

public abstract class ChannelSourceProvisionModule implements  DiModule {

	/**
	 * DeepLinkModule supplies this router alone; no other dependency is passed.
	 */
	public static DeepLinkRouter provideChannelSource(DeepLinkModule module) {
		return NullChecks.checkNotNull(module.provideChannelSource());
	}
}
