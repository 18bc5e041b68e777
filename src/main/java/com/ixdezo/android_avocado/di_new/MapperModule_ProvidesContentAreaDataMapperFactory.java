/*
 * Supplies ContentAreaDataMapper. Every get() calls the module's provideContentAreaDataMapper,
 * which takes no arguments, and no result is kept between calls.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.home.mapper.ContentAreaDataMapper;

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
public final class MapperModule_ProvidesContentAreaDataMapperFactory implements Factory<ContentAreaDataMapper> {
    private final MapperModule module;

    public MapperModule_ProvidesContentAreaDataMapperFactory(MapperModule module) {
        this.module = module;
    }

    @Override
    public ContentAreaDataMapper get() {
        return provideContentAreaDataMapper(module);
    }

    public static ContentAreaDataMapper provideContentAreaDataMapper(MapperModule instance) {
    // Null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentAreaDataMapper());
    }
}
