/*
 * Provides the RatingResponseMapper made by MapperFactory; SeriesMapperResolver and
 * PromotionEntityMapperResolver both take this type, and null is rejected.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.RatingResponseMapper;

public abstract class RatingMapperResolver implements Factory {
    public static RatingResponseMapper resolve(MapperFactory mapperFactory) {
        return (RatingResponseMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createRatingResponseMapper());
    }
}
