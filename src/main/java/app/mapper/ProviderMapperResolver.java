/*
 * Returns the ProviderMapper from MapperFactory, an input of SeriesMapperResolver; a null from the
 * factory throws NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.ProviderMapper;

public abstract class ProviderMapperResolver implements Factory {
    public static ProviderMapper resolve(MapperFactory mapperFactory) {
        return (ProviderMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createProviderMapper());
    }
}
