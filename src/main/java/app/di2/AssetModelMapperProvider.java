/*
 * Composes the AssetModelMapper from six narrower mappers handed to AppModule3, one of them the
 * AssetModelSeasonModelMapper that AssetModelSeasonModelMapperProvider builds.
 */
package app.di2;

import asset.mapping.AssetAvailabilityTimeLeftMapper;
import asset.mapping.AssetModelMapper;
import asset.mapping.AssetModelPlayableItemsDictionaryMapper;
import asset.mapping.AssetModelSeasonModelMapper;
import asset.mapping.ContentItemMapper;
import asset.mapping.DevicePoolLabelMapper;
import app.ixvetix.IxveTixMapper;

public abstract class AssetModelMapperProvider implements dagger.internal.Factory {
    public static AssetModelMapper provide(AppModule3 appModule3, AssetModelSeasonModelMapper assetModelSeasonModelMapper, ContentItemMapper contentItemMapper, AssetModelPlayableItemsDictionaryMapper assetModelPlayableItemsDictionaryMapper, DevicePoolLabelMapper devicePoolLabelMapper, AssetAvailabilityTimeLeftMapper assetAvailabilityTimeLeftMapper, IxveTixMapper ixveTixMapper) {
        // The mappers are forwarded in the order they are declared here, season mapper first and
        // IxveTixMapper last; the returned mapper is null-checked before the cast.
        return (AssetModelMapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule3.provideAssetModelMapper(assetModelSeasonModelMapper, contentItemMapper, assetModelPlayableItemsDictionaryMapper, devicePoolLabelMapper, assetAvailabilityTimeLeftMapper, ixveTixMapper));
    }
}
