package app.mapper;

import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import com.lordeLio.dto.search.mapper.SearchResultMapper;

public abstract class SearchResultMapperResolver implements Ti.d_2 {
    /**
     * Shares the image pool mapper with the series and promotion resolvers.
     */
    public static SearchResultMapper resolve(MapperFactory mapperFactory, ImagePoolMapper imagePoolMapper) {
        return (SearchResultMapper) Ti.c_2.c(mapperFactory.createSearchResultMapper(imagePoolMapper));
    }
}
