/*
 * Supplies a LocalePreferences that the AppComponent builds from the given SharedPreferences; a
 * null result throws NullPointerException.
 */
package app.di2;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.prefs.LocalePreferences;

public abstract class PreferencesProvisionModule implements  Factory {

	public static LocalePreferences providePreferencesStore(AppComponent component, SharedPreferences preferences) {
		return Preconditions.checkNotNull(component.provideLocalePreferences(preferences));
	}
}
