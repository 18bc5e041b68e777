/*
 * Gets the shorts history database from the ShortsDatabaseModule singleton, not from an injected
 * module instance, using the given Context. A null result throws.
 */
package app.shorts.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.oneplusone.shorts.data.database.ShortsHistoryDb;

public abstract class ShortsDbProvider implements Factory {
    public static ShortsHistoryDb provideShortsHistoryDb(Context context) {
        return (ShortsHistoryDb)Preconditions.checkNotNullFromProvides(ShortsDatabaseModule.INSTANCE.provideShortsDatabase(context));
    }
}
