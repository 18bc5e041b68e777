/*
 * Hands Dagger an AssetUiModelMapper built from six mapper dependencies plus the MapperModule
 * instance. The constructor only stores the providers, so nothing is resolved until get() runs.
 * Each get() resolves all six providers again and calls the module's provideAssetUiModelMapper
 * again. The static method holds that call and the null check, so get() and direct callers go
 * through the same path.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityTimeLeftMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemsDictionaryMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelSeasonModelMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetUiModelMapper;
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata annotations carry no values, and nothing in this class keeps
 * the result between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MapperModule_ProvidesAssetUiModelMapperFactory implements Factory<AssetUiModelMapper> {
    private final MapperModule module;

    // Providers are held instead of resolved mappers, so each mapper is looked up only when get()
    // asks for it.
    private final Provider<AssetModelSeasonModelMapper> seasonModelMapperProvider;

    private final Provider<AssetModelContentItemMapper> contentItemMapperProvider;

    private final Provider<AssetModelPlayableItemsDictionaryMapper> playableItemsDictionaryMapperProvider;

    private final Provider<AssetAvailabilityMapper> availabilityMapperProvider;

    private final Provider<AssetAvailabilityTimeLeftMapper> availabilityTimeLeftMapperProvider;

    private final Provider<VodPreviewMapper> vodPreviewMapperProvider;

    public MapperModule_ProvidesAssetUiModelMapperFactory(MapperModule module,
            Provider<AssetModelSeasonModelMapper> seasonModelMapperProvider,
            Provider<AssetModelContentItemMapper> contentItemMapperProvider,
            Provider<AssetModelPlayableItemsDictionaryMapper> playableItemsDictionaryMapperProvider,
            Provider<AssetAvailabilityMapper> availabilityMapperProvider,
            Provider<AssetAvailabilityTimeLeftMapper> availabilityTimeLeftMapperProvider,
            Provider<VodPreviewMapper> vodPreviewMapperProvider) {
        this.module = module;
        this.seasonModelMapperProvider = seasonModelMapperProvider;
        this.contentItemMapperProvider = contentItemMapperProvider;
        this.playableItemsDictionaryMapperProvider = playableItemsDictionaryMapperProvider;
        this.availabilityMapperProvider = availabilityMapperProvider;
        this.availabilityTimeLeftMapperProvider = availabilityTimeLeftMapperProvider;
        this.vodPreviewMapperProvider = vodPreviewMapperProvider;
    }

    @Override
    public AssetUiModelMapper get() {
        // Java evaluates arguments left to right, so the season model mapper is resolved first and
        // the VOD preview mapper last. If any provider throws, the module method is never reached.
        return provideAssetUiModelMapper(module, seasonModelMapperProvider.get(), contentItemMapperProvider.get(),
                playableItemsDictionaryMapperProvider.get(), availabilityMapperProvider.get(), availabilityTimeLeftMapperProvider.get(), vodPreviewMapperProvider.get());
    }

    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null mapper never leaves this factory.
    public static AssetUiModelMapper provideAssetUiModelMapper(MapperModule instance,
            AssetModelSeasonModelMapper seasonModelMapper, AssetModelContentItemMapper contentItemMapper,
            AssetModelPlayableItemsDictionaryMapper playableItemsDictionaryMapper,
            AssetAvailabilityMapper availabilityMapper, AssetAvailabilityTimeLeftMapper availabilityTimeLeftMapper,
            VodPreviewMapper vodPreviewMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetUiModelMapper(seasonModelMapper, contentItemMapper, playableItemsDictionaryMapper, availabilityMapper, availabilityTimeLeftMapper, vodPreviewMapper));
    }
}
