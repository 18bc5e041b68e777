package app.di2;

import com.ixdezo.android_avocado.update.InAppUpdatePreferences;
import app.update.UpdateCatfishController;

public abstract class UpdateCatfishControllerProvider implements Ti.d_2 {
    /**
     * The controller receives inAppUpdatePreferences; a null module throws NullPointerException
     * first.
     */
    public static UpdateCatfishController provide(AppModule2 appModule2, InAppUpdatePreferences inAppUpdatePreferences) {
        return (UpdateCatfishController) Ti.c_2.c(appModule2.provideUpdateCatfishController(inAppUpdatePreferences));
    }
}
