package app.di2;

import app.deeplink2.DeepLinkRouter;
import inject.DiModule;
import inject.NullChecks;

public abstract class SearchSourceProvisionModule implements  DiModule {

	/**
	 * DeepLinkModule supplies this router alone; no extra dependencies are forwarded.
	 */
	public static DeepLinkRouter provideSearchSource(DeepLinkModule module) {
		return NullChecks.checkNotNull(module.provideSearchSource());
	}
}
