/*
 * Supplies the FailureMapper from the network errors package, created by MapperFactory and checked
 * for null.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.ixdezo.android.wildfire.network.errors.FailureMapper;
import dagger.internal.Factory;

public abstract class FailureMapperProvider implements Factory {
    /**
     * A null from the factory throws NullPointerException.
     */
    public static FailureMapper provideFailureMapper(MapperFactory mapperFactory) {
        return checkNotNullFromProvides(mapperFactory.createFailureMapper());
    }
}
