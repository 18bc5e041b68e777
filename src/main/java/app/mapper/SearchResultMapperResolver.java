/*
 * Creates a SearchResultMapper by giving the ImagePoolMapper to
 * MapperFactory.createSearchResultMapper; the image mapper has to be available first, and a null
 * result raises NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import com.lordeLio.dto.search.mapper.SearchResultMapper;

public abstract class SearchResultMapperResolver implements Factory {
    public static SearchResultMapper resolve(MapperFactory mapperFactory, ImagePoolMapper imagePoolMapper) {
        return (SearchResultMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createSearchResultMapper(imagePoolMapper));
    }
}
