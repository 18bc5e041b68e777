package app.di2;

import app.rate.ProfileStyleSource;
import profile.ProfileFacade;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for ProfileStyleSource class.
 */
public abstract class ProvideProfileStyleSourceModule implements DiModule {

	/**
	 * ProfileStyleSource is built by provideProfileStyle from the ProfileFacade, which is passed
	 * in as profileRepository.
	 */
	public static ProfileStyleSource provideProfileStyleSource(
			UseCaseModule useCaseModule, ProfileFacade profileRepository
	) {
        return NullChecks.checkNotNull(useCaseModule.provideProfileStyle(profileRepository));
	}
}
