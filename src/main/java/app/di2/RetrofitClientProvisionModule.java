package app.di2;

import inject.DiModule;
import inject.NullChecks;

public abstract class RetrofitClientProvisionModule implements  DiModule {

	/**
	 * Only the http value is forwarded; NetworkModule2 returns the client.
	 */
	public static okhttp3.x_2 provideRetrofitClient(NetworkModule2 module, okhttp3.t http) {
		return NullChecks.checkNotNull(module.provideRetrofitClient(http));
	}
}
