/*
 * Returns the PaymentRepository that ClientComponent.provideNetworkClient builds from the
 * ServerEnv, a WFHeaderInterceptor and the httpInterceptor argument, in that order; checkNotNull
 * throws NullPointerException when the component returns null.
 */
package app.di2;

import app.payment.PaymentRepository;
import com.lordeLio.interceptor.WFHeaderInterceptor;
import com.ixdezo.android_avocado.config.ServerEnv;
import okhttp3.t;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class EnvironmentClientProvider implements Factory
{
	public static PaymentRepository provideEnvironmentClient(
		ClientComponent clientComponent,
		ServerEnv serverEnv,
		WFHeaderInterceptor wfHeaderInterceptor,
		t httpInterceptor
	) {
		return checkNotNull(clientComponent.provideNetworkClient(serverEnv, wfHeaderInterceptor, httpInterceptor));
	}
}
