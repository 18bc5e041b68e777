package app.di2;

import app.locale.LanguageStateHolder;
import prefs.storage.UserPreferences;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class ImageLoaderProvider implements DiModule
{
	/**
	 * Takes prefs.storage.UserPreferences, a different type from the preferences.UserPreferences
	 * that ContentRepositoryProvider uses.
	 */
	public static LanguageStateHolder provideImageLoader(
		NetworkComponent networkComponent,
		UserPreferences userPreferences
	) {
		return checkNotNull(networkComponent.provideUserPreferencesCache(userPreferences));
	}
}
