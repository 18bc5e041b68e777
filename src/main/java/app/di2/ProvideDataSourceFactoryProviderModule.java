package app.di2;

import android.content.Context;
import app.player.config.DataSourceFactoryProvider;
import okhttp3.x_2;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for DataSourceFactoryProvider class.
 */
public abstract class ProvideDataSourceFactoryProviderModule implements DiModule {

	/**
	 * Built by providePlayerController from the Context and the x_2 value, which is the type
	 * ProvideOkHttpClientModule returns.
	 */
	public static DataSourceFactoryProvider provideDataSourceFactoryProvider(
			PlayerModule playerModule, Context context, x_2 okHttpClient
	) {
        return NullChecks.checkNotNull(playerModule.providePlayerController(context, okHttpClient));
	}
}
