/*
 * Builds the AssetModelSeasonModelMapper from a ResourceProvider through AppModule3;
 * AssetModelMapperProvider consumes the result as one of its six inputs.
 */
package app.di2;

import asset.mapping.AssetModelSeasonModelMapper;
import app.resources2.ResourceProvider;

public abstract class AssetModelSeasonModelMapperProvider implements dagger.internal.Factory {
    public static AssetModelSeasonModelMapper provide(AppModule3 appModule3, ResourceProvider resourceProvider) {
        return (AssetModelSeasonModelMapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule3.provideAssetModelSeasonModelMapper(resourceProvider));
    }
}
