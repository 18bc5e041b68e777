/*
 * Returns a ParticipantResponseMapper created by MapperFactory without arguments, an input of
 * SportEventMapperResolver; a null from the factory throws NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.ParticipantResponseMapper;

public abstract class ParticipantMapperResolver implements Factory {
    public static ParticipantResponseMapper resolve(MapperFactory mapperFactory) {
        return (ParticipantResponseMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createParticipantResponseMapper());
    }
}
