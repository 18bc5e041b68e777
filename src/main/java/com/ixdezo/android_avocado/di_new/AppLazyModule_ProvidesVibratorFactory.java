/*
 * Returns the platform Vibrator that AppLazyModule.provideVibrator derives from a Context,
 * resolving the Context provider on every get().
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLazyModule_ProvidesVibratorFactory implements Factory<Vibrator> {
    private final AppLazyModule module;
    private final Provider<Context> contextProvider;
    
    public AppLazyModule_ProvidesVibratorFactory(final AppLazyModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public Vibrator get() {
        return provideVibrator(this.module, this.contextProvider.get());
    }
    
    public static Vibrator provideVibrator(final AppLazyModule instance, final Context context) {
        // checkNotNullFromProvides requires a non-null Vibrator from the module, so a null result
        // fails here with NullPointerException instead of at first use.
        return Preconditions.checkNotNullFromProvides(instance.provideVibrator(context));
    }
}
