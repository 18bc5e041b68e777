package app.mapper;

import static di.NullChecks.checkNotNull;

import com.lordeLio.dto.purchase.mapper.DurationMapper;
import di.DiModule;

public abstract class DurationMapperProvider implements DiModule {
    /**
     * Built from the factory alone; the result goes through checkNotNull.
     */
    public static DurationMapper provideDurationMapper(MapperFactory mapperFactory) {
        return checkNotNull(mapperFactory.createDurationMapper());
    }
}
