package app.shorts.di;

import inject.DiModule;
import inject.NullChecks;

import preferences.PlayerPreferencesA;

public abstract class ShortsPlaybackProvider implements DiModule {
    /**
     * Exposes the module's providePoFirst result as PlayerPreferencesA.
     */
    public static PlayerPreferencesA providePlayback(DeviceModule module) {
        return (PlayerPreferencesA)NullChecks.checkNotNull(module.providePoFirst());
    }
}
