package app.di2;

import anonymousaccess.AnonymousPlayAvailableConfigProvider;
import inject.DiModule;
import inject.NullChecks;
import app.config.remote.AppRemoteConfig;

public abstract class LiveChannelProvisionModule implements  DiModule {

	/**
	 * The remote config is the only input forwarded; UseCaseModule returns the provider for it.
	 */
	public static AnonymousPlayAvailableConfigProvider provideLiveChannelUseCase(UseCaseModule module, AppRemoteConfig remoteConfig) {
		return NullChecks.checkNotNull(module.provideAnonymousPlayAvailableConfigProvider(remoteConfig));
	}
}
