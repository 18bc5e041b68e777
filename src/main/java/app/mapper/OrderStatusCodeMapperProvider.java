/*
 * Provides an OrderStatusCodeMapper by delegating to MapperFactory and rejecting a null return
 * with NullPointerException.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.lordeLio.dto.purchase.mapper.OrderStatusCodeMapper;
import dagger.internal.Factory;

public abstract class OrderStatusCodeMapperProvider implements Factory {
    /**
     * WildfireNetworkServiceProvider takes this mapper type among its inputs.
     */
    public static OrderStatusCodeMapper provideOrderStatusCodeMapper(MapperFactory mapperFactory) {
        return checkNotNullFromProvides(mapperFactory.createOrderStatusCodeMapper());
    }
}
