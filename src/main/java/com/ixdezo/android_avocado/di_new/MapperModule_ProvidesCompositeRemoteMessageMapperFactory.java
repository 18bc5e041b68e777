/*
 * Supplies CompositeRemoteMessageMapper by delegating each get() to the module's argument-free
 * provideCompositeRemoteMessageMapper. The static method wraps that call in Dagger's null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.service.message.mappers.CompositeRemoteMessageMapper;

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
public final class MapperModule_ProvidesCompositeRemoteMessageMapperFactory implements Factory<CompositeRemoteMessageMapper> {
    private final MapperModule module;

    public MapperModule_ProvidesCompositeRemoteMessageMapperFactory(MapperModule module) {
        this.module = module;
    }

    @Override
    public CompositeRemoteMessageMapper get() {
        return provideCompositeRemoteMessageMapper(module);
    }

    public static CompositeRemoteMessageMapper provideCompositeRemoteMessageMapper(MapperModule instance) {
    // checkNotNullFromProvides rejects a null from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeRemoteMessageMapper());
    }
}
