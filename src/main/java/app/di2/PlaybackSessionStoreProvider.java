package app.di2;

import playbacksession.PlaybackSessionStore;

public abstract class PlaybackSessionStoreProvider implements Ti.d_2 {
    /**
     * No inputs; its store type is one PlayerSettingApplierFactoryProvider takes.
     */
    public static PlaybackSessionStore provide(PlayerModule2 playerModule2) {
        return (PlaybackSessionStore) Ti.c_2.c(playerModule2.providePlaybackSessionStore());
    }
}
