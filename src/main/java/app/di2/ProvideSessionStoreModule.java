/*
 * Builds the SessionStore through the app component from UserPreferences and a
 * LastWatchedRepository.
 */
package app.di2;

import app.session.SessionStore;
import app.userprefs.LastWatchedRepository;
import app.userprefs.UserPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for SessionStore class.
 */
public abstract class ProvideSessionStoreModule implements Factory {

	/**
	 * Delegates to provideLocalCache with the preferences first and the repository second. A null
	 * store throws NullPointerException.
	 */
	public static SessionStore provideSessionStore(
			AppComponent appComponent, UserPreferences userPreferences, LastWatchedRepository lastWatchedRepository
	) {
        return Preconditions.checkNotNull(appComponent.provideLocalCache(userPreferences, lastWatchedRepository));
	}
}
