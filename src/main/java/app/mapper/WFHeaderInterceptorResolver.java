/*
 * Builds the WFHeaderInterceptor from a WFHeadersProvider via
 * WildfireModule.provideWFHeaderInterceptor; the provider comes from WFHeadersProviderResolver,
 * and the interceptor is one input of OkHttpClientResolver. Null results throw
 * NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider;
import com.lordeLio.interceptor.WFHeaderInterceptor;

public abstract class WFHeaderInterceptorResolver implements Factory {
    public static WFHeaderInterceptor resolve(WildfireModule wildfireModule, WFHeadersProvider wFHeadersProvider) {
        return (WFHeaderInterceptor) Preconditions.checkNotNullFromProvides(wildfireModule.provideWFHeaderInterceptor(wFHeadersProvider));
    }
}
