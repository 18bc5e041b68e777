/*
 * Returns the ConditionalPrefs that AppComponent.provideRatePrefs builds from the
 * AvocadoConfigManager, its only input; checkNotNull throws NullPointerException if the component
 * returns null.
 */
package app.di2;

import app.avocado.AvocadoConfigManager;
import prefs.storage.ConditionalPrefs;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class LocalDataSourceProvider implements Factory
{
	public static ConditionalPrefs provideLocalDataSource(
		AppComponent appComponent,
		AvocadoConfigManager avocadoConfigManager
	) {
		return checkNotNull(appComponent.provideRatePrefs(avocadoConfigManager));
	}
}
