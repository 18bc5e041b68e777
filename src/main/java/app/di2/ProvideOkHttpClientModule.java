package app.di2;

import okhttp3.x_2;
import di.DiModule;
import di.NullChecks;

public abstract class ProvideOkHttpClientModule implements DiModule {

	/**
	 * The x_2 value comes from providePlayerOkHttpClient with no other inputs.
	 */
	public static x_2 provideOkHttpClient(
			PlayerModule playerModule
	) {
        return NullChecks.checkNotNull(playerModule.providePlayerOkHttpClient());
	}
}
