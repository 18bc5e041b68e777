/*
 * Supplies an AnonymousPlayAvailableConfigProvider that UseCaseModule builds from the
 * AppRemoteConfig alone; null throws NullPointerException rather than reaching callers.
 */
package app.di2;

import anonymousaccess.AnonymousPlayAvailableConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config.remote.AppRemoteConfig;

public abstract class LiveChannelProvisionModule implements  Factory {

	public static AnonymousPlayAvailableConfigProvider provideLiveChannelUseCase(UseCaseModule module, AppRemoteConfig remoteConfig) {
		return Preconditions.checkNotNull(module.provideAnonymousPlayAvailableConfigProvider(remoteConfig));
	}
}
