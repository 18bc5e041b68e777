package app.mapper;

import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramPlayTypeMapper;
import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramResponseMapper;

public abstract class ProgramResponseMapperResolver implements Ti.d_2 {
    /**
     * The play-type mapper goes through unchanged, so resolve it before calling this.
     */
    public static ProgramResponseMapper resolve(MapperFactory mapperFactory, ProgramPlayTypeMapper programPlayTypeMapper) {
        return (ProgramResponseMapper) Ti.c_2.c(mapperFactory.createProgramResponseMapper(programPlayTypeMapper));
    }
}
