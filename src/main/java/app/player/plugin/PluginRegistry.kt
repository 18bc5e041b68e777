/*
 * Keeps an ordered list of enabled plugins and passes each player event to them, highest priority
 * first. The wrap methods thread one value through every plugin in turn, each plugin receiving the
 * previous one's output. The notify methods call every plugin with the same arguments.
 * dispatchPlaybackError stops at the first plugin that claims the error. The list is re-sorted on
 * each registration, and the default plugins are registered from the constructor.
 */
package app.player.plugin

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Tracks
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import app.player.config.PlayerConfigProvider
import app.player3.PlayerHost
import defaults.DefaultConfigPlugin
import logging.Logger

/**
 * Manages the lifecycle and execution order of [PlayerPlugin] instances.
 *
 * This registry is responsible for registering default plugins during initialization
 * and providing mechanisms to apply those plugins' logic (like DataSource wrapping)
 * to the player engine components in a priority-based sequence.
 */
class PluginRegistry(
    private val playerConfigProvider: PlayerConfigProvider
) {

    /**
     * The init block registers into this list, so it must be declared above that block; otherwise
     * it would still be null when registration runs.
     */
    private val plugins = mutableListOf<PlayerPlugin>()

    private val defaultPlugins = arrayListOf(
        DefaultConfigPlugin(playerConfigProvider)
    )

    init {
        defaultPlugins.forEach {
            Logger.log("registerDefaultPlugin: ${it.name}")

            registerPlugin(it)
        }
    }

    // =========================================================
    // Application Logic (Executed in descending priority order)
    // =========================================================
    fun applyDataSourceFactory(
        playerEngine: PlayerHost,
        dataSourceFactory: DataSource.Factory
    ): DataSource.Factory {
        // With plugins of priority 10 and 5, the priority-10 plugin wraps the original factory and
        // the priority-5 plugin wraps that result, so the outermost wrapper comes from the lowest
        // priority.
        var result = dataSourceFactory
        plugins.forEach {
            result = it.wrapDataSourceFactory(playerEngine, result)
        }
        return result
    }

    fun applyMediaItem(
        playerEngine: PlayerHost,
        mediaItem: MediaItem
    ): MediaItem {
        var result = mediaItem
        plugins.forEach {
            result = it.wrapMediaItem(playerEngine, result)
        }
        return result
    }

    fun notifyPlayerReleased(
        playerEngine: PlayerHost
    ) {
        plugins.forEach {
            it.onPlayerReleased(playerEngine)
        }
    }

    fun notifyPlayerCreated(exoPlayer: ExoPlayer) {
        plugins.forEach {
            it.onPlayerCreated(exoPlayer)
        }
    }

    fun dispatchPlaybackError(
        playerEngine: PlayerHost,
        error: PlaybackException
    ): Boolean {
        // The result stays false when the list is empty or no plugin returns true, and it is true
        // only when the loop breaks.
        var handled = false
        for (plugin in plugins) {
            handled = plugin.onPlaybackError(playerEngine, error)
            if (handled) break
        }
        return handled
    }

    fun notifyPlayerAttached(
        exoPlayer: ExoPlayer,
        playerEngine: PlayerHost
    ) {
        plugins.forEach {
            it.onExoPlayerAttached(exoPlayer, playerEngine)
        }
    }

    fun notifyTracksChanged(
        playerEngine: PlayerHost,
        tracks: Tracks
    ) {
        plugins.forEach {
            it.onTracksChanged(playerEngine, tracks)
        }
    }

    fun notifyMediaSourceChanged(
        playerEngine: PlayerHost,
        mediaSource: MediaSource
    ) {
        plugins.forEach {
            it.onMediaSourceChanged(playerEngine, mediaSource)
        }
    }

    fun registerPlugin(plugin: PlayerPlugin) {
        Logger.log("registerPlugin() : ${plugin.name}")

        // A disabled plugin is dropped with only the log line to show for it. A plugin registered
        // twice is added twice and receives every callback twice.
        if (plugin.isEnabled) {
            plugins += plugin
            if (plugins.size > 1) {
                plugins.sortWith(PluginPriorityComparator())
            }
        }
    }

    fun unregisterPlugin(plugin: PlayerHooks) {
        // Removes only the first entry that equals the argument, so a plugin added twice remains
        // once.
        plugins.remove(plugin)
    }

    private class PluginPriorityComparator : Comparator<PlayerPlugin> {
        override fun compare(o1: PlayerPlugin, o2: PlayerPlugin): Int {
            // Swapping the operands gives descending order: comparing priority 5 with priority 10
            // evaluates 10 against 5, which is positive, so 10 sorts first.
            return o2.priority.compareTo(o1.priority)
        }
    }
}
