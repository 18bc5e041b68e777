package app.mapper;

import com.lordeLio.dto.assets.mapper.RatingResponseMapper;

public abstract class RatingMapperResolver implements Ti.d_2 {
    /**
     * Its output feeds both the series and promotion entity resolvers.
     */
    public static RatingResponseMapper resolve(MapperFactory mapperFactory) {
        return (RatingResponseMapper) Ti.c_2.c(mapperFactory.createRatingResponseMapper());
    }
}
