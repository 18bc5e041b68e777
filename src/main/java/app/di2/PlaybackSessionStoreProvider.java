/*
 * Obtains the PlaybackSessionStore from PlayerModule2 without inputs;
 * PlayerSettingApplierFactoryProvider passes it on as its fourth dependency.
 */
package app.di2;

import playbacksession.PlaybackSessionStore;

public abstract class PlaybackSessionStoreProvider implements dagger.internal.Factory {
    public static PlaybackSessionStore provide(PlayerModule2 playerModule2) {
        return (PlaybackSessionStore) dagger.internal.Preconditions.checkNotNullFromProvides(playerModule2.providePlaybackSessionStore());
    }
}
