/*
 * Supplies an AudioTrackResponseMapper to the injection graph by delegating to MapperFactory and
 * rejecting a null result.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.lordeLio.dto.assets.mapper.AudioTrackResponseMapper;
import dagger.internal.Factory;

public abstract class AudioTrackResponseMapperProvider implements Factory {
    /**
     * A null from createAudioTrackResponseMapper throws NullPointerException instead of being
     * injected.
     */
    public static AudioTrackResponseMapper provideAudioTrackResponseMapper(MapperFactory mapperFactory) {
        return checkNotNullFromProvides(mapperFactory.createAudioTrackResponseMapper());
    }
}
