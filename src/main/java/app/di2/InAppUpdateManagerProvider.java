package app.di2;

import android.content.Context;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.update.InAppUpdateManager;
import com.ixdezo.android_avocado.update.UpdateConditionManager;
import di.DiModule;
import di.Provision;

public abstract class InAppUpdateManagerProvider implements DiModule {
    /**
     * Takes the UpdateConditionManager that AppUpdateProvider returns, so that manager must exist
     * before this one is built.
     */
    public static InAppUpdateManager provide(AppModule2 module, Context context, AnalyticsManager analyticsManager, UpdateConditionManager conditionManager) {
        return Provision.requireProvided(module.provideInAppUpdateManager(context, analyticsManager, conditionManager));
    }
}
