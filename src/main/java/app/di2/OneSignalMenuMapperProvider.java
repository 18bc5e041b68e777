package app.di2;

import onesignalmapping.OneSignalMenuMapper;

public abstract class OneSignalMenuMapperProvider implements Ti.d_2 {
    /**
     * Takes only the module; its output matches OneSignalSubscriptionProvider's menu mapper
     * parameter.
     */
    public static OneSignalMenuMapper provide(AppModule appModule) {
        return (OneSignalMenuMapper) Ti.c_2.c(appModule.provideOneSignalMenuMapper());
    }
}
