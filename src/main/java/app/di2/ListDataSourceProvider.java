package app.di2;

import preferences.RatePreference;
import prefs.storage.ConditionalPrefs;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class ListDataSourceProvider implements DiModule
{
	/**
	 * Built from ConditionalPrefs, so a ConditionalPrefs binding has to exist in the graph for
	 * this one to resolve.
	 */
	public static RatePreference provideListDataSource(
		AppComponent appComponent,
		ConditionalPrefs conditionalPrefs
	) {
		return checkNotNull(appComponent.provideRateStore(conditionalPrefs));
	}
}
