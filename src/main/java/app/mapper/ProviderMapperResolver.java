package app.mapper;

import com.lordeLio.dto.assets.mapper.ProviderMapper;

public abstract class ProviderMapperResolver implements Ti.d_2 {
    /**
     * SeriesMapperResolver consumes this as its provider mapper dependency.
     */
    public static ProviderMapper resolve(MapperFactory mapperFactory) {
        return (ProviderMapper) Ti.c_2.c(mapperFactory.createProviderMapper());
    }
}
