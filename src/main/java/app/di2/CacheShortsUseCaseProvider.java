package app.di2;

import com.ixdezo.android_avocado.feature.splash.CacheShortsUseCase;
import shorts.ShortsRepository;

public abstract class CacheShortsUseCaseProvider implements Ti.d_2 {
    /**
     * The use case is built on shortsRepository, passed through without a check.
     */
    public static CacheShortsUseCase provide(UseCaseModule useCaseModule, ShortsRepository shortsRepository) {
        return (CacheShortsUseCase) Ti.c_2.c(useCaseModule.provideCacheShortsUseCase(shortsRepository));
    }
}
