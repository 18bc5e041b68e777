/*
 * Gets a PinCodeStatusMapper from MapperFactory and returns it once checkNotNullFromProvides
 * confirms it is not null, throwing NullPointerException otherwise.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.PinCodeStatusMapper;

public abstract class PinCodeStatusMapperResolver implements Factory {
    public static PinCodeStatusMapper resolve(MapperFactory mapperFactory) {
        return (PinCodeStatusMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createPinCodeStatusMapper());
    }
}
