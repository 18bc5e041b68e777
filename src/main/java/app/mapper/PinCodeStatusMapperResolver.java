package app.mapper;

import com.lordeLio.dto.assets.mapper.PinCodeStatusMapper;

public abstract class PinCodeStatusMapperResolver implements Ti.d_2 {
    /**
     * Takes only the factory and needs no other resolved mapper.
     */
    public static PinCodeStatusMapper resolve(MapperFactory mapperFactory) {
        return (PinCodeStatusMapper) Ti.c_2.c(mapperFactory.createPinCodeStatusMapper());
    }
}
