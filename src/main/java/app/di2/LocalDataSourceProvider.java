package app.di2;

import app.avocado.AvocadoConfigManager;
import prefs.storage.ConditionalPrefs;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class LocalDataSourceProvider implements DiModule
{
	/**
	 * ConditionalPrefs are built by provideRatePrefs from the AvocadoConfigManager given here.
	 */
	public static ConditionalPrefs provideLocalDataSource(
		AppComponent appComponent,
		AvocadoConfigManager avocadoConfigManager
	) {
		return checkNotNull(appComponent.provideRatePrefs(avocadoConfigManager));
	}
}
