/*
 * Assembles the MobilePreferredQualityPlugin from stored player settings, a track selector helper
 * and the playback session store. The plugin is one of the inputs that PluginRegistryProvider
 * forwards to the player plugin manager.
 */
package app.di2;

import app.player2.TrackSelectorHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import playbackstore.PlaybackSessionStore;
import player.plugin.MobilePreferredQualityPlugin;
import playersettings.SettingsStorage;

public abstract class MobilePreferredQualityPluginProvider implements Factory {
    public static MobilePreferredQualityPlugin provide(PlayerModule2 module, SettingsStorage settingsStorage, TrackSelectorHelper trackSelectorHelper, PlaybackSessionStore playbackSessionStore) {
        return Preconditions.checkNotNullFromProvides(module.provideMobilePreferredQualityPlugin(settingsStorage, trackSelectorHelper, playbackSessionStore));
    }
}
