/*
 * Supplies the DeepLinkRouter that ApiComponent.provideCatalogTypeHandler returns without any
 * inputs; a null result makes checkNotNull throw.
 */
package app.di2;

import app.deeplink2.DeepLinkRouter;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class FeatureSetProvider3 implements Factory
{
	public static DeepLinkRouter provideFeatureSetThree(ApiComponent apiComponent)
	{
		return checkNotNull(apiComponent.provideCatalogTypeHandler());
	}
}
