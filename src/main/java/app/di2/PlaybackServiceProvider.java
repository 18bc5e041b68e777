package app.di2;

import app.player2.SubtitleTrackMapper;

public abstract class PlaybackServiceProvider implements Ti.d_2 {
    /**
     * Returns the SubtitleTrackMapper built by playerModule2; nothing else is created here.
     */
    public static SubtitleTrackMapper provide(PlayerModule2 playerModule2) {
        return (SubtitleTrackMapper) Ti.c_2.c(playerModule2.provideSubtitleTrackMapper());
    }
}
