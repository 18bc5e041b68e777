package app.mapper;

import com.ixdezo.android.wildfire.network.model.filter.mapper.SortingMapper;

public abstract class SortingMapperResolver implements Ti.d_2 {
    /**
     * Takes only the factory, so no other mapper must be resolved first.
     */
    public static SortingMapper resolve(MapperFactory mapperFactory) {
        return (SortingMapper) Ti.c_2.c(mapperFactory.createSortingMapper());
    }
}
