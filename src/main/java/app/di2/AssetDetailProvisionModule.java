/*
 * Supplies a LiteModeConfigReader that UseCaseModule builds from the AppRemoteConfig alone; a null
 * reader throws NullPointerException rather than being returned.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.assetdetail.useCases.LiteModeConfigReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config.remote.AppRemoteConfig;

public abstract class AssetDetailProvisionModule implements  Factory {

	public static LiteModeConfigReader provideAssetDetailUseCase(UseCaseModule module, AppRemoteConfig remoteConfig) {
		return Preconditions.checkNotNull(module.provideLiteModeConfigReader(remoteConfig));
	}
}
