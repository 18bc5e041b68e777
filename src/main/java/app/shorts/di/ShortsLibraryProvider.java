/*
 * Wraps the feedback session repository in the module's feedback-session action and returns it as
 * ShortsFeedbackSessionUseCase. A null from the module throws instead of being injected.
 */
package app.shorts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.ShortsFeedbackSessionRepository;

import shorts.tracking.ShortsFeedbackSessionUseCase;

public abstract class ShortsLibraryProvider implements Factory {
    public static ShortsFeedbackSessionUseCase provideLibrary(ShortsUseCaseModule module,
      ShortsFeedbackSessionRepository store) {
        return (ShortsFeedbackSessionUseCase)Preconditions.checkNotNullFromProvides(module.provideFeedbackSessionAction(store));
    }
}
