/*
 * Produces a StorageListItemMapper via provideContentLabelMapper, whose only input is a
 * ResourceProvider, and rejects a null mapper.
 */
package app.di2;

import app.download.ui.StorageListItemMapper;
import app.resources2.ResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SourceProvider implements Factory {
    public static StorageListItemMapper provide(AppModule3 module, ResourceProvider provider) {
        return Preconditions.checkNotNullFromProvides(module.provideContentLabelMapper(provider));
    }
}
