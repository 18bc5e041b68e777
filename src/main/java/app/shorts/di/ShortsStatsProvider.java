package app.shorts.di;

import inject.DiModule;
import inject.NullChecks;

import store.ShortsStore;

public abstract class ShortsStatsProvider implements DiModule {
    /**
     * The stats store needs nothing beyond the device module itself.
     */
    public static ShortsStore provideStats(DeviceModule module) {
        return (ShortsStore)NullChecks.checkNotNull(module.provideSoStore());
    }
}
