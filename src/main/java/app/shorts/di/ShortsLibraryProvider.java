package app.shorts.di;

import inject.DiModule;
import inject.NullChecks;

import repository.ShortsFeedbackSessionRepository;

import shorts.tracking.ShortsFeedbackSessionUseCase;

public abstract class ShortsLibraryProvider implements DiModule {
    /**
     * Builds the feedback session use case over the repository that provideCache returns.
     */
    public static ShortsFeedbackSessionUseCase provideLibrary(ShortsUseCaseModule module,
      ShortsFeedbackSessionRepository store) {
        return (ShortsFeedbackSessionUseCase)NullChecks.checkNotNull(module.provideFeedbackSessionAction(store));
    }
}
