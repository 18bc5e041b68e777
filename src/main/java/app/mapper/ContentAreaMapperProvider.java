/*
 * Builds a ContentAreaMapper for injection by delegating to MapperFactory, with Dagger's null
 * check on the result.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.ixdezo.android.wildfire.network.model.content.mapper.ContentAreaMapper;
import dagger.internal.Factory;

public abstract class ContentAreaMapperProvider implements Factory {
    /**
     * A null from the factory becomes a NullPointerException.
     */
    public static ContentAreaMapper provideContentAreaMapper(MapperFactory mapperFactory) {
        return checkNotNullFromProvides(mapperFactory.createContentAreaMapper());
    }
}
