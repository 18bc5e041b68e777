/*
 * Supplies the PromocodeResponseMapper that MapperFactory.createPromocodeResponseMapper returns
 * and needs no other dependency; a null is rejected with NullPointerException by
 * checkNotNullFromProvides.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixdezo.android.wildfire.network.model.promocode.mapper.PromocodeResponseMapper;

public abstract class PromocodeMapperResolver implements Factory {
    public static PromocodeResponseMapper resolve(MapperFactory mapperFactory) {
        return (PromocodeResponseMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createPromocodeResponseMapper());
    }
}
