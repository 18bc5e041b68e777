/*
 * Supplies the DeepLinkRouter from DeepLinkModule.provideVodSource; null throws
 * NullPointerException.
 */
package app.di2;

import app.deeplink2.DeepLinkRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VodSourceProvisionModule implements  Factory {

	public static DeepLinkRouter provideVodSource(DeepLinkModule module) {
		return Preconditions.checkNotNull(module.provideVodSource());
	}
}
