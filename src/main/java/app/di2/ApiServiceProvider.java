/*
 * Obtains the AvocadoConfig from NetworkComponent.provideAvocadoConfig, derived from the given
 * AvocadoConfigManager, and fails with NullPointerException via checkNotNull when the component
 * returns null.
 */
package app.di2;

import app.avocado.AvocadoConfig;
import app.avocado.AvocadoConfigManager;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ApiServiceProvider implements Factory
{
	public static AvocadoConfig provideApiService(
		NetworkComponent networkComponent,
		AvocadoConfigManager avocadoConfigManager
	) {
		return checkNotNull(networkComponent.provideAvocadoConfig(avocadoConfigManager));
	}
}
