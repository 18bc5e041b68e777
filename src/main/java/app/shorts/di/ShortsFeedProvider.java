package app.shorts.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.config.remote.AppRemoteConfig;

import domain.ShortsFeedbackSessionRepository;
import history.ShortsViewHistory;

import session.ShortsSession;

public abstract class ShortsFeedProvider implements Factory {
    /**
     * The order passed to provideShortsSession is history, cache, io, default_, config. io is a
     * CoroutineScope and default_ is a CoroutineDispatcher, so they cannot be swapped.
     */
    public static ShortsSession provideFeed(ShortsRepositoryModule module,
      ShortsViewHistory history, ShortsFeedbackSessionRepository cache, CoroutineScope io, CoroutineDispatcher default_, AppRemoteConfig config) {
        return (ShortsSession)Preconditions.checkNotNullFromProvides(module.provideShortsSession(history, cache, io, default_, config));
    }
}
