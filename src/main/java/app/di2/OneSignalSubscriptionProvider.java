/*
 * Builds a OneSignalTriggerManager through AppModule.provideOneSignalManager from the CA, menu and
 * user mappers and the remote config.
 */
package app.di2;

import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager;
import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper;
import com.ixdezo.android_avocado.onesignal.OneSignalCAMapper;
import com.ixdezo.android_avocado.onesignal.OneSignalMenuMapper;
import app.config.remote.AppRemoteConfig;

public abstract class OneSignalSubscriptionProvider implements dagger.internal.Factory {
    public static OneSignalTriggerManager provide(AppModule appModule, OneSignalCAMapper oneSignalCaMapper, OneSignalMenuMapper oneSignalMenuMapper, OneSignalUserMapper oneSignalUserMapper, AppRemoteConfig appRemoteConfig) {
        // The three mappers come from their own AppModule providers and are forwarded in CA, menu,
        // user order; LoginInteractorProvider takes the resulting manager as an input.
        return (OneSignalTriggerManager) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideOneSignalManager(oneSignalCaMapper, oneSignalMenuMapper, oneSignalUserMapper, appRemoteConfig));
    }
}
