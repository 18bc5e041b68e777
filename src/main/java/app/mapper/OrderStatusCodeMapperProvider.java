package app.mapper;

import static di.NullChecks.checkNotNull;

import com.lordeLio.dto.purchase.mapper.OrderStatusCodeMapper;
import di.DiModule;

public abstract class OrderStatusCodeMapperProvider implements DiModule {
    /**
     * Built from the factory alone; the network service takes it as an input.
     */
    public static OrderStatusCodeMapper provideOrderStatusCodeMapper(MapperFactory mapperFactory) {
        return checkNotNull(mapperFactory.createOrderStatusCodeMapper());
    }
}
