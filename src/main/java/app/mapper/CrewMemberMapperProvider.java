/*
 * Supplies a CrewMemberMapper made by MapperFactory, throwing NullPointerException if the factory
 * returns null.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.lordeLio.dto.assets.mapper.CrewMemberMapper;
import dagger.internal.Factory;

public abstract class CrewMemberMapperProvider implements Factory {
    /**
     * No other mappers are passed to the factory for this one.
     */
    public static CrewMemberMapper provideCrewMemberMapper(MapperFactory mapperFactory) {
        return checkNotNullFromProvides(mapperFactory.createCrewMemberMapper());
    }
}
