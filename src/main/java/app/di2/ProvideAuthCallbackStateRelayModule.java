/*
 * Returns the AuthCallbackStateRelay exposed by the app component.
 */
package app.di2;

import app.auth.callback.AuthCallbackStateRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AuthCallbackStateRelay class.
 */
public abstract class ProvideAuthCallbackStateRelayModule implements Factory {

	/**
	 * Takes no inputs besides the component. If provideAuthCallbackStateRelay returns null,
	 * NullPointerException is thrown.
	 */
	public static AuthCallbackStateRelay provideAuthCallbackStateRelay(
			AppComponent appComponent
	) {
        return Preconditions.checkNotNull(appComponent.provideAuthCallbackStateRelay());
	}
}
