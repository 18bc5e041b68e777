/*
 * Creates two network-related objects: an ActionCallback whose lambda body does nothing, and an
 * HttpLoggingInterceptor set to Level.NONE so it logs nothing.
 */
package app.di2;

import app.callbacks.ActionCallback;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule {

    public final ActionCallback createNoOpRunnable() {
        return () -> {
        };
    }

    public final Interceptor createLoggingInterceptor() {
        return new HttpLoggingInterceptor().setLevel(
                HttpLoggingInterceptor.Level.NONE
        );
    }
}
