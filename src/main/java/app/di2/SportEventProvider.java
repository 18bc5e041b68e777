package app.di2;

import app.content3.AssetRepository;
import com.ixdezo.android_avocado.feature.sport.event.SportEventLoader;
import com.ixdezo.android_avocado.feature.sport.event.SportEventMapper;
import di.DiModule;
import di.Provision;

public abstract class SportEventProvider implements DiModule {
    /**
     * Forwards the asset repository, then the event mapper, to the use case module's sport event
     * method.
     */
    public static SportEventLoader provide(UseCaseModule module, AssetRepository assetRepository, SportEventMapper sportEventMapper) {
        return Provision.requireProvided(module.provideSportEvent(assetRepository, sportEventMapper));
    }
}
