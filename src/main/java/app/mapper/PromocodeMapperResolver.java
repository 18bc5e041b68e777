package app.mapper;

import com.ixdezo.android.wildfire.network.model.promocode.mapper.PromocodeResponseMapper;

public abstract class PromocodeMapperResolver implements Ti.d_2 {
    /**
     * No dependencies beyond the factory, so it can resolve at any point.
     */
    public static PromocodeResponseMapper resolve(MapperFactory mapperFactory) {
        return (PromocodeResponseMapper) Ti.c_2.c(mapperFactory.createPromocodeResponseMapper());
    }
}
