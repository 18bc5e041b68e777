package app.di2;

import app.content.poster.AssetTypeToContentTypeMapper;

public abstract class AssetTypeToContentTypeMapperProvider implements Ti.d_2 {
    /**
     * Nothing is cached here; each call invokes provideAssetTypeToContentTypeMapper again.
     */
    public static AssetTypeToContentTypeMapper provide(AppModule3 appModule3) {
        return (AssetTypeToContentTypeMapper) Ti.c_2.c(appModule3.provideAssetTypeToContentTypeMapper());
    }
}
