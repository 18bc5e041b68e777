/*
 * Creates the SubtitlePlugin from player settings and a TrackSelectorHelper, the same two kinds of
 * input MobilePreferredQualityPluginProvider uses. PluginRegistryProvider takes this plugin as
 * input.
 */
package app.di2;

import app.player2.TrackSelectorHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import player.plugin.SubtitlePlugin;
import playersettings.SettingsStorage;

public abstract class SubtitlePluginProvider implements Factory {
    public static SubtitlePlugin provide(PlayerModule2 module, SettingsStorage storage, TrackSelectorHelper trackSelectorHelper) {
        return Preconditions.checkNotNullFromProvides(module.provideSubtitlePlugin(storage, trackSelectorHelper));
    }
}
