/*
 * Returns the SubscriberTypeMapper from MapperFactory, one of the inputs of SeriesMapperResolver;
 * a null result throws NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.SubscriberTypeMapper;

public abstract class SubscriberTypeMapperResolver implements Factory {
    public static SubscriberTypeMapper resolve(MapperFactory mapperFactory) {
        return (SubscriberTypeMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createSubscriberTypeMapper());
    }
}
