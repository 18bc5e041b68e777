/*
 * Static provider that obtains a PlayerAnalyticsManager from
 * PlayerModule2.providePlayerAnalyticsManager. It forwards the Context, playback session info and
 * remote config in order, and returns the result through inject.Preconditions.checkNotNull.
 */
package app.di2;

import android.content.Context;

import app.playback.PlaybackSessionInfo;
import app.config.remote.AppRemoteConfig;
import tv.oneplusone.player.analytics.PlayerAnalyticsManager;

public abstract class PlayerAnalyticsFactory implements dagger.internal.Factory {
    public static PlayerAnalyticsManager providePlayerAnalytics(PlayerModule2 playerModule2, Context context, PlaybackSessionInfo playbackSessionInfo, AppRemoteConfig config) {
        return inject.Preconditions.checkNotNull(playerModule2.providePlayerAnalyticsManager(context, playbackSessionInfo, config));
    }
}
