package app.mapper;

import static di.NullChecks.checkNotNull;

import com.lordeLio.dto.assets.mapper.CrewResponseMapper;
import di.DiModule;

public abstract class CrewResponseMapperProvider implements DiModule {
    /**
     * Built from the factory alone, with no other mapper needed; the result goes through
     * checkNotNull.
     */
    public static CrewResponseMapper provideCrewResponseMapper(MapperFactory mapperFactory) {
        return checkNotNull(mapperFactory.createCrewResponseMapper());
    }
}
