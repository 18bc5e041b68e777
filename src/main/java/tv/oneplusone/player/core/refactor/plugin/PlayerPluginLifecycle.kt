/*
 * Declares the hooks a player plugin may override, each with a default so an implementer overrides
 * only what it needs. Notification hooks do nothing by default, the two transform methods return
 * their input unchanged, and the error hook returns false, meaning the error is not consumed.
 */
package tv.oneplusone.player.core.refactor.plugin

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import tv.oneplusone.player.core.refactor.PlayerEngine

interface PlayerPluginLifecycle {

    fun onTracksChanged(playerEngine: PlayerEngine, tracks: Tracks) {}

    // Error handling
    fun onPlayerError2(playerEngine: PlayerEngine, error: PlaybackException): Boolean = false

    /**
     * Returning the given factory unchanged lets a chain of plugins each wrap or simply pass on
     * the previous plugin's result.
     */
    fun provideDataSourceFactory(
        playerEngine: PlayerEngine,
        dataSourceFactory: DataSource.Factory
    ): DataSource.Factory = dataSourceFactory

    // Media source changes
    fun onMediaSourceChanged(playerEngine: PlayerEngine, mediaSource: MediaSource) {}
    fun prepareMediaItem(playerEngine: PlayerEngine, mediaItem: MediaItem): MediaItem = mediaItem

    // Player lifecycle
    fun onPlayerInit(playerEngine: PlayerEngine) {}
    fun onExoPlayerAttach(exoPlayer: ExoPlayer, playerEngine: PlayerEngine) {}
    fun onExoPlayerDetach(exoPlayer: ExoPlayer) {}
    fun onPlayerRelease(playerEngine: PlayerEngine) {}
}
