/*
 * Builds a LocalizationComponent via provideRateFlowConfigsProvider from remote config and a time
 * period mapper. RateManagerProvider receives a LocalizationComponent as its last argument.
 */
package app.di2;

import app.config.remote.AppRemoteConfig;
import config.rateus.LocalizationComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import remoteconfig.RemoteConfigTimePeriodMapper;

public abstract class LocalizationComponentProvider implements Factory {
    public static LocalizationComponent provide(AppModule2 module, AppRemoteConfig appRemoteConfig, RemoteConfigTimePeriodMapper timeMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideRateFlowConfigsProvider(appRemoteConfig, timeMapper));
    }
}
