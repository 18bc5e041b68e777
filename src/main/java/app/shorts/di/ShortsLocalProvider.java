package app.shorts.di;

import inject.DiModule;
import inject.NullChecks;

import repository.ShortsCache;

public abstract class ShortsLocalProvider implements DiModule {
    /**
     * Takes no inputs; the same ShortsCache type is the store argument of provideSync.
     */
    public static ShortsCache provideLocal(ShortsRepositoryModule module) {
        return (ShortsCache)NullChecks.checkNotNull(module.provideShortsCache());
    }
}
