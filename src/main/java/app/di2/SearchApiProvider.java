package app.di2;

import app.avocado.AvocadoConfigManager;
import app.avocado.RateController;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class SearchApiProvider implements DiModule
{
	/**
	 * Returns the RateController built by provideAvocadoConfigSource over the given
	 * AvocadoConfigManager.
	 */
	public static RateController provideSearchApi(
		NetworkComponent networkComponent,
		AvocadoConfigManager avocadoConfigManager
	) {
		return checkNotNull(networkComponent.provideAvocadoConfigSource(avocadoConfigManager));
	}
}
