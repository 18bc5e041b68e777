/*
 * Returns the device module's providePoFirst result as PlayerPreferencesA and throws if it is
 * null; ShortsSettingsProvider does the same with providePoSecond.
 */
package app.shorts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import errormapper.PlayerPreferencesA;

public abstract class ShortsPlaybackProvider implements Factory {
    public static PlayerPreferencesA providePlayback(DeviceModule module) {
        return (PlayerPreferencesA)Preconditions.checkNotNullFromProvides(module.providePoFirst());
    }
}
