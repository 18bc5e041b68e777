/*
 * Exposes the OkHttp Interceptor from NetworkModule.createLoggingInterceptor. Its logging level is
 * NONE, so no HTTP traffic is logged.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public abstract class HttpClientProvider implements Factory {
    public static Interceptor provide(NetworkModule module) {
        return Preconditions.checkNotNullFromProvides(module.createLoggingInterceptor());
    }
}
