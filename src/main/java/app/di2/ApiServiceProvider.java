package app.di2;

import app.avocado.AvocadoConfig;
import app.avocado.AvocadoConfigManager;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class ApiServiceProvider implements DiModule
{
	/**
	 * Derives the AvocadoConfig from the AvocadoConfigManager through the network component.
	 */
	public static AvocadoConfig provideApiService(
		NetworkComponent networkComponent,
		AvocadoConfigManager avocadoConfigManager
	) {
		return checkNotNull(networkComponent.provideAvocadoConfig(avocadoConfigManager));
	}
}
