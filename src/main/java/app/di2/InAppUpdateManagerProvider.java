/*
 * Creates the InAppUpdateManager from a Context, the analytics manager and the
 * UpdateConditionManager type that AppUpdateProvider produces, so that condition manager must be
 * resolvable first. A null result from the module is rejected.
 */
package app.di2;

import android.content.Context;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.update.InAppUpdateManager;
import com.ixdezo.android_avocado.update.UpdateConditionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InAppUpdateManagerProvider implements Factory {
    public static InAppUpdateManager provide(AppModule2 module, Context context, AnalyticsManager analyticsManager, UpdateConditionManager conditionManager) {
        return Preconditions.checkNotNullFromProvides(module.provideInAppUpdateManager(context, analyticsManager, conditionManager));
    }
}
