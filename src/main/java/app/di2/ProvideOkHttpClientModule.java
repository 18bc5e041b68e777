/*
 * Supplies an x_2 value from PlayerModule through providePlayerOkHttpClient and rejects null with
 * NullPointerException.
 */
package app.di2;

import okhttp3.x_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideOkHttpClientModule implements Factory {

	public static x_2 provideOkHttpClient(
			PlayerModule playerModule
	) {
        return Preconditions.checkNotNull(playerModule.providePlayerOkHttpClient());
	}
}
