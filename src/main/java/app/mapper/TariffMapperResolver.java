package app.mapper;

import com.lordeLio.dto.purchase.mapper.DurationMapper;
import com.lordeLio.dto.purchase.mapper.TariffMapper;

public abstract class TariffMapperResolver implements Ti.d_2 {
    /**
     * Requires a DurationMapper, which goes to the factory unchanged.
     */
    public static TariffMapper resolve(MapperFactory mapperFactory, DurationMapper durationMapper) {
        return (TariffMapper) Ti.c_2.c(mapperFactory.createTariffMapper(durationMapper));
    }
}
