/*
 * Builds a TariffMapper by passing the given DurationMapper to MapperFactory.createTariffMapper,
 * so the duration mapper must exist first; null results throw NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.purchase.mapper.DurationMapper;
import com.lordeLio.dto.purchase.mapper.TariffMapper;

public abstract class TariffMapperResolver implements Factory {
    public static TariffMapper resolve(MapperFactory mapperFactory, DurationMapper durationMapper) {
        return (TariffMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createTariffMapper(durationMapper));
    }
}
