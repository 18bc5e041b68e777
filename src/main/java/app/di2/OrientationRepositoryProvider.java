package app.di2;

import orientation.OrientationRepository;

public abstract class OrientationRepositoryProvider implements Ti.d_2 {
    /**
     * Takes no inputs, unlike OrientationControllerProvider, which needs an OrientationLocalStore.
     */
    public static OrientationRepository provide(AppModule appModule) {
        return (OrientationRepository) Ti.c_2.c(appModule.provideOrientationRepository());
    }
}
