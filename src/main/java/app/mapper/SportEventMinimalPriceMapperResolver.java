package app.mapper;

import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.assets.mapper.sport.SportEventMinimalPriceProductMapper;

public abstract class SportEventMinimalPriceMapperResolver implements Ti.d_2 {
    /**
     * Builds the sport-event price mapper on the generic minimal-price mapper, so resolve that
     * first.
     */
    public static SportEventMinimalPriceProductMapper resolve(MapperFactory mapperFactory, MinimalPriceResponseMapper minimalPriceResponseMapper) {
        return (SportEventMinimalPriceProductMapper) Ti.c_2.c(mapperFactory.createSportEventMinimalPriceProductMapper(minimalPriceResponseMapper));
    }
}
