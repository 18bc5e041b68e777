/*
 * Obtains the OneSignalMenuMapper from AppModule without inputs; it is the second argument
 * OneSignalSubscriptionProvider passes to provideOneSignalManager.
 */
package app.di2;

import com.ixdezo.android_avocado.onesignal.OneSignalMenuMapper;

public abstract class OneSignalMenuMapperProvider implements dagger.internal.Factory {
    public static OneSignalMenuMapper provide(AppModule appModule) {
        return (OneSignalMenuMapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideOneSignalMenuMapper());
    }
}
