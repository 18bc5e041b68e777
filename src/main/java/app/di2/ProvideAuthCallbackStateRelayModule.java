package app.di2;

import app.auth.callback.AuthCallbackStateRelay;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for AuthCallbackStateRelay class.
 */
public abstract class ProvideAuthCallbackStateRelayModule implements DiModule {

	/**
	 * The relay is taken from the application component with no arguments.
	 */
	public static AuthCallbackStateRelay provideAuthCallbackStateRelay(
			AppComponent appComponent
	) {
        return NullChecks.checkNotNull(appComponent.provideAuthCallbackStateRelay());
	}
}
