/*
 * Holds plugins highest priority first, re-sorting on each registration, and fans player engine
 * calls out in that order. Media items and data source factories pass through each plugin in turn,
 * errors go to plugins until one consumes them, and other notifications reach every plugin.
 */
package tv.oneplusone.player.core.refactor.plugin

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import timber.log.Timber
import tv.oneplusone.player.core.helpers.configuration.PlayerConfigProvider
import tv.oneplusone.player.core.helpers.configuration.plugin.PlayerConfigurationPlugin
import tv.oneplusone.player.core.refactor.PlayerEngine

class PluginManager(
    private val playerConfigProvider: PlayerConfigProvider,
) {
    private val defaultPlugins = arrayListOf(
        PlayerConfigurationPlugin(playerConfigProvider),
    )

    private val plugins: MutableList<Plugin> = mutableListOf()

    /**
     * Runs during construction, so the configuration plugin built from the config provider is
     * listed before any caller can register plugins or trigger a hook.
     */
    init {
        defaultPlugins.forEach(
            action = {
                Timber.d("registerDefaultPlugin: ${it.name}")
                registerPlugin(it)
            }
        )
    }


    /**
     * Each plugin receives the factory returned by the one before it: with priorities 10 and 5,
     * the priority-10 plugin gets the original and the priority-5 plugin gets its result, which is
     * returned.
     */
    fun transformDataSourceFactory(
        playerEngine: PlayerEngine,
        dataSourceFactory: DataSource.Factory,
    ): DataSource.Factory {
        var dataSourceFactory1 = dataSourceFactory
        plugins.forEach { plugin ->
            dataSourceFactory1 = plugin.provideDataSourceFactory(playerEngine, dataSourceFactory1)
        }
        return dataSourceFactory1
    }

    /**
     * Chained like the factory, so each plugin sees the item as prepared by higher-priority
     * plugins.
     */
    fun transformMediaItem(playerEngine: PlayerEngine, mediaItem: MediaItem): MediaItem {
        var _mediaItem = mediaItem
        plugins.forEach { plugin ->
            _mediaItem = plugin.prepareMediaItem(playerEngine, _mediaItem)
        }
        return _mediaItem
    }

    fun notifyPlayerInit(playerEngine: PlayerEngine) {
        plugins.forEach { plugin ->
            plugin.onPlayerInit(playerEngine)
        }
    }

    fun notifyExoPlayerDetach(exoPlayer: ExoPlayer) {
        plugins.forEach { plugin ->
            plugin.onExoPlayerDetach(exoPlayer)
        }
    }

    /**
     * Stops at the first plugin returning true, so lower-priority plugins never see a consumed
     * error; returns false if none consumes it.
     */
    fun notifyPlayerError(playerEngine: PlayerEngine, error: PlaybackException): Boolean {
        var consumed = false;
        for (plugin in plugins) {
            consumed = plugin.onPlayerError2(playerEngine, error)
            if (consumed) {
                break
            }
        }
        return consumed
    }

    fun notifyExoPlayerAttach(exoPlayer: ExoPlayer, playerEngine: PlayerEngine) {
        plugins.forEach { plugin ->
            plugin.onExoPlayerAttach(exoPlayer, playerEngine)
        }
    }

    fun notifyTracksChanged(playerEngine: PlayerEngine, tracks: Tracks) {
        for (plugin in plugins) {
            plugin.onTracksChanged(playerEngine, tracks)
        }
    }

    fun notifyMediaSourceChanged(playerEngine: PlayerEngine, mediaSource: MediaSource) {
        for (plugin in plugins) {
            plugin.onMediaSourceChanged(playerEngine, mediaSource)
        }
    }

    fun registerPlugin(plugin: Plugin) {
        Timber.d("registerPlugin() : ${plugin.name}")
        plugins.add(plugin)
        // Sort plugins by priority (with higher priorities first)
        if (plugins.size > 1) {
            // The sort is stable, so plugins of equal priority keep their registration order.
            plugins.sortByDescending { it.priority }
        }
    }

    /**
     * Removes only the first equal entry; a plugin not in the list leaves it unchanged.
     */
    fun unregisterPlugin(plugin: PlayerPluginLifecycle) {
        plugins.remove(plugin)
    }
}
