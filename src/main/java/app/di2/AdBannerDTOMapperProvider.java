package app.di2;

import com.lordeLio.dto.advertising.mapper.AdBannerDTOMapper;
import di.DiModule;
import di.Provision;

public abstract class AdBannerDTOMapperProvider implements DiModule {
    /**
     * Takes no inputs besides the module; the result passes through Provision.requireProvided.
     */
    public static AdBannerDTOMapper provide(AppModule3 module) {
        return Provision.requireProvided(module.provideAdBannerDTOMapper());
    }
}
