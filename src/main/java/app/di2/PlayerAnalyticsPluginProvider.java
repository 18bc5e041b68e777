package app.di2;

import app.playback.PlaybackSessionInfo;
import di.DiModule;
import di.Provision;
import tv.oneplusone.player.analytics.AnalyticsMetadataCollector;
import tv.oneplusone.player.analytics.PlayerAnalyticsPlugin;

public abstract class PlayerAnalyticsPluginProvider implements DiModule {
    /**
     * The analytics plugin returned here is one of PluginRegistryProvider's inputs, alongside the
     * other player plugins.
     */
    public static PlayerAnalyticsPlugin provide(PlayerModule2 module, AnalyticsMetadataCollector collector, PlaybackSessionInfo sessionInfo) {
        return Provision.requireProvided(module.providePlayerAnalyticsPlugin(collector, sessionInfo));
    }
}
