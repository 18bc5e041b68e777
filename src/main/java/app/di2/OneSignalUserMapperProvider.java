package app.di2;

import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper;

public abstract class OneSignalUserMapperProvider implements Ti.d_2 {
    /**
     * Supplies the user mapper OneSignalSubscriptionProvider takes; no inputs besides the module.
     */
    public static OneSignalUserMapper provide(AppModule appModule) {
        return (OneSignalUserMapper) Ti.c_2.c(appModule.provideOneSignalUserMapper());
    }
}
