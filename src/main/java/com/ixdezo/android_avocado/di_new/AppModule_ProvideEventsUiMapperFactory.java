/*
 * Produces EventsUiMapper by calling the argument-free AppModule.provideEventsUiMapper on every
 * get().
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.sport.center.base.EventsUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideEventsUiMapperFactory implements Factory<EventsUiMapper> {
    /**
     * The module is the only state and is fixed at construction.
     */
    private final AppModule module;
    
    public AppModule_ProvideEventsUiMapperFactory(final AppModule module) {
        this.module = module;
    }
    
    @Override
    public EventsUiMapper get() {
        return provideEventsUiMapper(this.module);
    }
    
    public static EventsUiMapper provideEventsUiMapper(final AppModule instance) {
        // The static form lets the mapper be created from a module instance alone. A null result
        // raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideEventsUiMapper());
    }
}
