package app.mapper;

import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider;
import app.avocado.AvocadoConfig;
import app.content.choice.AuthHolder;
import app.resources2.ResourceProvider;

public abstract class WFHeadersProviderResolver implements Ti.d_2 {
    /**
     * Combines config, auth holder and resources into one provider that
     * WFHeaderInterceptorResolver consumes.
     */
    public static WFHeadersProvider resolve(WildfireModule wildfireModule, AvocadoConfig avocadoConfig, AuthHolder authHolder, ResourceProvider resourceProvider) {
        return (WFHeadersProvider) Ti.c_2.c(wildfireModule.provideWFHeadersProvider(avocadoConfig, authHolder, resourceProvider));
    }
}
