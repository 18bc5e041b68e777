/*
 * Returns the device module's provideSoStore result as ShortsStore and throws when that result is
 * null.
 */
package app.shorts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mapper.ShortsStore;

public abstract class ShortsStatsProvider implements Factory {
    public static ShortsStore provideStats(DeviceModule module) {
        return (ShortsStore)Preconditions.checkNotNullFromProvides(module.provideSoStore());
    }
}
