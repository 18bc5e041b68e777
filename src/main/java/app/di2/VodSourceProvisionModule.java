package app.di2;

import app.deeplink2.DeepLinkRouter;
import inject.DiModule;
import inject.NullChecks;

public abstract class VodSourceProvisionModule implements  DiModule {

	/**
	 * No inputs beyond the module; DeepLinkModule supplies this router by itself.
	 */
	public static DeepLinkRouter provideVodSource(DeepLinkModule module) {
		return NullChecks.checkNotNull(module.provideVodSource());
	}
}
