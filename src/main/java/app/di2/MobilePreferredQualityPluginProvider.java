package app.di2;

import app.player2.TrackSelectorHelper;
import di.DiModule;
import di.Provision;
import playbackstore.PlaybackSessionStore;
import player.plugin.MobilePreferredQualityPlugin;
import playersettings.SettingsStorage;

public abstract class MobilePreferredQualityPluginProvider implements DiModule {
    /**
     * This plugin is one of PluginRegistryProvider's inputs; it takes the same SettingsStorage and
     * TrackSelectorHelper types as SubtitlePluginProvider.
     */
    public static MobilePreferredQualityPlugin provide(PlayerModule2 module, SettingsStorage settingsStorage, TrackSelectorHelper trackSelectorHelper, PlaybackSessionStore playbackSessionStore) {
        return Provision.requireProvided(module.provideMobilePreferredQualityPlugin(settingsStorage, trackSelectorHelper, playbackSessionStore));
    }
}
