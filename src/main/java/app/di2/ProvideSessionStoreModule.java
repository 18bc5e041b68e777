package app.di2;

import app.session.SessionStore;
import app.userprefs.LastWatchedRepository;
import app.userprefs.UserPreferences;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for SessionStore class.
 */
public abstract class ProvideSessionStoreModule implements DiModule {

	/**
	 * SessionStore is built by provideLocalCache from the user preferences and then the last
	 * watched repository.
	 */
	public static SessionStore provideSessionStore(
			AppComponent appComponent, UserPreferences userPreferences, LastWatchedRepository lastWatchedRepository
	) {
        return NullChecks.checkNotNull(appComponent.provideLocalCache(userPreferences, lastWatchedRepository));
	}
}
