package app.di2;

import orientation.OrientationLocalStore;

public abstract class OrientationLocalStoreProvider implements Ti.d_2 {
    /**
     * Supplies the local store that OrientationControllerProvider takes as input.
     */
    public static OrientationLocalStore provide(AppModule appModule) {
        return (OrientationLocalStore) Ti.c_2.c(appModule.provideOrientationLocalStore());
    }
}
