/*
 * Supplies a DeepLinkRouter from DeepLinkModule.provideContentSource. Unlike provideChannelSource,
 * that method takes a MyVideoExternalHandler, which is forwarded unchanged.
 */
package app.di2;

import app.deeplink2.DeepLinkRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import myvideo.MyVideoExternalHandler;

public abstract class ContentProvisionModule implements  Factory {

	public static DeepLinkRouter provideContentSource(DeepLinkModule module, MyVideoExternalHandler handler) {
		return Preconditions.checkNotNull(module.provideContentSource(handler));
	}
}
