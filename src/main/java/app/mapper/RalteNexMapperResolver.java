package app.mapper;

import com.lordeLio.dto.raltenex.mapper.RalteNexResponseMapper;

public abstract class RalteNexMapperResolver implements Ti.d_2 {
    /**
     * Takes only the factory, so no other mapper must be resolved first.
     */
    public static RalteNexResponseMapper resolve(MapperFactory mapperFactory) {
        return (RalteNexResponseMapper) Ti.c_2.c(mapperFactory.createRalteNexResponseMapper());
    }
}
