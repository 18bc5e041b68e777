/*
 * Supplies the ProductTypeMapper from MapperFactory, which SportEventMapperResolver accepts as a
 * parameter; null results throw NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.purchase.mapper.ProductTypeMapper;

public abstract class ProductTypeMapperResolver implements Factory {
    public static ProductTypeMapper resolve(MapperFactory mapperFactory) {
        return (ProductTypeMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createProductTypeMapper());
    }
}
