package app.di2;

import app.locale2.LanguagePreferences;
import app.prefs.LocalePreferences;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for LanguagePreferences class.
 */
public abstract class ProvideLanguagePreferencesModule implements DiModule {

	/**
	 * The component builds LanguagePreferences with provideLanguageProvider from the supplied
	 * LocalePreferences.
	 */
	public static LanguagePreferences provideLanguagePreferences(
			AppComponent appComponent, LocalePreferences localePreferences
	) {
        return NullChecks.checkNotNull(appComponent.provideLanguageProvider(localePreferences));
	}
}
