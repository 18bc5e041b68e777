/*
 * Supplies ActionButtonAnimator by calling AppModule.provideActionButtonAnimator, which needs no
 * dependencies, so only the module is stored.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.helpers.ActionButtonAnimator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesActionButtonAnimatorFactory implements Factory<ActionButtonAnimator> {
    private final AppModule module;
    
    public AppModule_ProvidesActionButtonAnimatorFactory(final AppModule module) {
        this.module = module;
    }
    
    @Override
    public ActionButtonAnimator get() {
        // Every call returns whatever the module returns at that moment. This factory adds no
        // caching.
        return provideActionButtonAnimator(this.module);
    }
    
    public static ActionButtonAnimator provideActionButtonAnimator(final AppModule instance) {
        // A null animator from the module is turned into NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideActionButtonAnimator());
    }
}
