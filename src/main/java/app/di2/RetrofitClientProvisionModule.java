/*
 * Produces an okhttp3.x_2 from NetworkModule2 given an okhttp3.t value; null throws
 * NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RetrofitClientProvisionModule implements  Factory {

	public static okhttp3.x_2 provideRetrofitClient(NetworkModule2 module, okhttp3.t http) {
		return Preconditions.checkNotNull(module.provideRetrofitClient(http));
	}
}
