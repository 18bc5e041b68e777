package app.mapper;

import static di.NullChecks.checkNotNull;

import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.purchase.mapper.ProductTypeMapper;
import di.DiModule;

public abstract class MinimalPriceResponseMapperProvider implements DiModule {
    /**
     * ProductTypeMapper must be provided first, and episode, movie and live-channel mappers all
     * depend on this one in turn.
     */
    public static MinimalPriceResponseMapper provideMinimalPriceResponseMapper(
            MapperFactory mapperFactory, ProductTypeMapper productTypeMapper) {
        return checkNotNull(mapperFactory.createMinimalPriceResponseMapper(productTypeMapper));
    }
}
