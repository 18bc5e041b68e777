package app.shorts.di;

import inject.DiModule;
import inject.NullChecks;

import repository.ShortsViewHistory;

import shorts.tracking.ShortsViewHistoryUseCase;

public abstract class ShortsCloudProvider implements DiModule {
    /**
     * Wraps the ShortsViewHistory that provideHistory returns into a tracking use case.
     */
    public static ShortsViewHistoryUseCase provideCloud(ShortsUseCaseModule module,
      ShortsViewHistory history) {
        return (ShortsViewHistoryUseCase)NullChecks.checkNotNull(module.provideViewHistoryAction(history));
    }
}
