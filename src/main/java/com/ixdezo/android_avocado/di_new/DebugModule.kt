/*
 * Adds a do-nothing Initializer to the injected set and supplies an HTTP logging interceptor set
 * to NONE, so it logs nothing.
 */
package com.ixdezo.android_avocado.di_new

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class DebugModule {

    /**
     * The lambda body is empty, so running this initializer has no effect.
     */
    @Provides
    @Reusable
    @IntoSet
    fun provideInitializer(): Initializer = Initializer {}

    @Provides
    @Reusable
    fun provideHttpLoggingInterceptor(): Interceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
}
