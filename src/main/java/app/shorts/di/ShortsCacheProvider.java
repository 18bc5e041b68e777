package app.shorts.di;

import android.content.Context;

import kotlinx.coroutines.J;

import inject.DiModule;
import inject.NullChecks;

import repository.ShortsFeedbackSessionRepository;

public abstract class ShortsCacheProvider implements DiModule {
    /**
     * The feedback session repository takes a Context and a J scope, both passed through
     * unchanged.
     */
    public static ShortsFeedbackSessionRepository provideCache(ShortsRepositoryModule module,
      Context context, J scope) {
        return (ShortsFeedbackSessionRepository)NullChecks.checkNotNull(module.provideFeedbackSessionRepository(context, scope));
    }
}
