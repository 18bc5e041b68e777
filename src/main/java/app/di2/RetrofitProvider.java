/*
 * Builds a Retrofit instance through NetworkComponent.provideRetrofit from an OkHttpClient and the
 * AvocadoConfig; checkNotNull throws NullPointerException if the component returns null.
 */
package app.di2;

import app.avocado.AvocadoConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class RetrofitProvider implements Factory
{
	public static Retrofit provideRetrofit(
		NetworkComponent networkComponent,
		OkHttpClient httpClient,
		AvocadoConfig avocadoConfig
	) {
		return checkNotNull(networkComponent.provideRetrofit(httpClient, avocadoConfig));
	}
}
