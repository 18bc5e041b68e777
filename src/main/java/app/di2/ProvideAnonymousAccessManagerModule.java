/*
 * Yields an AnonymousAccessManager from the app component, built from the free-play API, the auth
 * holder and the anonymous-play config provider.
 */
package app.di2;

import anonymousaccess.AnonymousAccessManager;
import anonymousaccess.AnonymousPlayAvailableConfigProvider;
import app.api.FreePlayApi;
import com.ixdezo.android.domain.auth.AuthHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AnonymousAccessManager class.
 */
public abstract class ProvideAnonymousAccessManagerModule implements Factory {

	/**
	 * Delegates to provideFreePlayRepository with the three inputs in declared order.
	 * Preconditions.checkNotNull rejects a null return with NullPointerException.
	 */
	public static AnonymousAccessManager provideAnonymousAccessManager(
			AppComponent appComponent, FreePlayApi freePlayApi, AuthHolder authHolder, AnonymousPlayAvailableConfigProvider anonymousPlayAvailableConfigProvider
	) {
        return Preconditions.checkNotNull(appComponent.provideFreePlayRepository(freePlayApi, authHolder, anonymousPlayAvailableConfigProvider));
	}
}
