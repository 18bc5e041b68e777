/*
 * Creates the ExoPlayerManager in PlayerModule2 from the Android Context, the
 * HardwareFirstDecoderSelector from HardwareFirstDecoderSelectorProvider, a
 * DataSourceFactoryProvider and the PluginRegistry; PlaybackPresenterProvider then takes this
 * manager as its first input.
 */
package app.di2;

import android.content.Context;
import app.player2.ExoPlayerManager;
import app.player2.HardwareFirstDecoderSelector;
import app.player.config.DataSourceFactoryProvider;
import app.player.plugin.PluginRegistry;

public abstract class ExoPlayerManagerProvider implements dagger.internal.Factory {
    public static ExoPlayerManager provide(PlayerModule2 playerModule2, Context context, HardwareFirstDecoderSelector hardwareFirstDecoderSelector, DataSourceFactoryProvider dataSourceFactoryProvider, PluginRegistry pluginRegistry) {
        return (ExoPlayerManager) dagger.internal.Preconditions.checkNotNullFromProvides(playerModule2.provideExoPlayerManager(context, hardwareFirstDecoderSelector, dataSourceFactoryProvider, pluginRegistry));
    }
}
