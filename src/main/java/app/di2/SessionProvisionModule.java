/*
 * Maps an okhttp3.x_2 input to the okhttp3.x_2 that NetworkModule2.provideSessionClient returns;
 * null throws NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SessionProvisionModule implements  Factory {

	public static okhttp3.x_2 provideSessionClient(NetworkModule2 module, okhttp3.x_2 httpClient) {
		return Preconditions.checkNotNull(module.provideSessionClient(httpClient));
	}
}
