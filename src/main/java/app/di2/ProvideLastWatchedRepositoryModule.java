/*
 * Provides a LastWatchedRepository on top of a LastWatchedStore via the app component.
 */
package app.di2;

import app.userprefs.LastWatchedRepository;
import prefs.storage.LastWatchedStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LastWatchedRepository class.
 */
public abstract class ProvideLastWatchedRepositoryModule implements Factory {

	/**
	 * Delegates to provideLivePrefsStore. The store type is the one provideLastWatchedStore
	 * returns, and a null repository is rejected.
	 */
	public static LastWatchedRepository provideLastWatchedRepository(
			AppComponent appComponent, LastWatchedStore lastWatchedStore
	) {
        return Preconditions.checkNotNull(appComponent.provideLivePrefsStore(lastWatchedStore));
	}
}
