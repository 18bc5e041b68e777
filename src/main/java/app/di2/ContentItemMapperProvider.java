/*
 * Produces the ContentItemMapper through provideAssetModelContentItemMapper, whose only input is a
 * ResourceProvider, and rejects a null mapper with a NullPointerException.
 */
package app.di2;

import app.resources2.ResourceProvider;
import asset.mapping.ContentItemMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContentItemMapperProvider implements Factory {
    public static ContentItemMapper provide(AppModule3 module, ResourceProvider resourceProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideAssetModelContentItemMapper(resourceProvider));
    }
}
