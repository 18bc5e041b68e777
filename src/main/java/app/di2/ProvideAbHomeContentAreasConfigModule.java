/*
 * Supplies an AbHomeContentAreasConfigUseCase by delegating to UseCaseModule with remote config
 * and user session state.
 */
package app.di2;

import app.config.remote.AppRemoteConfig;
import app.state.AbHomeContentAreasConfigUseCase;
import session.UserSessionState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AbHomeContentAreasConfigUseCase class.
 */
public abstract class ProvideAbHomeContentAreasConfigModule implements Factory {

	/**
	 * Both inputs are forwarded unchanged. If the module returns null, Preconditions.checkNotNull
	 * throws NullPointerException, so this binding never yields null.
	 */
	public static AbHomeContentAreasConfigUseCase provideAbHomeContentAreasConfig(
			UseCaseModule useCaseModule, AppRemoteConfig appRemoteConfig, UserSessionState userSessionState
	) {
        return Preconditions.checkNotNull(useCaseModule.provideAbHomeContentAreasConfig(appRemoteConfig, userSessionState));
	}
}
