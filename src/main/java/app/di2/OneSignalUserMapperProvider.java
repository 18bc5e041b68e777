/*
 * Obtains the OneSignalUserMapper from AppModule with no inputs; it is the third mapper
 * OneSignalSubscriptionProvider forwards.
 */
package app.di2;

import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper;

public abstract class OneSignalUserMapperProvider implements dagger.internal.Factory {
    public static OneSignalUserMapper provide(AppModule appModule) {
        return (OneSignalUserMapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideOneSignalUserMapper());
    }
}
