/*
 * Returns the RatePreference that AppComponent.provideRateStore builds from ConditionalPrefs;
 * checkNotNull throws NullPointerException if the component returns null.
 */
package app.di2;

import preferences.RatePreference;
import prefs.storage.ConditionalPrefs;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ListDataSourceProvider implements Factory
{
	public static RatePreference provideListDataSource(
		AppComponent appComponent,
		ConditionalPrefs conditionalPrefs
	) {
		return checkNotNull(appComponent.provideRateStore(conditionalPrefs));
	}
}
