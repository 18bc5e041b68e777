package app.di2;

import app.config.remote.AppRemoteConfig;
import usersession.UserSessionState;
import app.userprefs.UserPreferences;
import prefs.storage.OnboardingPrefs;
import shorts.onboarding.ShortsOnboardingManager;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for ShortsOnboardingManager class.
 */
public abstract class ProvideShortsOnboardingManagerModule implements DiModule {

	/**
	 * isShortsFeedEnabled is a primitive, so it can never be null. It and the four references go
	 * to the ShortsOnboardingModule.INSTANCE field in declared order.
	 */
	public static ShortsOnboardingManager provideShortsOnboardingManager(
			UserPreferences userPreferences, UserSessionState userSessionState, OnboardingPrefs onboardingPrefs, AppRemoteConfig appRemoteConfig, boolean isShortsFeedEnabled
	) {
        return NullChecks.checkNotNull(ShortsOnboardingModule.INSTANCE.provideOnboardingManager(userPreferences, userSessionState, onboardingPrefs, appRemoteConfig, isShortsFeedEnabled));
	}
}
