/*
 * Produces a MemoryInfoProvider from a Context by delegating to
 * AppLazyModule.provideMemoryInfoProvider, resolving the Context provider on every get() rather
 * than at construction.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android_avocado.util.memory.MemoryInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLazyModule_ProvidesMemoryInfoProviderFactory implements Factory<MemoryInfoProvider> {
    private final AppLazyModule module;
    /**
     * Only a Provider is stored, so the Context is not looked up until get() runs.
     */
    private final Provider<Context> contextProvider;
    
    public AppLazyModule_ProvidesMemoryInfoProviderFactory(final AppLazyModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public MemoryInfoProvider get() {
        return provideMemoryInfoProvider(this.module, this.contextProvider.get());
    }
    
    public static MemoryInfoProvider provideMemoryInfoProvider(final AppLazyModule instance, final Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers of this static method never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideMemoryInfoProvider(context));
    }
}
