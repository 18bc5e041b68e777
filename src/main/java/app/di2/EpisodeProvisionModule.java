/*
 * Supplies a DownloadAssetStatusChecker that UseCaseModule builds from the AppRemoteConfig; a null
 * checker throws NullPointerException rather than being returned.
 */
package app.di2;

import anonymousaccess.DownloadAssetStatusChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config.remote.AppRemoteConfig;

public abstract class EpisodeProvisionModule implements  Factory {

	public static DownloadAssetStatusChecker provideEpisodeUseCase(UseCaseModule module, AppRemoteConfig remoteConfig) {
		return Preconditions.checkNotNull(module.provideDownloadAssetStatusChecker(remoteConfig));
	}
}
