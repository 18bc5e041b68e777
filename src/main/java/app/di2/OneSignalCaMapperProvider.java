/*
 * Obtains the OneSignalCAMapper from AppModule with no inputs.
 */
package app.di2;

import com.ixdezo.android_avocado.onesignal.OneSignalCAMapper;

public abstract class OneSignalCaMapperProvider implements dagger.internal.Factory {
    /**
     * Supplies the OneSignalCAMapper that OneSignalSubscriptionProvider takes as input.
     */
    public static OneSignalCAMapper provide(AppModule appModule) {
        // A null mapper from the module throws NullPointerException here, before
        // OneSignalSubscriptionProvider could receive it.
        return (OneSignalCAMapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideOneSignalCaMapper());
    }
}
