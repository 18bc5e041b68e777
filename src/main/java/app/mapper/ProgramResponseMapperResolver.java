/*
 * Builds a ProgramResponseMapper by passing the given ProgramPlayTypeMapper to
 * MapperFactory.createProgramResponseMapper, so the play-type mapper must exist first; a null
 * result makes checkNotNullFromProvides throw NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramPlayTypeMapper;
import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramResponseMapper;

public abstract class ProgramResponseMapperResolver implements Factory {
    public static ProgramResponseMapper resolve(MapperFactory mapperFactory, ProgramPlayTypeMapper programPlayTypeMapper) {
        return (ProgramResponseMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createProgramResponseMapper(programPlayTypeMapper));
    }
}
