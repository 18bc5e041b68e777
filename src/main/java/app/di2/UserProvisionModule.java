/*
 * Supplies a RequestExecutor that NetworkModule2 builds from an okhttp3.x_2 value;
 * ReminderProvisionModule takes this executor as input.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.remote2.RequestExecutor;

public abstract class UserProvisionModule implements  Factory {

	public static RequestExecutor provideUserSource(NetworkModule2 module, okhttp3.x_2 httpClient) {
		return Preconditions.checkNotNull(module.provideRequestExecutor(httpClient));
	}
}
