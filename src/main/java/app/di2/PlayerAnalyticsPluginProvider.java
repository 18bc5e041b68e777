/*
 * Builds the PlayerAnalyticsPlugin from an AnalyticsMetadataCollector and playback session info.
 * PluginRegistryProvider takes this plugin among the ones it forwards, and a null result is
 * rejected here.
 */
package app.di2;

import app.playback.PlaybackSessionInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tv.oneplusone.player.analytics.AnalyticsMetadataCollector;
import tv.oneplusone.player.analytics.PlayerAnalyticsPlugin;

public abstract class PlayerAnalyticsPluginProvider implements Factory {
    public static PlayerAnalyticsPlugin provide(PlayerModule2 module, AnalyticsMetadataCollector collector, PlaybackSessionInfo sessionInfo) {
        return Preconditions.checkNotNullFromProvides(module.providePlayerAnalyticsPlugin(collector, sessionInfo));
    }
}
