/*
 * Builds a Retrofit through NetworkComponent.provideRetrofitAlternate rather than provideRetrofit,
 * from the same input types as RetrofitProvider; checkNotNull throws NullPointerException on a
 * null result.
 */
package app.di2;

import app.avocado.AvocadoConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class RetrofitProvider2 implements Factory
{
	public static Retrofit provideRetrofitTwo(
		NetworkComponent networkComponent,
		OkHttpClient httpClient,
		AvocadoConfig avocadoConfig
	) {
		return checkNotNull(networkComponent.provideRetrofitAlternate(httpClient, avocadoConfig));
	}
}
