package app.shorts.di;

import android.content.Context;

import kotlinx.coroutines.J;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import repository.ShortsFeedbackSessionRepository;

public abstract class ShortsCacheProvider implements Factory {
    /**
     * The feedback session repository takes a Context and a J scope, both passed through
     * unchanged.
     */
    public static ShortsFeedbackSessionRepository provideCache(ShortsRepositoryModule module,
      Context context, J scope) {
        return (ShortsFeedbackSessionRepository)Preconditions.checkNotNullFromProvides(module.provideFeedbackSessionRepository(context, scope));
    }
}
