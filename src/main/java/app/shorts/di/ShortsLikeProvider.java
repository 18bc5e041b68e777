package app.shorts.di;

import inject.DiModule;
import inject.NullChecks;

import app.content3.AssetRepository;

import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsLikeUseCase;

public abstract class ShortsLikeProvider implements DiModule {
    /**
     * Feeds the like argument of provideShortsActions, built from AssetRepository.
     */
    public static ShortsLikeUseCase provideShortsLike(ShortsUseCaseModule module,
      AssetRepository assets) {
        return (ShortsLikeUseCase)NullChecks.checkNotNull(module.provideShortsLikeUseCase(assets));
    }
}
