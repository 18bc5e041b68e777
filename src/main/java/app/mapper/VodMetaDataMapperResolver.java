package app.mapper;

import com.lordeLio.dto.assets.mapper.VodMetaDataResponseMapper;

public abstract class VodMetaDataMapperResolver implements Ti.d_2 {
    /**
     * Takes only the factory, so no other mapper must be resolved first.
     */
    public static VodMetaDataResponseMapper resolve(MapperFactory mapperFactory) {
        return (VodMetaDataResponseMapper) Ti.c_2.c(mapperFactory.createVodMetaDataResponseMapper());
    }
}
