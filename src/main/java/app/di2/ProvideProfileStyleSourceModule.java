/*
 * Supplies a ProfileStyleSource from UseCaseModule, using a ProfileFacade.
 */
package app.di2;

import app.rate.ProfileStyleSource;
import profile.ProfileFacade;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ProfileStyleSource class.
 */
public abstract class ProvideProfileStyleSourceModule implements Factory {

	/**
	 * The facade, named profileRepository here, goes to provideProfileStyle. A null result throws
	 * NullPointerException.
	 */
	public static ProfileStyleSource provideProfileStyleSource(
			UseCaseModule useCaseModule, ProfileFacade profileRepository
	) {
        return Preconditions.checkNotNull(useCaseModule.provideProfileStyle(profileRepository));
	}
}
