/*
 * Supplies the TrailerResponseMapper made by MapperFactory, which SeriesMapperResolver takes as an
 * argument; a null from the factory throws NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.TrailerResponseMapper;

public abstract class TrailerMapperResolver implements Factory {
    public static TrailerResponseMapper resolve(MapperFactory mapperFactory) {
        return (TrailerResponseMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createTrailerResponseMapper());
    }
}
