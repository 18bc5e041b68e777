package app.shorts.di;

import inject.DiModule;
import inject.NullChecks;

import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.UnimplementedShortsActionB;

public abstract class ShortsViewUseCaseProvider implements DiModule {
    /**
     * Supplies the recommend argument of provideShortsActions and needs no inputs.
     */
    public static UnimplementedShortsActionB provideShortsViewUseCase(ShortsUseCaseModule module) {
        return (UnimplementedShortsActionB)NullChecks.checkNotNull(module.provideShortsRecommendUseCase());
    }
}
