/*
 * Supplies the DeepLinkRouter returned by DeepLinkModule.provideSearchSource; a null router throws
 * NullPointerException.
 */
package app.di2;

import app.deeplink2.DeepLinkRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchSourceProvisionModule implements  Factory {

	public static DeepLinkRouter provideSearchSource(DeepLinkModule module) {
		return Preconditions.checkNotNull(module.provideSearchSource());
	}
}
