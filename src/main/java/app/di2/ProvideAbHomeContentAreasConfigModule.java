package app.di2;

import app.config.remote.AppRemoteConfig;
import app.state.AbHomeContentAreasConfigUseCase;
import usersession.UserSessionState;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for AbHomeContentAreasConfigUseCase class.
 */
public abstract class ProvideAbHomeContentAreasConfigModule implements DiModule {

	/**
	 * The remote config and session state feed provideAbHomeContentAreasConfig. This type is taken
	 * by both the position resolver factory and the home areas factory.
	 */
	public static AbHomeContentAreasConfigUseCase provideAbHomeContentAreasConfig(
			UseCaseModule useCaseModule, AppRemoteConfig appRemoteConfig, UserSessionState userSessionState
	) {
        return NullChecks.checkNotNull(useCaseModule.provideAbHomeContentAreasConfig(appRemoteConfig, userSessionState));
	}
}
