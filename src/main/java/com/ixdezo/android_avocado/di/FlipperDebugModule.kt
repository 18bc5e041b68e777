/*
 * Builds a Koin module with two named singletons: a no-op AppInitializer, also bound to the
 * AppInitializer type, and an HTTP logging interceptor set to log nothing.
 */
package com.ixdezo.android_avocado.di

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

fun createDebugModule(): Module {
    return module {
        single<AppInitializer>(named("flipper_initializer")) {
            AppInitializer {
                // No-op initializer
            }
        } bind AppInitializer::class
        single<HttpLoggingInterceptor>(named("logging_interceptor")) {
            HttpLoggingInterceptor()
                .apply { setLevel(HttpLoggingInterceptor.Level.NONE) }
        }
    }
}
