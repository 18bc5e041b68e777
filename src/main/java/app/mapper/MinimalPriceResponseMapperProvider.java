/*
 * Provides a MinimalPriceResponseMapper, created by MapperFactory with an injected
 * ProductTypeMapper from the purchase package and checked for null.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.purchase.mapper.ProductTypeMapper;
import dagger.internal.Factory;

public abstract class MinimalPriceResponseMapperProvider implements Factory {
    /**
     * The result is a parameter of the episode, live-channel and movie mapper providers.
     */
    public static MinimalPriceResponseMapper provideMinimalPriceResponseMapper(
            MapperFactory mapperFactory, ProductTypeMapper productTypeMapper) {
        return checkNotNullFromProvides(mapperFactory.createMinimalPriceResponseMapper(productTypeMapper));
    }
}
