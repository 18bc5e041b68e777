/*
 * Supplies an ImagePoolMapper made by MapperFactory, throwing if the factory returns null.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import dagger.internal.Factory;

public abstract class ImagePoolMapperProvider implements Factory {
    /**
     * The episode and movie mapper providers both take an ImagePoolMapper.
     */
    public static ImagePoolMapper provideImagePoolMapper(MapperFactory mapperFactory) {
        return checkNotNullFromProvides(mapperFactory.createImagePoolMapper());
    }
}
