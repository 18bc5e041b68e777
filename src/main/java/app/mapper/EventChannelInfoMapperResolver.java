package app.mapper;

import com.lordeLio.dto.assets.mapper.EventChannelInfoResponseMapper;

public abstract class EventChannelInfoMapperResolver implements Ti.d_2 {
    /**
     * Feeds SportEventMapperResolver and has no dependencies of its own.
     */
    public static EventChannelInfoResponseMapper resolve(MapperFactory mapperFactory) {
        return (EventChannelInfoResponseMapper) Ti.c_2.c(mapperFactory.createEventChannelInfoResponseMapper());
    }
}
