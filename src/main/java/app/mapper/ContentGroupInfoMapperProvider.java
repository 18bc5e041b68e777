/*
 * Provides a ContentGroupInfoMapper by calling MapperFactory.createContentGroupInfoMapper and
 * passing the result through Dagger's null check.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupInfoMapper;
import dagger.internal.Factory;

public abstract class ContentGroupInfoMapperProvider implements Factory {
    /**
     * Static, so it runs without an instance of this abstract class.
     */
    public static ContentGroupInfoMapper provideContentGroupInfoMapper(MapperFactory mapperFactory) {
        return checkNotNullFromProvides(mapperFactory.createContentGroupInfoMapper());
    }
}
