package app.di2;

import di.DiModule;
import di.Provision;
import okhttp3.Interceptor;

public abstract class HttpClientProvider implements DiModule {
    /**
     * Returns NetworkModule's logging interceptor, which is set to level NONE and logs nothing.
     */
    public static Interceptor provide(NetworkModule module) {
        return Provision.requireProvided(module.createLoggingInterceptor());
    }
}
