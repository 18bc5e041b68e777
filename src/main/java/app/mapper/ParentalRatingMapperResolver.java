/*
 * Provides the ParentalRatingResponseMapper made by MapperFactory; SeriesMapperResolver and
 * SportEventMapperResolver both take this type as a parameter, and a null result throws
 * NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.ParentalRatingResponseMapper;

public abstract class ParentalRatingMapperResolver implements Factory {
    public static ParentalRatingResponseMapper resolve(MapperFactory mapperFactory) {
        return (ParentalRatingResponseMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createParentalRatingResponseMapper());
    }
}
