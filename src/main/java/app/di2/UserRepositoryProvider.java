/*
 * Returns the UserProfileMapper that DataComponent.provideContentDetailsMapper builds from the
 * ResourceProvider; checkNotNull throws NullPointerException if the component returns null.
 */
package app.di2;

import app.profile.model.UserProfileMapper;
import app.resources2.ResourceProvider;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class UserRepositoryProvider implements Factory
{
	public static UserProfileMapper provideUserRepository(
		DataComponent dataComponent,
		ResourceProvider resourceProvider
	) {
		return checkNotNull(dataComponent.provideContentDetailsMapper(resourceProvider));
	}
}
