/*
 * Produces the AssetModelPlayableItemsDictionaryMapper by passing a PlayableItemMapper, the type
 * PlayableItemMapperProvider yields, to the module. A null result throws a NullPointerException.
 */
package app.di2;

import asset.mapping.AssetModelPlayableItemsDictionaryMapper;
import asset.mapping.PlayableItemMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AssetModelPlayableItemsDictionaryMapperProvider implements Factory {
    public static AssetModelPlayableItemsDictionaryMapper provide(AppModule3 module, PlayableItemMapper playableVideoMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideAssetModelPlayableItemsDictionaryMapper(playableVideoMapper));
    }
}
