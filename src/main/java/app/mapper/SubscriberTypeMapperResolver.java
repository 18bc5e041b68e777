package app.mapper;

import com.lordeLio.dto.assets.mapper.SubscriberTypeMapper;

public abstract class SubscriberTypeMapperResolver implements Ti.d_2 {
    /**
     * SeriesMapperResolver takes this as its first dependency mapper.
     */
    public static SubscriberTypeMapper resolve(MapperFactory mapperFactory) {
        return (SubscriberTypeMapper) Ti.c_2.c(mapperFactory.createSubscriberTypeMapper());
    }
}
