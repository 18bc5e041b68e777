package app.di2;

import asset.mapping.PlayableItemMapper;
import di.DiModule;
import di.Provision;

public abstract class PlayableItemMapperProvider implements DiModule {
    /**
     * Takes no inputs; the dictionary mapper and asset detail providers take its result.
     */
    public static PlayableItemMapper provide(AppModule3 module) {
        return Provision.requireProvided(module.provideAssetModelPlayableItemMapper());
    }
}
