package app.di2;

import onesignalmapping.OneSignalCaMapper;

public abstract class OneSignalCaMapperProvider implements dagger.internal.Factory {
    /**
     * Supplies the OneSignalCaMapper that OneSignalSubscriptionProvider takes as input.
     */
    public static OneSignalCaMapper provide(AppModule appModule) {
        return (OneSignalCaMapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideOneSignalCaMapper());
    }
}
