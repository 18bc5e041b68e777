package app.mapper;

import static di.NullChecks.checkNotNull;

import com.ixdezo.android.wildfire.network.model.content.mapper.ContentAreaMapper;
import di.DiModule;

public abstract class ContentAreaMapperProvider implements DiModule {
    /**
     * Needs nothing but the factory; the result goes through checkNotNull.
     */
    public static ContentAreaMapper provideContentAreaMapper(MapperFactory mapperFactory) {
        return checkNotNull(mapperFactory.createContentAreaMapper());
    }
}
