/*
 * Supplies LiveMapper by calling the module's no-argument provideLiveMapper on every get(), then
 * applying Dagger's null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.live.model.LiveMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MapperModule_ProvidesLiveMapperFactory implements Factory<LiveMapper> {
    private final MapperModule module;

    public MapperModule_ProvidesLiveMapperFactory(MapperModule module) {
        this.module = module;
    }

    @Override
    public LiveMapper get() {
        return provideLiveMapper(module);
    }

    public static LiveMapper provideLiveMapper(MapperModule instance) {
    // Throws a NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveMapper());
    }
}
