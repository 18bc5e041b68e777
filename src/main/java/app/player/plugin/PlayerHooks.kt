/*
 * Declares the callbacks that PluginRegistry runs across its plugins. Through them a plugin can
 * replace the DataSource factory and the MediaItem, and observe player creation, attachment,
 * release, track, media source and error events. The wrap methods take a value and return the one
 * to use in its place, which lets results chain from plugin to plugin. The nested defaults object
 * supplies pass-through or no-op bodies that implementers can delegate to.
 */
package app.player.plugin

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Tracks
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import app.player3.PlayerHost

/**
 * Defines extension points that allow plugins to intercept and modify
 * media source configuration and playback behavior.
 *
 * This interface provides callbacks for wrapping DataSource factories
 * and intercepting MediaItems.
 */
interface PlayerHooks {

    /**
     * The registry feeds each plugin's result into the next plugin, so returning the argument
     * unchanged leaves the chain as it was.
     */
    fun wrapDataSourceFactory(
        playerEngine: PlayerHost,
        dataSourceFactory: DataSource.Factory
    ): DataSource.Factory

    fun wrapMediaItem(
        playerEngine: PlayerHost,
        mediaItem: MediaItem
    ): MediaItem

    fun onPlayerReleased(playerEngine: PlayerHost)

    fun onPlayerCreated(exoPlayer: ExoPlayer)

    /**
     * Returning true marks the error as handled, and the registry then stops offering it to
     * lower-priority plugins; false passes it on.
     */
    fun onPlaybackError(
        playerEngine: PlayerHost,
        error: PlaybackException
    ): Boolean

    fun onExoPlayerAttached(
        exoPlayer: ExoPlayer,
        playerEngine: PlayerHost
    )

    fun onTracksChanged(
        playerEngine: PlayerHost,
        tracks: Tracks
    )

    fun onMediaSourceChanged(
        playerEngine: PlayerHost,
        mediaSource: MediaSource
    )

    /**
     * Each default takes the implementing instance as its first argument. The wrap defaults return
     * their input, and defaultOnPlaybackError reports the error as unhandled.
     */
    object PlayerHooksDefaults {
        fun defaultWrapDataSourceFactory(
            hooks: PlayerHooks,
            playerEngine: PlayerHost,
            dataSourceFactory: DataSource.Factory
        ): DataSource.Factory = dataSourceFactory

        fun defaultWrapMediaItem(
            hooks: PlayerHooks,
            playerEngine: PlayerHost,
            mediaItem: MediaItem
        ): MediaItem = mediaItem

        fun defaultOnPlayerReleased(
            hooks: PlayerHooks,
            playerEngine: PlayerHost
        ) {}

        fun defaultOnExoPlayerCreated(
            hooks: PlayerHooks,
            exoPlayer: ExoPlayer
        ) {}

        fun defaultOnPlaybackError(
            hooks: PlayerHooks,
            playerEngine: PlayerHost,
            error: PlaybackException
        ): Boolean = false

        fun defaultOnExoPlayerAttached(
            hooks: PlayerHooks,
            exoPlayer: ExoPlayer,
            playerEngine: PlayerHost
        ) {}

        fun defaultOnPlayerStopped(
            hooks: PlayerHooks,
            playerEngine: PlayerHost
        ) {}

        fun defaultOnTracksChanged(
            hooks: PlayerHooks,
            playerEngine: PlayerHost,
            tracks: Tracks
        ) {}

        fun defaultOnMediaSourceChanged(
            hooks: PlayerHooks,
            playerEngine: PlayerHost,
            mediaSource: MediaSource
        ) {}
    }
}
