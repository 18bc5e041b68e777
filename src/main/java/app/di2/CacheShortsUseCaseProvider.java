/*
 * Supplies the CacheShortsUseCase that UseCaseModule builds around the ShortsRepository, throwing
 * NullPointerException if the module yields null.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.splash.CacheShortsUseCase;
import shorts.ShortsRepository;

public abstract class CacheShortsUseCaseProvider implements dagger.internal.Factory {
    public static CacheShortsUseCase provide(UseCaseModule useCaseModule, ShortsRepository shortsRepository) {
        return (CacheShortsUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.provideCacheShortsUseCase(shortsRepository));
    }
}
