package app.di2;

import inject.DiModule;
import inject.NullChecks;

public abstract class SessionProvisionModule implements  DiModule {

	/**
	 * Takes one client and returns another of the same type from NetworkModule2.
	 */
	public static okhttp3.x_2 provideSessionClient(NetworkModule2 module, okhttp3.x_2 httpClient) {
		return NullChecks.checkNotNull(module.provideSessionClient(httpClient));
	}
}
