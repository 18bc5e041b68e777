package app.di2;

import app.player2.TrackSelectorHelper;
import di.DiModule;
import di.Provision;
import player.plugin.SubtitlePlugin;
import playersettings.SettingsStorage;

public abstract class SubtitlePluginProvider implements DiModule {
    /**
     * One of PluginRegistryProvider's inputs; storage precedes the track selector helper in the
     * call.
     */
    public static SubtitlePlugin provide(PlayerModule2 module, SettingsStorage storage, TrackSelectorHelper trackSelectorHelper) {
        return Provision.requireProvided(module.provideSubtitlePlugin(storage, trackSelectorHelper));
    }
}
