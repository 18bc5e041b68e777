/*
 * Supplies RalteNexResponseMapper through MapperFactory.createRalteNexResponseMapper with no other
 * inputs, and checkNotNullFromProvides rejects a null result with NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.raltenex.mapper.RalteNexResponseMapper;

public abstract class RalteNexMapperResolver implements Factory {
    public static RalteNexResponseMapper resolve(MapperFactory mapperFactory) {
        return (RalteNexResponseMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createRalteNexResponseMapper());
    }
}
