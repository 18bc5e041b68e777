/*
 * Provides a LastWatchedStore backed by SharedPreferences via the app component.
 */
package app.di2;

import android.content.SharedPreferences;
import prefs.storage.LastWatchedStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LastWatchedStore class.
 */
public abstract class ProvideSharedPrefsModule implements Factory {

	/**
	 * Calls provideLivePrefs with the preferences. Its result type feeds
	 * provideLastWatchedRepository, and null is rejected.
	 */
	public static LastWatchedStore provideLastWatchedStore(
			AppComponent appComponent, SharedPreferences sharedPreferences
	) {
        return Preconditions.checkNotNull(appComponent.provideLivePrefs(sharedPreferences));
	}
}
