/*
 * Returns the RateEnvironment that NetworkComponent.provideAvocadoConfigProvider builds from the
 * AvocadoConfigManager, its only input; checkNotNull throws NullPointerException if the component
 * returns null.
 */
package app.di2;

import app.avocado.AvocadoConfigManager;
import app.avocado.RateEnvironment;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ServerConfigProvider implements Factory
{
	public static RateEnvironment provideServerConfig(
		NetworkComponent networkComponent,
		AvocadoConfigManager avocadoConfigManager
	) {
		return checkNotNull(networkComponent.provideAvocadoConfigProvider(avocadoConfigManager));
	}
}
