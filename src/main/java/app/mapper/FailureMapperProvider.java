package app.mapper;

import static di.NullChecks.checkNotNull;

import com.ixdezo.android.wildfire.network.errors.FailureMapper;
import di.DiModule;

public abstract class FailureMapperProvider implements DiModule {
    /**
     * Built from the factory alone; the network service takes this instance as an input.
     */
    public static FailureMapper provideFailureMapper(MapperFactory mapperFactory) {
        return checkNotNull(mapperFactory.createFailureMapper());
    }
}
