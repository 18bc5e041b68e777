package app.mapper;

import static di.NullChecks.checkNotNull;

import com.lordeLio.dto.assets.mapper.AudioTrackResponseMapper;
import di.DiModule;

public abstract class AudioTrackResponseMapperProvider implements DiModule {
    /**
     * Takes no dependencies besides the factory, so this mapper can be built at any point in the
     * graph.
     */
    public static AudioTrackResponseMapper provideAudioTrackResponseMapper(MapperFactory mapperFactory) {
        return checkNotNull(mapperFactory.createAudioTrackResponseMapper());
    }
}
