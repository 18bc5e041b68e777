package app.di2;

import android.content.SharedPreferences;

import inject.DiModule;
import inject.NullChecks;
import app.prefs.LocalePreferences;

public abstract class PreferencesProvisionModule implements  DiModule {

	/**
	 * The SharedPreferences are forwarded as given; the component returns LocalePreferences for
	 * them.
	 */
	public static LocalePreferences providePreferencesStore(AppComponent component, SharedPreferences preferences) {
		return NullChecks.checkNotNull(component.provideLocalePreferences(preferences));
	}
}
