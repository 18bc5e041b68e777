/*
 * Extends PlayerHooks with a name, a priority and an enabled flag. PluginRegistry uses these to
 * decide whether to register a plugin and where it sits in the call order. The nested defaults
 * object forwards each hook to the matching PlayerHooksDefaults function, passing the plugin as
 * the hooks argument. A plugin therefore gets pass-through or no-op behaviour by delegating here.
 * The object also offers a logging helper that prefixes each message with the plugin name.
 */
package app.player.plugin

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Tracks
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import app.player.plugin.PlayerHooks.PlayerHooksDefaults
import logging.Logger

interface PlayerPlugin : PlayerHooks {
    /**
     * Appears in the registry's registration log line and as the prefix written by
     * logPluginMessage.
     */
    val name: String
    /**
     * Higher values run earlier because the registry sorts in descending order, so a plugin with
     * priority 10 is called before one with 5. Plugins with equal priorities keep their
     * registration order, because the list sort is stable.
     */
    val priority: Int
    /**
     * Read only once, at registration. A plugin that is disabled at that moment is never added,
     * and changing the flag later neither adds nor removes it.
     */
    val isEnabled: Boolean

    object PlayerPluginDefaults {
        fun defaultIsActive(plugin: PlayerPlugin): Boolean = true

        fun defaultWrapDataSourceFactory(
            plugin: PlayerPlugin,
            playerEngine: app.player3.PlayerHost,
            dataSourceFactory: DataSource.Factory
        ): DataSource.Factory {
            return PlayerHooksDefaults.defaultWrapDataSourceFactory(plugin, playerEngine, dataSourceFactory)
        }

        fun defaultWrapMediaItem(
            plugin: PlayerPlugin,
            playerEngine: app.player3.PlayerHost,
            mediaItem: MediaItem
        ): MediaItem {
            return PlayerHooksDefaults.defaultWrapMediaItem(plugin, playerEngine, mediaItem)
        }

        fun defaultOnPlayerReleased(
            plugin: PlayerPlugin,
            playerEngine: app.player3.PlayerHost
        ) {
            PlayerHooksDefaults.defaultOnPlayerReleased(plugin, playerEngine)
        }

        fun defaultOnPlayerCreated(
            plugin: PlayerPlugin,
            exoPlayer: ExoPlayer
        ) {
            PlayerHooksDefaults.defaultOnExoPlayerCreated(plugin, exoPlayer)
        }

        fun defaultOnPlaybackError(
            plugin: PlayerPlugin,
            playerEngine: app.player3.PlayerHost,
            error: PlaybackException
        ): Boolean {
            return PlayerHooksDefaults.defaultOnPlaybackError(plugin, playerEngine, error)
        }

        fun defaultOnPlayerAttached(
            plugin: PlayerPlugin,
            exoPlayer: ExoPlayer,
            playerEngine: app.player3.PlayerHost
        ) {
            PlayerHooksDefaults.defaultOnExoPlayerAttached(plugin, exoPlayer, playerEngine)
        }

        fun defaultOnPlayerStopped(
            plugin: PlayerPlugin,
            playerEngine: app.player3.PlayerHost
        ) {
            PlayerHooksDefaults.defaultOnPlayerStopped(plugin, playerEngine)
        }

        fun defaultOnTracksChanged(
            plugin: PlayerPlugin,
            playerEngine: app.player3.PlayerHost,
            tracks: Tracks
        ) {
            PlayerHooksDefaults.defaultOnTracksChanged(plugin, playerEngine, tracks)
        }

        fun defaultOnMediaSourceChanged(
            plugin: PlayerPlugin,
            playerEngine: app.player3.PlayerHost,
            mediaSource: MediaSource
        ) {
            PlayerHooksDefaults.defaultOnMediaSourceChanged(plugin, playerEngine, mediaSource)
        }

        fun logPluginMessage(plugin: PlayerPlugin, msg: String) {
            // For a plugin named Foo and the message started, this logs "Foo : started".
            Logger.log("${plugin.name} : $msg")
        }
    }
}
