package app.di2;

import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class SessionProvider implements DiModule
{
	/**
	 * Returns ExternalRepositories from the client component; no other inputs are involved.
	 */
	public static ExternalRepositories provideSession(ClientComponent clientComponent)
	{
		return checkNotNull(clientComponent.provideExternalRepositories());
	}
}
