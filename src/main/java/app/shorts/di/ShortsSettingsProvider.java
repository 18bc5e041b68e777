package app.shorts.di;

import inject.DiModule;
import inject.NullChecks;

import preferences.PlayerPreferencesB;

public abstract class ShortsSettingsProvider implements DiModule {
    /**
     * Exposes providePoSecond as PlayerPreferencesB, which is a separate type from
     * PlayerPreferencesA.
     */
    public static PlayerPreferencesB provideSettings(DeviceModule module) {
        return (PlayerPreferencesB)NullChecks.checkNotNull(module.providePoSecond());
    }
}
