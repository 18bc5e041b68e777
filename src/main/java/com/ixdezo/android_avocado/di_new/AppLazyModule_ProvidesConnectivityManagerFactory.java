/*
 * Supplies a ConnectionTypeProvider to the Dagger graph by passing an Android Context to
 * AppLazyModule.provideConnectionTypeProvider. get() reads the Context from its Provider and calls
 * the static provideConnectionTypeProvider, which rejects a null result; no instance is kept
 * between calls.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android_avocado.util.ConnectionTypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AppLazyModule_ProvidesConnectivityManagerFactory implements Factory<ConnectionTypeProvider> {
    private AppLazyModule module;

    // The Context is fetched lazily in get(), so this Provider decides at request time which
    // Context the module receives.
    private Provider<Context> contextProvider;

    public AppLazyModule_ProvidesConnectivityManagerFactory(
            AppLazyModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppLazyModule_ProvidesConnectivityManagerFactory create(
            AppLazyModule module, Provider<Context> contextProvider) {
        return new AppLazyModule_ProvidesConnectivityManagerFactory(module, contextProvider);
    }

    public static ConnectionTypeProvider provideConnectionTypeProvider(AppLazyModule module,
            Context context) {
        // Can be called without a factory instance when a Context is already at hand.
        return Preconditions.checkNotNullFromProvides(module.provideConnectionTypeProvider(context));
    }

    @Override
    public ConnectionTypeProvider get() {
        return provideConnectionTypeProvider(module, contextProvider.get());
    }
}
