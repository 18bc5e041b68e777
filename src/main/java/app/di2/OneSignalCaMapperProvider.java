package app.di2;

import onesignalmapping.OneSignalCaMapper;

public abstract class OneSignalCaMapperProvider implements Ti.d_2 {
    /**
     * Supplies the OneSignalCaMapper that OneSignalSubscriptionProvider takes as input.
     */
    public static OneSignalCaMapper provide(AppModule appModule) {
        return (OneSignalCaMapper) Ti.c_2.c(appModule.provideOneSignalCaMapper());
    }
}
