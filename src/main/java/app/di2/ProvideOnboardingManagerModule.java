/*
 * Supplies the OnboardingManager by adapting a ShortsOnboardingManager through
 * ShortsOnboardingModule.INSTANCE.
 */
package app.di2;

import onboarding.OnboardingManager;
import shorts.onboarding.ShortsOnboardingManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for OnboardingManager class.
 */
public abstract class ProvideOnboardingManagerModule implements Factory {

	/**
	 * Delegates to provideOnboardingStarter. The argument type is the one
	 * provideShortsOnboardingManager returns, and a null result throws NullPointerException.
	 */
	public static OnboardingManager provideOnboardingManager(
			ShortsOnboardingManager shortsOnboardingManager
	) {
        return Preconditions.checkNotNull(ShortsOnboardingModule.INSTANCE.provideOnboardingStarter(shortsOnboardingManager));
	}
}
