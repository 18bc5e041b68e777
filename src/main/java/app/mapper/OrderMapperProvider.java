/*
 * Supplies an OrderMapper from the purchase package, created by MapperFactory and checked for
 * null.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.lordeLio.dto.purchase.mapper.OrderMapper;
import dagger.internal.Factory;

public abstract class OrderMapperProvider implements Factory {
    /**
     * A null from createOrderMapper throws NullPointerException.
     */
    public static OrderMapper provideOrderMapper(MapperFactory mapperFactory) {
        return checkNotNullFromProvides(mapperFactory.createOrderMapper());
    }
}
