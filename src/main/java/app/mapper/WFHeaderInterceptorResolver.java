package app.mapper;

import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider;
import com.lordeLio.interceptor.WFHeaderInterceptor;

public abstract class WFHeaderInterceptorResolver implements Ti.d_2 {
    /**
     * Wraps the headers provider. OkHttpClientResolver consumes the resulting interceptor.
     */
    public static WFHeaderInterceptor resolve(WildfireModule wildfireModule, WFHeadersProvider wFHeadersProvider) {
        return (WFHeaderInterceptor) Ti.c_2.c(wildfireModule.provideWFHeaderInterceptor(wFHeadersProvider));
    }
}
