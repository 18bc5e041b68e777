package app.shorts.di;

import kotlinx.coroutines.J;

import inject.DiModule;
import inject.NullChecks;

import repository.ShortsViewHistory;

import tv.oneplusone.shorts.data.database.ShortsHistoryDb;

public abstract class ShortsHistoryProvider implements DiModule {
    /**
     * View history is built over the database from provideShortsHistoryDb, plus a J scope.
     */
    public static ShortsViewHistory provideHistory(ShortsRepositoryModule module,
      ShortsHistoryDb db, J scope) {
        return (ShortsViewHistory)NullChecks.checkNotNull(module.provideViewHistoryStore(db, scope));
    }
}
