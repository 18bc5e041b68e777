/*
 * Builds the OrientationController in AppModule around an OrientationLocalStore, the value
 * OrientationLocalStoreProvider supplies; a null controller throws NullPointerException.
 */
package app.di2;

import orientation.OrientationController;
import orientation.OrientationLocalStore;

public abstract class OrientationControllerProvider implements dagger.internal.Factory {
    public static OrientationController provide(AppModule appModule, OrientationLocalStore orientationLocalStore) {
        return (OrientationController) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideOrientationController(orientationLocalStore));
    }
}
