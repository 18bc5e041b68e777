package app.di2;

import com.ixdezo.android_avocado.feature.contentarea.usecase.FiltersConfigProvider;

import inject.DiModule;
import inject.NullChecks;
import app.config.remote.AppRemoteConfig;

public abstract class ContentAreaProvisionModule implements  DiModule {

	/**
	 * The remote config is the sole input; UseCaseModule returns the FiltersConfigProvider for it.
	 */
	public static FiltersConfigProvider provideContentAreaUseCase(UseCaseModule module, AppRemoteConfig remoteConfig) {
		return NullChecks.checkNotNull(module.provideFiltersConfigProvider(remoteConfig));
	}
}
