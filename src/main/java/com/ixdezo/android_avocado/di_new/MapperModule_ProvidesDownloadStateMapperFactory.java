/*
 * Supplies DownloadStateMapper by delegating every get() to the module's no-argument
 * provideDownloadStateMapper, wrapped in Dagger's null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.assetdetail.download.mapper.DownloadStateMapper;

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
public final class MapperModule_ProvidesDownloadStateMapperFactory implements Factory<DownloadStateMapper> {
    private final MapperModule module;

    public MapperModule_ProvidesDownloadStateMapperFactory(MapperModule module) {
        this.module = module;
    }

    @Override
    public DownloadStateMapper get() {
        return provideDownloadStateMapper(module);
    }

    public static DownloadStateMapper provideDownloadStateMapper(MapperModule instance) {
    // A null from the module method fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadStateMapper());
    }
}
