package app.mapper;

import static di.NullChecks.checkNotNull;

import com.lordeLio.dto.assets.mapper.CrewMemberMapper;
import di.DiModule;

public abstract class CrewMemberMapperProvider implements DiModule {
    /**
     * Built from the factory alone; the movie mapper takes this instance as an input.
     */
    public static CrewMemberMapper provideCrewMemberMapper(MapperFactory mapperFactory) {
        return checkNotNull(mapperFactory.createCrewMemberMapper());
    }
}
