/*
 * Gets the AssetTypeToContentTypeMapper from AppModule3, which takes no inputs; a null from the
 * module is turned into a NullPointerException.
 */
package app.di2;

import app.content.poster.AssetTypeToContentTypeMapper;

public abstract class AssetTypeToContentTypeMapperProvider implements dagger.internal.Factory {
    public static AssetTypeToContentTypeMapper provide(AppModule3 appModule3) {
        return (AssetTypeToContentTypeMapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule3.provideAssetTypeToContentTypeMapper());
    }
}
