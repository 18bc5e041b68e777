/*
 * Supplies a GetAssetAdBannerUseCase that UseCaseModule builds from the advertising repository and
 * the remote config.
 */
package app.di2;

import oneplusone.feature.shared.advertising.use_case.GetAssetAdBannerUseCase;

import advertising.AdvertisingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config.remote.AppRemoteConfig;

public abstract class AssetBannerProvisionModule implements  Factory {

	public static GetAssetAdBannerUseCase provideAssetAdBannerUseCase(UseCaseModule module, AdvertisingRepository repository, AppRemoteConfig remoteConfig) {
		// Both arguments are forwarded unchanged, and a null use case throws NullPointerException.
		return Preconditions.checkNotNull(module.provideGetAssetAdBannerUseCase(repository, remoteConfig));
	}
}
