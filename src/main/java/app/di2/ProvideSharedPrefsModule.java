package app.di2;

import android.content.SharedPreferences;
import prefs.storage.LastWatchedStore;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for LastWatchedStore class.
 */
public abstract class ProvideSharedPrefsModule implements DiModule {

	/**
	 * The component's provideLivePrefs builds the LastWatchedStore from the given
	 * SharedPreferences.
	 */
	public static LastWatchedStore provideLastWatchedStore(
			AppComponent appComponent, SharedPreferences sharedPreferences
	) {
        return NullChecks.checkNotNull(appComponent.provideLivePrefs(sharedPreferences));
	}
}
