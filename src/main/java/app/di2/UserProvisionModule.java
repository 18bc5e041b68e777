package app.di2;

import inject.DiModule;
import inject.NullChecks;
import app.remote2.RequestExecutor;

public abstract class UserProvisionModule implements  DiModule {

	/**
	 * The given client goes to NetworkModule2, which returns the executor.
	 */
	public static RequestExecutor provideUserSource(NetworkModule2 module, okhttp3.x_2 httpClient) {
		return NullChecks.checkNotNull(module.provideRequestExecutor(httpClient));
	}
}
