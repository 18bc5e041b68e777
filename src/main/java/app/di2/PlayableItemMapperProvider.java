/*
 * Creates the PlayableItemMapper with the module's no-argument method. Several mapper and use case
 * factories here take this mapper as input.
 */
package app.di2;

import asset.mapping.PlayableItemMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayableItemMapperProvider implements Factory {
    public static PlayableItemMapper provide(AppModule3 module) {
        return Preconditions.checkNotNullFromProvides(module.provideAssetModelPlayableItemMapper());
    }
}
