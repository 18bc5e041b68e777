package app.mapper;

import static di.NullChecks.checkNotNull;

import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupInfoMapper;
import di.DiModule;

public abstract class ContentGroupInfoMapperProvider implements DiModule {
    /**
     * Needs no other mapper, only the factory; the result goes through checkNotNull.
     */
    public static ContentGroupInfoMapper provideContentGroupInfoMapper(MapperFactory mapperFactory) {
        return checkNotNull(mapperFactory.createContentGroupInfoMapper());
    }
}
