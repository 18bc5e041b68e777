/*
 * Returns the LanguageStateHolder that NetworkComponent.provideUserPreferencesCache builds from
 * UserPreferences, here the prefs.storage type rather than preferences.UserPreferences;
 * checkNotNull throws NullPointerException on null.
 */
package app.di2;

import app.locale.LanguageStateHolder;
import prefs.storage.UserPreferences;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ImageLoaderProvider implements Factory
{
	public static LanguageStateHolder provideImageLoader(
		NetworkComponent networkComponent,
		UserPreferences userPreferences
	) {
		return checkNotNull(networkComponent.provideUserPreferencesCache(userPreferences));
	}
}
