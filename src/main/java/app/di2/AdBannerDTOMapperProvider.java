package app.di2;

import com.lordeLio.dto.advertising.mapper.AdBannerDTOMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdBannerDTOMapperProvider implements Factory {
    /**
     * Takes no inputs besides the module; the result passes through Preconditions.checkNotNullFromProvides.
     */
    public static AdBannerDTOMapper provide(AppModule3 module) {
        return Preconditions.checkNotNullFromProvides(module.provideAdBannerDTOMapper());
    }
}
