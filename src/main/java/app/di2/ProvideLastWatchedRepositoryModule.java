package app.di2;

import app.userprefs.LastWatchedRepository;
import prefs.storage.LastWatchedStore;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for LastWatchedRepository class.
 */
public abstract class ProvideLastWatchedRepositoryModule implements DiModule {

	/**
	 * Built by provideLivePrefsStore from a LastWatchedStore, which is the type
	 * ProvideSharedPrefsModule returns.
	 */
	public static LastWatchedRepository provideLastWatchedRepository(
			AppComponent appComponent, LastWatchedStore lastWatchedStore
	) {
        return NullChecks.checkNotNull(appComponent.provideLivePrefsStore(lastWatchedStore));
	}
}
