/*
 * Assembles the UpdateConditionManager from update preferences, a profile controller, the auth
 * repository, a catfish controller, remote config and the user session, all forwarded to
 * provideUpdateConditionManager.
 */
package app.di2;

import app.profile2.StyleProfileController;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.update.InAppUpdatePreferences;
import com.ixdezo.android_avocado.update.UpdateConditionManager;
import app.update.UpdateCatfishController;
import app.config.remote.AppRemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import session.UserSessionState;

public abstract class AppUpdateProvider implements Factory {
    /**
     * The six collaborators reach the module in declaration order. InAppUpdateManagerProvider in
     * this package takes an UpdateConditionManager, so a null here would stop that chain with a
     * NullPointerException.
     */
    public static UpdateConditionManager provide(AppModule2 module, InAppUpdatePreferences inAppUpdatePreferences, StyleProfileController profileApplier, AuthRepository authRepository, UpdateCatfishController catfishController, AppRemoteConfig appRemoteConfig, UserSessionState userSessionState) {
        return Preconditions.checkNotNullFromProvides(module.provideUpdateConditionManager(inAppUpdatePreferences, profileApplier, authRepository, catfishController, appRemoteConfig, userSessionState));
    }
}
