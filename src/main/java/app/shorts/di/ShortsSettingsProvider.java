/*
 * Returns the device module's providePoSecond result as PlayerPreferencesB and throws if the
 * module yields null.
 */
package app.shorts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import errormapper.PlayerPreferencesB;

public abstract class ShortsSettingsProvider implements Factory {
    public static PlayerPreferencesB provideSettings(DeviceModule module) {
        return (PlayerPreferencesB)Preconditions.checkNotNullFromProvides(module.providePoSecond());
    }
}
