/*
 * Supplies LanguagePreferences, which the app component builds over LocalePreferences.
 */
package app.di2;

import app.locale2.LanguagePreferences;
import app.prefs.LocalePreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LanguagePreferences class.
 */
public abstract class ProvideLanguagePreferencesModule implements Factory {

	/**
	 * Calls provideLanguageProvider with the locale preferences. A null result is turned into
	 * NullPointerException.
	 */
	public static LanguagePreferences provideLanguagePreferences(
			AppComponent appComponent, LocalePreferences localePreferences
	) {
        return Preconditions.checkNotNull(appComponent.provideLanguageProvider(localePreferences));
	}
}
