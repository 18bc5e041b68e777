package app.shorts.di;

import android.content.Context;

import inject.DiModule;
import inject.NullChecks;

import tv.oneplusone.shorts.data.database.ShortsHistoryDb;

public abstract class ShortsDbProvider implements DiModule {
    /**
     * Calls the ShortsDatabaseModule singleton directly, so no module instance is injected here.
     */
    public static ShortsHistoryDb provideShortsHistoryDb(Context context) {
        return (ShortsHistoryDb)NullChecks.checkNotNull(ShortsDatabaseModule.INSTANCE.provideShortsDatabase(context));
    }
}
