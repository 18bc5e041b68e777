/*
 * Supplies the DeepLinkRouter from DeepLinkModule.provideSportsSource; null throws
 * NullPointerException.
 */
package app.di2;

import app.deeplink2.DeepLinkRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SportsProvisionModule implements  Factory {

	public static DeepLinkRouter provideSportsSource(DeepLinkModule module) {
		return Preconditions.checkNotNull(module.provideSportsSource());
	}
}
