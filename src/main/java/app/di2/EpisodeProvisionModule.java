package app.di2;

import anonymousaccess.DownloadAssetStatusChecker;
import inject.DiModule;
import inject.NullChecks;
import app.config.remote.AppRemoteConfig;

public abstract class EpisodeProvisionModule implements  DiModule {

	/**
	 * Only the remote config is forwarded; UseCaseModule returns the status checker.
	 */
	public static DownloadAssetStatusChecker provideEpisodeUseCase(UseCaseModule module, AppRemoteConfig remoteConfig) {
		return NullChecks.checkNotNull(module.provideDownloadAssetStatusChecker(remoteConfig));
	}
}
