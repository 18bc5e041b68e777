package app.mapper;

import com.lordeLio.dto.assets.mapper.ParticipantResponseMapper;

public abstract class ParticipantMapperResolver implements Ti.d_2 {
    /**
     * The result becomes the first argument of SportEventMapperResolver's factory call.
     */
    public static ParticipantResponseMapper resolve(MapperFactory mapperFactory) {
        return (ParticipantResponseMapper) Ti.c_2.c(mapperFactory.createParticipantResponseMapper());
    }
}
