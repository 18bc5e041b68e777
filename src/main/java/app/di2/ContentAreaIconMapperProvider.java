/*
 * Returns the ContentAreaIconMapper built by the module's no-argument provideContentItemMapper
 * method, with a null check on the result.
 */
package app.di2;

import app.content.mapping.ContentAreaIconMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContentAreaIconMapperProvider implements Factory {
    public static ContentAreaIconMapper provide(AppModule3 module) {
        return Preconditions.checkNotNullFromProvides(module.provideContentItemMapper());
    }
}
