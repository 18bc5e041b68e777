package app.di2;

import com.ixdezo.android_avocado.feature.assetdetail.useCases.LiteModeConfigReader;

import inject.DiModule;
import inject.NullChecks;
import app.config.remote.AppRemoteConfig;

public abstract class AssetDetailProvisionModule implements  DiModule {

	/**
	 * The remote config is forwarded unchanged; UseCaseModule returns the LiteModeConfigReader for
	 * it.
	 */
	public static LiteModeConfigReader provideAssetDetailUseCase(UseCaseModule module, AppRemoteConfig remoteConfig) {
		return NullChecks.checkNotNull(module.provideLiteModeConfigReader(remoteConfig));
	}
}
