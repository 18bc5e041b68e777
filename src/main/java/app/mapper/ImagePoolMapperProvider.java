package app.mapper;

import static di.NullChecks.checkNotNull;

import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import di.DiModule;

public abstract class ImagePoolMapperProvider implements DiModule {
    /**
     * Built from the factory alone; episode and movie mappers take it as an input.
     */
    public static ImagePoolMapper provideImagePoolMapper(MapperFactory mapperFactory) {
        return checkNotNull(mapperFactory.createImagePoolMapper());
    }
}
