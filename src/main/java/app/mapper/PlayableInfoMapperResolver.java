/*
 * Hands out the PlayableInfoResponseMapper built by the no-argument
 * MapperFactory.createPlayableInfoMapper; if that returns null, checkNotNullFromProvides throws
 * NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixdezo.android.wildfire.network.model.play.mapper.PlayableInfoResponseMapper;

public abstract class PlayableInfoMapperResolver implements Factory {
    public static PlayableInfoResponseMapper resolve(MapperFactory mapperFactory) {
        return (PlayableInfoResponseMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createPlayableInfoMapper());
    }
}
