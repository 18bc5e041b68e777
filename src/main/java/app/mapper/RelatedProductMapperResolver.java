/*
 * Gets a RelatedProductMapper from MapperFactory.createRelatedProductMapper and returns it after
 * Dagger's null check, which throws NullPointerException on null.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.purchase.mapper.RelatedProductMapper;

public abstract class RelatedProductMapperResolver implements Factory {
    public static RelatedProductMapper resolve(MapperFactory mapperFactory) {
        return (RelatedProductMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createRelatedProductMapper());
    }
}
