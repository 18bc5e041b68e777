/*
 * Derives a SportEventMinimalPriceProductMapper from the general MinimalPriceResponseMapper
 * through MapperFactory, so the general mapper must be provided first; SportEventMapperResolver
 * takes the result, and null throws NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.assets.mapper.sport.SportEventMinimalPriceProductMapper;

public abstract class SportEventMinimalPriceMapperResolver implements Factory {
    public static SportEventMinimalPriceProductMapper resolve(MapperFactory mapperFactory, MinimalPriceResponseMapper minimalPriceResponseMapper) {
        return (SportEventMinimalPriceProductMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createSportEventMinimalPriceProductMapper(minimalPriceResponseMapper));
    }
}
