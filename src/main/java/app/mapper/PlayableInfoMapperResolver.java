package app.mapper;

import com.ixdezo.android.wildfire.network.model.play.mapper.PlayableInfoResponseMapper;

public abstract class PlayableInfoMapperResolver implements Ti.d_2 {
    /**
     * No other mapper must be resolved before calling this one.
     */
    public static PlayableInfoResponseMapper resolve(MapperFactory mapperFactory) {
        return (PlayableInfoResponseMapper) Ti.c_2.c(mapperFactory.createPlayableInfoMapper());
    }
}
