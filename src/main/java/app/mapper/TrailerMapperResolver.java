package app.mapper;

import com.lordeLio.dto.assets.mapper.TrailerResponseMapper;

public abstract class TrailerMapperResolver implements Ti.d_2 {
    /**
     * SeriesMapperResolver takes this as its trailer mapper dependency.
     */
    public static TrailerResponseMapper resolve(MapperFactory mapperFactory) {
        return (TrailerResponseMapper) Ti.c_2.c(mapperFactory.createTrailerResponseMapper());
    }
}
