/*
 * Obtains the OrientationLocalStore from AppModule without inputs; OrientationControllerProvider
 * takes it as the controller's only dependency.
 */
package app.di2;

import orientation.OrientationLocalStore;

public abstract class OrientationLocalStoreProvider implements dagger.internal.Factory {
    public static OrientationLocalStore provide(AppModule appModule) {
        return (OrientationLocalStore) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideOrientationLocalStore());
    }
}
