package app.mapper;

import static di.NullChecks.checkNotNull;

import com.ixdezo.android.wildfire.network.model.filter.mapper.FilterMapper;
import di.DiModule;

public abstract class FilterMapperProvider implements DiModule {
    /**
     * Built from the factory alone; the network service takes this instance as an input.
     */
    public static FilterMapper provideFilterMapper(MapperFactory mapperFactory) {
        return checkNotNull(mapperFactory.createFilterMapper());
    }
}
