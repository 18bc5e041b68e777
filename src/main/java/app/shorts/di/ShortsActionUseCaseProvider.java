package app.shorts.di;

import inject.DiModule;
import inject.NullChecks;

import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.UnimplementedShortsActionA;

public abstract class ShortsActionUseCaseProvider implements DiModule {
    /**
     * Supplies the dislike argument of provideShortsActions and needs no inputs.
     */
    public static UnimplementedShortsActionA provideShortsActionUseCase(ShortsUseCaseModule module) {
        return (UnimplementedShortsActionA)NullChecks.checkNotNull(module.provideShortsDislikeUseCase());
    }
}
