/*
 * Supplies a ShortsRepository via ShortsOnboardingModule.INSTANCE from a RateEnvironment, a
 * NetworkInfoHelper and UserPreferences.
 */
package app.di2;

import app.avocado.RateEnvironment;
import app.remote2.NetworkInfoHelper;
import feedback2.ShortsRepository;
import app.userprefs.UserPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ShortsRepository class.
 */
public abstract class ProvideShortsRepositoryModule implements Factory {

	/**
	 * The three inputs reach provideShortsRepository in declared order. No module instance is
	 * passed because the singleton is used directly, and a null repository throws
	 * NullPointerException.
	 */
	public static ShortsRepository provideShortsRepository(
			RateEnvironment rateEnvironment, NetworkInfoHelper networkInfoHelper, UserPreferences userPreferences
	) {
        return Preconditions.checkNotNull(ShortsOnboardingModule.INSTANCE.provideShortsRepository(rateEnvironment, networkInfoHelper, userPreferences));
	}
}
