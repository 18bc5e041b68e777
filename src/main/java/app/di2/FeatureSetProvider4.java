package app.di2;

import app.content3.AssetRepository;
import app.deeplink2.DeepLinkRouter;
import external.LiveExternalHandler;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class FeatureSetProvider4 implements DiModule
{
	/**
	 * DeepLinkRouter built by provideAssetHandler. The asset repository and the live external
	 * handler are forwarded in that order.
	 */
	public static DeepLinkRouter provideFeatureSetFour(
		ApiComponent apiComponent,
		AssetRepository assetRepository,
		LiveExternalHandler liveExternalHandler
	) {
		return checkNotNull(apiComponent.provideAssetHandler(assetRepository, liveExternalHandler));
	}
}
