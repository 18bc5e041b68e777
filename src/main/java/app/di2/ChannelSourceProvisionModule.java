/*
 * Supplies the DeepLinkRouter from DeepLinkModule.provideChannelSource. Several sibling modules
 * each return a DeepLinkRouter from a different DeepLinkModule method.
 */
package app.di2;

import app.deeplink2.DeepLinkRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChannelSourceProvisionModule implements  Factory {

	public static DeepLinkRouter provideChannelSource(DeepLinkModule module) {
		return Preconditions.checkNotNull(module.provideChannelSource());
	}
}
