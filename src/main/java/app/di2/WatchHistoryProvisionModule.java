package app.di2;

import inject.DiModule;
import inject.NullChecks;
import preferencestorage.UserPreferences;
import app.prefs.SettingsStore;

public abstract class WatchHistoryProvisionModule implements  DiModule {

	/**
	 * The user preferences are forwarded; the component returns a SettingsStore for them.
	 */
	public static SettingsStore provideWatchHistoryStore(AppComponent component, UserPreferences userPreferences) {
		return NullChecks.checkNotNull(component.provideSettingsStore(userPreferences));
	}
}
