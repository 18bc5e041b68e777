/*
 * Builds the UpdateCatfishController in AppModule2 around the InAppUpdatePreferences; a null
 * controller from the module raises NullPointerException instead of reaching the caller.
 */
package app.di2;

import com.ixdezo.android_avocado.update.InAppUpdatePreferences;
import app.update.UpdateCatfishController;

public abstract class UpdateCatfishControllerProvider implements dagger.internal.Factory {
    public static UpdateCatfishController provide(AppModule2 appModule2, InAppUpdatePreferences inAppUpdatePreferences) {
        return (UpdateCatfishController) dagger.internal.Preconditions.checkNotNullFromProvides(appModule2.provideUpdateCatfishController(inAppUpdatePreferences));
    }
}
