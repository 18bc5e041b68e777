/*
 * Provides a CrewResponseMapper by delegating creation to MapperFactory and enforcing a non-null
 * result.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.lordeLio.dto.assets.mapper.CrewResponseMapper;
import dagger.internal.Factory;

public abstract class CrewResponseMapperProvider implements Factory {
    /**
     * A null from the factory throws rather than being injected.
     */
    public static CrewResponseMapper provideCrewResponseMapper(MapperFactory mapperFactory) {
        return checkNotNullFromProvides(mapperFactory.createCrewResponseMapper());
    }
}
