/*
 * Assembles the OkHttpClient through WildfireModule.provideOkHttpClient from the header,
 * cache-invalidation and cache-control-override interceptors, the ElasticSearchHelper, the
 * ErrorByCodeProvider and two okhttp3 objects; WildfireApiResolver then takes this client as an
 * input.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper;
import com.ixdezo.android.wildfire.network.errors.ErrorByCodeProvider;
import com.lordeLio.interceptor.CacheControlOverrideInterceptor;
import com.lordeLio.interceptor.InvalidateCacheInterceptor;
import com.lordeLio.interceptor.WFHeaderInterceptor;
import okhttp3.OkHttpClient;

public abstract class OkHttpClientResolver implements Factory {
    public static OkHttpClient resolve(WildfireModule wildfireModule, WFHeaderInterceptor wFHeaderInterceptor, okhttp3.t clientComponent, ElasticSearchHelper elasticSearchHelper, ErrorByCodeProvider errorByCodeProvider, okhttp3.c_2 cache, InvalidateCacheInterceptor invalidateCacheInterceptor, CacheControlOverrideInterceptor cacheControlOverrideInterceptor) {
        // All seven inputs are forwarded unchanged in the order received, and a null client makes
        // checkNotNullFromProvides throw NullPointerException.
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(wildfireModule.provideOkHttpClient(wFHeaderInterceptor, clientComponent, elasticSearchHelper, errorByCodeProvider, cache, invalidateCacheInterceptor, cacheControlOverrideInterceptor));
    }
}
