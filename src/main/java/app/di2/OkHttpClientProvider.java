/*
 * Returns the OkHttpClient that NetworkComponent.provideOkHttpClientWithSsl builds from the
 * httpInterceptor argument, a WFHeaderInterceptor and an SslConfigurator, in that order;
 * checkNotNull throws NullPointerException if the component returns null.
 */
package app.di2;

import com.lordeLio.interceptor.WFHeaderInterceptor;
import app.avocado.SslConfigurator;
import okhttp3.OkHttpClient;
import okhttp3.t;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class OkHttpClientProvider implements Factory
{
	public static OkHttpClient provideOkHttpClient(
		NetworkComponent networkComponent,
		t httpInterceptor,
		WFHeaderInterceptor wfHeaderInterceptor,
		SslConfigurator sslConfigurator
	) {
		return checkNotNull(
			networkComponent.provideOkHttpClientWithSsl(
				httpInterceptor,
				wfHeaderInterceptor,
				sslConfigurator
			)
		);
	}
}
