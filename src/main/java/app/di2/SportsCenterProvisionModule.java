/*
 * Supplies the DeepLinkRouter that DeepLinkModule.provideSportsCenterSource returns; null throws
 * NullPointerException.
 */
package app.di2;

import app.deeplink2.DeepLinkRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SportsCenterProvisionModule implements  Factory {

	public static DeepLinkRouter provideSportsCenterSource(DeepLinkModule module) {
		return Preconditions.checkNotNull(module.provideSportsCenterSource());
	}
}
