/*
 * Provides an EpgResponseMapper, built by MapperFactory around an injected ProgramPlayTypeMapper,
 * with a null check on the result.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.ixdezo.android.wildfire.network.model.live.mapper.EpgResponseMapper;
import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramPlayTypeMapper;
import dagger.internal.Factory;

public abstract class EpgResponseMapperProvider implements Factory {
    /**
     * The graph resolves the ProgramPlayTypeMapper first, and it is handed unchanged to the
     * factory.
     */
    public static EpgResponseMapper provideEpgResponseMapper(MapperFactory mapperFactory, ProgramPlayTypeMapper programPlayTypeMapper) {
        return checkNotNullFromProvides(mapperFactory.createEpgResponseMapper(programPlayTypeMapper));
    }
}
