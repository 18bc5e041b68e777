package app.shorts.di;

import kotlinx.coroutines.J;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import repository.ShortsViewHistory;

import tv.oneplusone.shorts.data.database.ShortsHistoryDb;

public abstract class ShortsHistoryProvider implements Factory {
    /**
     * View history is built over the database from provideShortsHistoryDb, plus a J scope.
     */
    public static ShortsViewHistory provideHistory(ShortsRepositoryModule module,
      ShortsHistoryDb db, J scope) {
        return (ShortsViewHistory)Preconditions.checkNotNullFromProvides(module.provideViewHistoryStore(db, scope));
    }
}
