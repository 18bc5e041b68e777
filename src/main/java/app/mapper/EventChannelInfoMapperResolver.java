/*
 * Supplies an EventChannelInfoResponseMapper from MapperFactory with no inputs, a type
 * SportEventMapperResolver takes as an argument; null results throw NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.EventChannelInfoResponseMapper;

public abstract class EventChannelInfoMapperResolver implements Factory {
    public static EventChannelInfoResponseMapper resolve(MapperFactory mapperFactory) {
        return (EventChannelInfoResponseMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createEventChannelInfoResponseMapper());
    }
}
