package app.mapper;

import com.lordeLio.dto.purchase.mapper.RelatedProductMapper;

public abstract class RelatedProductMapperResolver implements Ti.d_2 {
    /**
     * Depends on nothing but the factory, so it can resolve anytime.
     */
    public static RelatedProductMapper resolve(MapperFactory mapperFactory) {
        return (RelatedProductMapper) Ti.c_2.c(mapperFactory.createRelatedProductMapper());
    }
}
