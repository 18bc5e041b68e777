/*
 * Creates the WFHeadersProvider from an AvocadoConfig, the AuthHolder and a ResourceProvider via
 * WildfireModule; WFHeaderInterceptorResolver needs this result, and its interceptor in turn goes
 * into OkHttpClientResolver. Null throws NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider;
import app.avocado.AvocadoConfig;
import com.ixdezo.android.domain.auth.AuthHolder;
import app.resources2.ResourceProvider;

public abstract class WFHeadersProviderResolver implements Factory {
    public static WFHeadersProvider resolve(WildfireModule wildfireModule, AvocadoConfig avocadoConfig, AuthHolder authHolder, ResourceProvider resourceProvider) {
        return (WFHeadersProvider) Preconditions.checkNotNullFromProvides(wildfireModule.provideWFHeadersProvider(avocadoConfig, authHolder, resourceProvider));
    }
}
