package app.di2;

import orientation.OrientationController;
import orientation.OrientationLocalStore;

public abstract class OrientationControllerProvider implements Ti.d_2 {
    /**
     * The controller depends on orientationLocalStore, the type OrientationLocalStoreProvider
     * supplies.
     */
    public static OrientationController provide(AppModule appModule, OrientationLocalStore orientationLocalStore) {
        return (OrientationController) Ti.c_2.c(appModule.provideOrientationController(orientationLocalStore));
    }
}
