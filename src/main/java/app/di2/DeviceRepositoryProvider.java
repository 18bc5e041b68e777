/*
 * Returns the AppearanceTypePosterMapper that DataComponent.provideProfilePosterTypeMapper builds
 * from the ProfileFacade; checkNotNull throws NullPointerException if the component returns null.
 */
package app.di2;

import app.content.poster.AppearanceTypePosterMapper;
import profile.ProfileFacade;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class DeviceRepositoryProvider implements Factory
{
	public static AppearanceTypePosterMapper provideDeviceRepository(
		DataComponent dataComponent,
		ProfileFacade profileFacade
	) {
		return checkNotNull(dataComponent.provideProfilePosterTypeMapper(profileFacade));
	}
}
