package app.di2;

import app.deeplink2.DeepLinkRouter;
import inject.DiModule;
import inject.NullChecks;
import myvideo.MyVideoExternalHandler;

public abstract class ContentProvisionModule implements  DiModule {

	/**
	 * The handler is forwarded unchanged; the module returns the DeepLinkRouter for it.
	 */
	public static DeepLinkRouter provideContentSource(DeepLinkModule module, MyVideoExternalHandler handler) {
		return NullChecks.checkNotNull(module.provideContentSource(handler));
	}
}
