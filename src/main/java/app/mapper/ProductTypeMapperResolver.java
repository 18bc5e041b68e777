package app.mapper;

import com.lordeLio.dto.purchase.mapper.ProductTypeMapper;

public abstract class ProductTypeMapperResolver implements Ti.d_2 {
    /**
     * SportEventMapperResolver consumes this as its last factory argument.
     */
    public static ProductTypeMapper resolve(MapperFactory mapperFactory) {
        return (ProductTypeMapper) Ti.c_2.c(mapperFactory.createProductTypeMapper());
    }
}
