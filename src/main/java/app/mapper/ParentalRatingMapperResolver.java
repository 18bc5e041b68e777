package app.mapper;

import com.lordeLio.dto.assets.mapper.ParentalRatingResponseMapper;

public abstract class ParentalRatingMapperResolver implements Ti.d_2 {
    /**
     * Used by both the series and sport event resolvers.
     */
    public static ParentalRatingResponseMapper resolve(MapperFactory mapperFactory) {
        return (ParentalRatingResponseMapper) Ti.c_2.c(mapperFactory.createParentalRatingResponseMapper());
    }
}
