package app.shorts.di;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.ShortsFeedbackSessionRepository;

public abstract class ShortsCacheProvider implements Factory {
    /**
     * The feedback session repository takes a Context and an IO dispatcher, both passed through
     * unchanged.
     */
    public static ShortsFeedbackSessionRepository provideCache(ShortsRepositoryModule module,
      Context context, CoroutineDispatcher scope) {
        return (ShortsFeedbackSessionRepository)Preconditions.checkNotNullFromProvides(module.provideFeedbackSessionRepository(context, scope));
    }
}
