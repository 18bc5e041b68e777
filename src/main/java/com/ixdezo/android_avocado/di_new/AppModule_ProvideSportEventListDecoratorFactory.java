/*
 * Provides SportEventListDecorator straight from the no-argument
 * AppModule.provideSportEventListDecorator. The factory holds nothing but the module.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model.SportEventListDecorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSportEventListDecoratorFactory implements Factory<SportEventListDecorator> {
    private final AppModule module;
    
    public AppModule_ProvideSportEventListDecoratorFactory(final AppModule module) {
        this.module = module;
    }
    
    @Override
    public SportEventListDecorator get() {
        // No result is kept, so every get() reaches the module again.
        return provideSportEventListDecorator(this.module);
    }
    
    public static SportEventListDecorator provideSportEventListDecorator(final AppModule instance) {
        // NullPointerException is thrown if the module hands back null.
        return Preconditions.checkNotNullFromProvides(instance.provideSportEventListDecorator());
    }
}
