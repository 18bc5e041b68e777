/*
 * Takes no dependencies and asks the repository module for its ShortsCache, the type
 * ShortsSyncProvider consumes. A null result throws.
 */
package app.shorts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.ShortsCache;

public abstract class ShortsLocalProvider implements Factory {
    public static ShortsCache provideLocal(ShortsRepositoryModule module) {
        return (ShortsCache)Preconditions.checkNotNullFromProvides(module.provideShortsCache());
    }
}
