/*
 * Supplies DownloadUiModelMapper by calling the module's argument-free
 * provideDownloadUiModelMapper on each get(), with no dependencies resolved and nothing kept
 * between calls.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.myvideo.mapper.DownloadUiModelMapper;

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
public final class MapperModule_ProvidesDownloadUiModelMapperFactory implements Factory<DownloadUiModelMapper> {
    private final MapperModule module;

    public MapperModule_ProvidesDownloadUiModelMapperFactory(MapperModule module) {
        this.module = module;
    }

    @Override
    public DownloadUiModelMapper get() {
        return provideDownloadUiModelMapper(module);
    }

    public static DownloadUiModelMapper provideDownloadUiModelMapper(MapperModule instance) {
    // Null results from the module raise a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadUiModelMapper());
    }
}
