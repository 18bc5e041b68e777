/*
 * Supplies a SettingsStore that the AppComponent builds from a preferencestorage.UserPreferences,
 * the type DownloadSourceProvisionModule returns.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import preferencestorage.UserPreferences;
import app.prefs.SettingsStore;

public abstract class WatchHistoryProvisionModule implements  Factory {

	public static SettingsStore provideWatchHistoryStore(AppComponent component, UserPreferences userPreferences) {
		return Preconditions.checkNotNull(component.provideSettingsStore(userPreferences));
	}
}
