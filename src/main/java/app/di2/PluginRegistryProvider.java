/*
 * Collects the player plugins into a PluginRegistry through providePlayerPluginManager, together
 * with a player config provider. The plugins are a download plugin and the mobile quality,
 * analytics, subtitle and keep-alive plugins.
 */
package app.di2;

import app.download2.DownloadPlayerPlugin;
import app.player.config.PlayerConfigProvider;
import app.player.plugin.PluginRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import player.plugin.MobilePreferredQualityPlugin;
import player.plugin.SubtitlePlugin;
import tv.oneplusone.player.analytics.PlayerAnalyticsPlugin;
import tv.oneplusone.player.keepalive.KeepAlivePlugin;

public abstract class PluginRegistryProvider implements Factory {
    /**
     * Four of these plugin types are what sibling providers in this package return, so those
     * plugins are built before this registry. A null registry throws a NullPointerException.
     */
    public static PluginRegistry provide(PlayerModule2 module, PlayerConfigProvider configProvider, DownloadPlayerPlugin downloadPlayerPlugin, MobilePreferredQualityPlugin mobileQualityPlugin, PlayerAnalyticsPlugin analyticsPlugin, SubtitlePlugin subtitlePlugin, KeepAlivePlugin keepAlivePlugin) {
        return Preconditions.checkNotNullFromProvides(module.providePlayerPluginManager(configProvider, downloadPlayerPlugin, mobileQualityPlugin, analyticsPlugin, subtitlePlugin, keepAlivePlugin));
    }
}
