/*
 * Supplies a SubtitleTrackMapper from PlayerModule2 with no inputs; TrackSelectorHelperProvider
 * consumes it, and a null mapper throws NullPointerException.
 */
package app.di2;

import app.player2.SubtitleTrackMapper;

public abstract class PlaybackServiceProvider implements dagger.internal.Factory {
    public static SubtitleTrackMapper provide(PlayerModule2 playerModule2) {
        return (SubtitleTrackMapper) dagger.internal.Preconditions.checkNotNullFromProvides(playerModule2.provideSubtitleTrackMapper());
    }
}
