/*
 * Creates the TrackSelectorHelper in PlayerModule2 from a Context and the SubtitleTrackMapper that
 * PlaybackServiceProvider supplies; the helper then feeds the presenter and setting applier
 * factory providers.
 */
package app.di2;

import android.content.Context;
import app.player2.SubtitleTrackMapper;
import app.player2.TrackSelectorHelper;

public abstract class TrackSelectorHelperProvider implements dagger.internal.Factory {
    public static TrackSelectorHelper provide(PlayerModule2 playerModule2, Context context, SubtitleTrackMapper subtitleTrackMapper) {
        return (TrackSelectorHelper) dagger.internal.Preconditions.checkNotNullFromProvides(playerModule2.provideTrackSelectorHelper(context, subtitleTrackMapper));
    }
}
