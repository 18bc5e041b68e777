/*
 * Returns the SortingMapper created by MapperFactory.createSortingMapper, taking no other inputs;
 * a null result throws NullPointerException through checkNotNullFromProvides.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixdezo.android.wildfire.network.model.filter.mapper.SortingMapper;

public abstract class SortingMapperResolver implements Factory {
    public static SortingMapper resolve(MapperFactory mapperFactory) {
        return (SortingMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createSortingMapper());
    }
}
