/*
 * Builds a DataSourceFactoryProvider in PlayerModule from a Context and an x_2 value.
 */
package app.di2;

import android.content.Context;
import app.player.config.DataSourceFactoryProvider;
import okhttp3.x_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for DataSourceFactoryProvider class.
 */
public abstract class ProvideDataSourceFactoryProviderModule implements Factory {

	/**
	 * Delegates to providePlayerController with the context, then the x_2 argument, which is the
	 * type provideOkHttpClient returns. A null result is rejected.
	 */
	public static DataSourceFactoryProvider provideDataSourceFactoryProvider(
			PlayerModule playerModule, Context context, x_2 okHttpClient
	) {
        return Preconditions.checkNotNull(playerModule.providePlayerController(context, okHttpClient));
	}
}
