/*
 * Supplies a preferencestorage.UserPreferences that the AppComponent builds from the Android
 * context and a RateEnvironment; null throws NullPointerException.
 */
package app.di2;

import android.content.Context;

import app.avocado.RateEnvironment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import preferencestorage.UserPreferences;

public abstract class DownloadSourceProvisionModule implements  Factory {

	public static UserPreferences provideDownloadSource(AppComponent component, Context context, RateEnvironment environment) {
		return Preconditions.checkNotNull(component.provideUserPreferences(context, environment));
	}
}
