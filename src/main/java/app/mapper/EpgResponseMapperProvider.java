package app.mapper;

import static di.NullChecks.checkNotNull;

import com.ixdezo.android.wildfire.network.model.live.mapper.EpgResponseMapper;
import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramPlayTypeMapper;
import di.DiModule;

public abstract class EpgResponseMapperProvider implements DiModule {
    /**
     * ProgramPlayTypeMapper must be provided first, since the factory gets it when building this
     * mapper.
     */
    public static EpgResponseMapper provideEpgResponseMapper(MapperFactory mapperFactory, ProgramPlayTypeMapper programPlayTypeMapper) {
        return checkNotNull(mapperFactory.createEpgResponseMapper(programPlayTypeMapper));
    }
}
