/*
 * Returns the DeepLinkRouter that ApiComponent.provideAssetHandler builds from the AssetRepository
 * and a LiveExternalHandler, in that order; checkNotNull throws NullPointerException if the
 * component returns null.
 */
package app.di2;

import app.content3.AssetRepository;
import app.deeplink2.DeepLinkRouter;
import external.LiveExternalHandler;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class FeatureSetProvider4 implements Factory
{
	public static DeepLinkRouter provideFeatureSetFour(
		ApiComponent apiComponent,
		AssetRepository assetRepository,
		LiveExternalHandler liveExternalHandler
	) {
		return checkNotNull(apiComponent.provideAssetHandler(assetRepository, liveExternalHandler));
	}
}
