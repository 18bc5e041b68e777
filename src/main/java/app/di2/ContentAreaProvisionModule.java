/*
 * Supplies a FiltersConfigProvider that UseCaseModule builds from the AppRemoteConfig; a null
 * provider throws NullPointerException instead of being returned.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.contentarea.usecase.FiltersConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config.remote.AppRemoteConfig;

public abstract class ContentAreaProvisionModule implements  Factory {

	public static FiltersConfigProvider provideContentAreaUseCase(UseCaseModule module, AppRemoteConfig remoteConfig) {
		return Preconditions.checkNotNull(module.provideFiltersConfigProvider(remoteConfig));
	}
}
