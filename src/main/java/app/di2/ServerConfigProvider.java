package app.di2;

import app.avocado.AvocadoConfigManager;
import app.avocado.RateEnvironment;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class ServerConfigProvider implements DiModule
{
	/**
	 * Returns the RateEnvironment built by provideAvocadoConfigProvider from the given
	 * AvocadoConfigManager.
	 */
	public static RateEnvironment provideServerConfig(
		NetworkComponent networkComponent,
		AvocadoConfigManager avocadoConfigManager
	) {
		return checkNotNull(networkComponent.provideAvocadoConfigProvider(avocadoConfigManager));
	}
}
