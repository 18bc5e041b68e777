package app.mapper;

import static di.NullChecks.checkNotNull;

import com.lordeLio.dto.purchase.mapper.OrderMapper;
import di.DiModule;

public abstract class OrderMapperProvider implements DiModule {
    /**
     * Built from the factory alone; the network service takes this instance as an input.
     */
    public static OrderMapper provideOrderMapper(MapperFactory mapperFactory) {
        return checkNotNull(mapperFactory.createOrderMapper());
    }
}
