package app.di2;

import app.avocado.AvocadoConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class RetrofitProvider2 implements DiModule
{
	/**
	 * Same inputs as RetrofitProvider, but built through provideRetrofitAlternate instead of
	 * provideRetrofit.
	 */
	public static Retrofit provideRetrofitTwo(
		NetworkComponent networkComponent,
		OkHttpClient httpClient,
		AvocadoConfig avocadoConfig
	) {
		return checkNotNull(networkComponent.provideRetrofitAlternate(httpClient, avocadoConfig));
	}
}
