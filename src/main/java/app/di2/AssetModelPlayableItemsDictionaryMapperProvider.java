package app.di2;

import asset.mapping.AssetModelPlayableItemsDictionaryMapper;
import asset.mapping.PlayableItemMapper;
import di.DiModule;
import di.Provision;

public abstract class AssetModelPlayableItemsDictionaryMapperProvider implements DiModule {
    public static AssetModelPlayableItemsDictionaryMapper provide(AppModule3 module, PlayableItemMapper playableVideoMapper) {
        // Wraps the PlayableItemMapper that PlayableItemMapperProvider returns, so that mapper
        // must exist first.
        return Provision.requireProvided(module.provideAssetModelPlayableItemsDictionaryMapper(playableVideoMapper));
    }
}
