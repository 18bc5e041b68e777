/*
 * Returns the RateController that NetworkComponent.provideAvocadoConfigSource builds from the
 * AvocadoConfigManager; checkNotNull throws NullPointerException if the component returns null.
 */
package app.di2;

import app.avocado.AvocadoConfigManager;
import app.avocado.RateController;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class SearchApiProvider implements Factory
{
	public static RateController provideSearchApi(
		NetworkComponent networkComponent,
		AvocadoConfigManager avocadoConfigManager
	) {
		return checkNotNull(networkComponent.provideAvocadoConfigSource(avocadoConfigManager));
	}
}
