/*
 * Provides a FilterMapper by delegating to MapperFactory.createFilterMapper and rejecting a null
 * return.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.ixdezo.android.wildfire.network.model.filter.mapper.FilterMapper;
import dagger.internal.Factory;

public abstract class FilterMapperProvider implements Factory {
    /**
     * Takes no other mappers, so the factory alone decides how it is built.
     */
    public static FilterMapper provideFilterMapper(MapperFactory mapperFactory) {
        return checkNotNullFromProvides(mapperFactory.createFilterMapper());
    }
}
