package app.di2;

import app.config.remote.AppRemoteConfig;
import config.rateus.LocalizationComponent;
import di.DiModule;
import di.Provision;
import remoteconfig.RemoteConfigTimePeriodMapper;

public abstract class LocalizationComponentProvider implements DiModule {
    /**
     * The LocalizationComponent returned here is the last input RateManagerProvider takes; remote
     * config precedes the time mapper.
     */
    public static LocalizationComponent provide(AppModule2 module, AppRemoteConfig appRemoteConfig, RemoteConfigTimePeriodMapper timeMapper) {
        return Provision.requireProvided(module.provideRateFlowConfigsProvider(appRemoteConfig, timeMapper));
    }
}
