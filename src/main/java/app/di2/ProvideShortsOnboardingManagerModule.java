/*
 * Builds the ShortsOnboardingManager through the ShortsOnboardingModule singleton, with no module
 * parameter, from preferences, session state, onboarding prefs, remote config and a flag.
 */
package app.di2;

import app.config.remote.AppRemoteConfig;
import session.UserSessionState;
import app.userprefs.UserPreferences;
import prefs.storage.OnboardingPrefs;
import shorts.onboarding.ShortsOnboardingManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ShortsOnboardingManager class.
 */
public abstract class ProvideShortsOnboardingManagerModule implements Factory {

	/**
	 * isShortsFeedEnabled is a primitive boolean, so it cannot be null. All five inputs go to
	 * provideOnboardingManager in declared order, and a null manager throws NullPointerException.
	 */
	public static ShortsOnboardingManager provideShortsOnboardingManager(
			UserPreferences userPreferences, UserSessionState userSessionState, OnboardingPrefs onboardingPrefs, AppRemoteConfig appRemoteConfig, boolean isShortsFeedEnabled
	) {
        return Preconditions.checkNotNull(ShortsOnboardingModule.INSTANCE.provideOnboardingManager(userPreferences, userSessionState, onboardingPrefs, appRemoteConfig, isShortsFeedEnabled));
	}
}
