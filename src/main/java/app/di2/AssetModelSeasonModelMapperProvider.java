package app.di2;

import asset.mapping.AssetModelSeasonModelMapper;
import app.resources2.ResourceProvider;

public abstract class AssetModelSeasonModelMapperProvider implements Ti.d_2 {
    /**
     * A null appModule3 throws NullPointerException here; this class adds no null check of its
     * own.
     */
    public static AssetModelSeasonModelMapper provide(AppModule3 appModule3, ResourceProvider resourceProvider) {
        return (AssetModelSeasonModelMapper) Ti.c_2.c(appModule3.provideAssetModelSeasonModelMapper(resourceProvider));
    }
}
