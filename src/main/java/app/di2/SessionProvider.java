/*
 * Returns ExternalRepositories from ClientComponent.provideExternalRepositories, which takes no
 * inputs; checkNotNull throws NullPointerException on null.
 */
package app.di2;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class SessionProvider implements Factory
{
	public static ExternalRepositories provideSession(ClientComponent clientComponent)
	{
		return checkNotNull(clientComponent.provideExternalRepositories());
	}
}
