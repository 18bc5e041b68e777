package app.shorts.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import history.ShortsViewHistory;

import tv.oneplusone.shorts.data.database.ShortsHistoryDb;

public abstract class ShortsHistoryProvider implements Factory {
    /**
     * View history is built over the database from provideShortsHistoryDb, plus an IO dispatcher.
     */
    public static ShortsViewHistory provideHistory(ShortsRepositoryModule module,
      ShortsHistoryDb db, CoroutineDispatcher scope) {
        return (ShortsViewHistory)Preconditions.checkNotNullFromProvides(module.provideViewHistoryStore(db, scope));
    }
}
