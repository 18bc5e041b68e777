/*
 * Supplies a DurationMapper from the purchase mapper package, created by MapperFactory and checked
 * for null.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.lordeLio.dto.purchase.mapper.DurationMapper;
import dagger.internal.Factory;

public abstract class DurationMapperProvider implements Factory {
    /**
     * A null from createDurationMapper throws NullPointerException.
     */
    public static DurationMapper provideDurationMapper(MapperFactory mapperFactory) {
        return checkNotNullFromProvides(mapperFactory.createDurationMapper());
    }
}
