/*
 * Supplies the DeepLinkRouter that DeepLinkModule.provideSportsFeedSource returns; null throws
 * NullPointerException.
 */
package app.di2;

import app.deeplink2.DeepLinkRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SportsFeedProvisionModule implements  Factory {

	public static DeepLinkRouter provideSportsFeedSource(DeepLinkModule module) {
		return Preconditions.checkNotNull(module.provideSportsFeedSource());
	}
}
