/*
 * Produces an okhttp3.x_2 from NetworkModule2, given an okhttp3.t value and a WFHeaderInterceptor;
 * null results throw NullPointerException.
 */
package app.di2;

import com.lordeLio.interceptor.WFHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HttpClientProvisionModule implements  Factory {

	public static okhttp3.x_2 provideHttpClient(NetworkModule2 module, okhttp3.t http, WFHeaderInterceptor interceptor) {
		return Preconditions.checkNotNull(module.provideHttpClient(http, interceptor));
	}
}
