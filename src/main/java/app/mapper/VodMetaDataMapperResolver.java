/*
 * Provides a VodMetaDataResponseMapper through MapperFactory.createVodMetaDataResponseMapper with
 * no other inputs, rejecting a null result via Dagger's checkNotNullFromProvides.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.VodMetaDataResponseMapper;

public abstract class VodMetaDataMapperResolver implements Factory {
    public static VodMetaDataResponseMapper resolve(MapperFactory mapperFactory) {
        return (VodMetaDataResponseMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createVodMetaDataResponseMapper());
    }
}
