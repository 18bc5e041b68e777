/*
 * Singleton object that wires the shorts onboarding pieces. It backs ShortsRepository with
 * ClientInfoProvider and ShortsOnboardingManager with OnboardingGate. The gate reads its own
 * private preferences file. OnboardingManager wraps the gate's start call.
 */
package app.di2

import android.content.Context
import app.avocado.RateEnvironment
import app.config.remote.AppRemoteConfig
import app.remote2.NetworkInfoHelper
import session.UserSessionState
import starter.OnboardingManager
import preferences.UserPreferences
import onboarding.ClientInfoProvider
import onboarding.OnboardingGate
import shortsdata.ShortsRepository
import prefs.storage.OnboardingPrefs
import shorts.ShortsOnboardingManager

object ShortsOnboardingModule {

    /**
     * ClientInfoProvider serves as the ShortsRepository, built from the rate environment, network
     * checker and user preferences.
     */
    fun provideShortsRepository(
        configProvider: RateEnvironment,
        networkChecker: NetworkInfoHelper,
        userPrefs: UserPreferences,
    ): ShortsRepository {
        return ClientInfoProvider(configProvider, networkChecker, userPrefs)
    }

    /**
     * Arguments are reordered for OnboardingGate, with the onboarding preferences first.
     * isDebugBuild is passed through unchanged.
     */
    fun provideOnboardingManager(
        userPrefs: UserPreferences,
        userSessionState: UserSessionState,
        shortsOnboardingPrefs: OnboardingPrefs,
        config: AppRemoteConfig,
        isDebugBuild: Boolean
    ): ShortsOnboardingManager {
        return OnboardingGate(
            shortsOnboardingPrefs,
            userPrefs,
            userSessionState,
            config,
            isDebugBuild
        )
    }

    fun provideShortsOnboardingPrefs(
        context: Context
    ): OnboardingPrefs {
        // Every call opens the same named private preferences file, so all instances share the
        // stored values.
        return OnboardingPrefs(context.getSharedPreferences("shorts_onboarding_prefs", Context.MODE_PRIVATE))
    }

    fun provideOnboardingStarter(onboardingManager: ShortsOnboardingManager): OnboardingManager {
        // Returns a lambda, so onboardingManager.start() runs only when the starter is invoked.
        return OnboardingManager { onboardingManager.start() }
    }
}
