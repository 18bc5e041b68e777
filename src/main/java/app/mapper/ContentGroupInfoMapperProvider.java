package app.mapper;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupInfoMapper;
import dagger.internal.Factory;

public abstract class ContentGroupInfoMapperProvider implements Factory {
    /**
     * Needs no other mapper, only the factory; the result goes through checkNotNull.
     */
    public static ContentGroupInfoMapper provideContentGroupInfoMapper(MapperFactory mapperFactory) {
        return checkNotNull(mapperFactory.createContentGroupInfoMapper());
    }
}
