package app.di2;

import app.content.poster.AppearanceTypePosterMapper;
import profile.ProfileFacade;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class DeviceRepositoryProvider implements DiModule
{
	/**
	 * Returns the AppearanceTypePosterMapper built by provideProfilePosterTypeMapper from the
	 * profile facade.
	 */
	public static AppearanceTypePosterMapper provideDeviceRepository(
		DataComponent dataComponent,
		ProfileFacade profileFacade
	) {
		return checkNotNull(dataComponent.provideProfilePosterTypeMapper(profileFacade));
	}
}
