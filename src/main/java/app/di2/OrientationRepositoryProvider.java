/*
 * Obtains the OrientationRepository from AppModule with no inputs; unlike the controller, it is
 * given no OrientationLocalStore here.
 */
package app.di2;

import orientation.OrientationRepository;

public abstract class OrientationRepositoryProvider implements dagger.internal.Factory {
    public static OrientationRepository provide(AppModule appModule) {
        return (OrientationRepository) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideOrientationRepository());
    }
}
