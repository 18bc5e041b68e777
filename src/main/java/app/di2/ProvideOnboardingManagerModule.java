package app.di2;

import onboarding.OnboardingManager;
import shorts.onboarding.ShortsOnboardingManager;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for OnboardingManager class.
 */
public abstract class ProvideOnboardingManagerModule implements DiModule {

	/**
	 * Builds the OnboardingManager from the ShortsOnboardingManager via provideOnboardingStarter
	 * on the ShortsOnboardingModule instance.
	 */
	public static OnboardingManager provideOnboardingManager(
			ShortsOnboardingManager shortsOnboardingManager
	) {
        return NullChecks.checkNotNull(ShortsOnboardingModule.INSTANCE.provideOnboardingStarter(shortsOnboardingManager));
	}
}
