/*
 * Wraps an ExoPlayer so that some playback commands can be diverted and some time values replaced,
 * while everything else is forwarded. Interface delegation to the wrapped player covers every
 * member not overridden here. The explicit overrides either forward directly or consult one of two
 * optional, swappable collaborators. setPlayWhenReady, play, pause, both seekTo forms,
 * setRepeatMode and setPauseAtEndOfMediaItems first offer the command to the interceptor, and run
 * it on the wrapped player only when no interceptor is set or its hook yields null. Content
 * position, content duration and duration come from the position override when it supplies them,
 * and getCurrentTimeline rewrites each window's duration and start from those values.
 */
package app.media.control

import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ShuffleOrder
import logging.Logger2

/**
 * An [ExoPlayer] wrapper that hands playback commands to a [PlaybackInterceptor] when one is set
 * and takes duration and position values from a [LivePlayerObserver] when one is set.
 */
@OptIn(UnstableApi::class)
class InterceptingPlayer(
    private val player: ExoPlayer,
) : ExoPlayer by player {

    /**
     * Receives the diverted commands. It is read on every call, so replacing it takes effect from
     * the next command, and null sends every command straight to the wrapped player.
     */
    private var interceptor: PlaybackInterceptor? = null

    /**
     * Supplies replacement position and duration values. When it is null, or it answers null, the
     * wrapped player's own values are used.
     */
    private var positionOverride: LivePlayerObserver? = null

    /**
     * Setting the interceptor neither replays nor undoes earlier commands; passing null simply
     * stops interception.
     */
    fun setInterceptor(interceptor: PlaybackInterceptor?) {
        this.interceptor = interceptor
    }

    /**
     * Affects getContentPosition, getContentDuration, getDuration and the windows from
     * getCurrentTimeline from their next read.
     */
    fun setPositionOverride(positionOverride: LivePlayerObserver?) {
        this.positionOverride = positionOverride
    }

    // Sets playWhenReady on the wrapped player without going through the interceptor.
    fun setPlayWhenReadyInternal(playWhenReady: Boolean) {
        // setPlayWhenReadySafely routes here when its reenter flag is false.
        val wrappedPlayer = (player)
        wrappedPlayer.playWhenReady = playWhenReady
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        // The log line is written before the interceptor check, so intercepted calls are logged
        // too.
        Logger2.logger.log("setPlayWhenReady: setPlayWhenReady = $playWhenReady ")

        (interceptor?.onSetPlayWhenReady(player, playWhenReady) != null).let {
            // The condition is true only when an interceptor is set and its hook returned
            // non-null; then the wrapped player is left as it is. In every other case the value is
            // applied directly. The hook receives the wrapped player, so changes it makes there do
            // not come back through this method.
            if (!it) {
                val wrappedPlayer = (player)
                wrappedPlayer.playWhenReady = playWhenReady
            }
        }
    }

    // Commands.

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        Logger2.logger.log("seekTo: mediaItemIndex = $mediaItemIndex positionMs = $positionMs")

        (interceptor?.onSeekTo(player, mediaItemIndex, positionMs) != null).let {
            // Same rule as setPlayWhenReady: a non-null interceptor result means the seek is not
            // performed here.
            if (!it) {
                val wrappedPlayer = (player)
                wrappedPlayer.seekTo(mediaItemIndex, positionMs)
            }
        }
    }

    override fun seekTo(positionMs: Long) {
        Logger2.logger.log("seekTo: positionMs = $positionMs")

        (interceptor?.onSeekTo(player, 0, positionMs) != null).let {
            // The interceptor is handed index 0 with this position, while the fallback uses the
            // single-argument seek on the wrapped player, which stays within its current item.
            if (!it) {
                val wrappedPlayer = (player)
                wrappedPlayer.seekTo(positionMs)
            }
        }
    }

    override fun setPauseAtEndOfMediaItems(pauseAtEndOfMediaItems: Boolean) {
        (interceptor?.onSetPauseAtEndOfMediaItems(player, pauseAtEndOfMediaItems) != null).let {
            // Runs on the wrapped player only when no interceptor took the command.
            if (!it) {
                val wrappedPlayer = (player)
                wrappedPlayer.setPauseAtEndOfMediaItems(pauseAtEndOfMediaItems)
            }
        }
    }

    override fun pause() {
        // Routed through setPlayWhenReady so the interceptor sees a pause as playWhenReady =
        // false.
        setPlayWhenReady(false)
    }

    override fun play() {
        // Routed through setPlayWhenReady so the interceptor sees play as playWhenReady = true.
        setPlayWhenReady(true)
    }

    override fun setRepeatMode(repeatMode: Int) {
        (interceptor?.onSetRepeatMode(player, repeatMode) != null).let {
            // Applied to the wrapped player only when the interceptor did not take it.
            if (!it) {
                val wrappedPlayer = (player)
                wrappedPlayer.repeatMode = repeatMode
            }
        }
    }

    // Base playing state.

    override fun getPlaybackState() = player.playbackState

    override fun getPlayerError() = player.playerError

    override fun isPlaying() = player.isPlaying

    override fun getPlayWhenReady() = player.playWhenReady

    // List operations.

    override fun setMediaItems(mediaItems: List<MediaItem>) {
        // Playlist edits are forwarded unchanged and are never offered to the interceptor.
        player.setMediaItems(mediaItems)
    }

    override fun setMediaItems(mediaItems: List<MediaItem>, startIndex: Int, startPositionMs: Long) {
        player.setMediaItems(mediaItems, startIndex, startPositionMs)
    }

    override fun setMediaItems(mediaItems: List<MediaItem>, resetPosition: Boolean) {
        player.setMediaItems(mediaItems, resetPosition)
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        player.setMediaItem(mediaItem)
    }

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {
        player.setMediaItem(mediaItem, startPositionMs)
    }

    override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean) {
        player.setMediaItem(mediaItem, resetPosition)
    }

    override fun addMediaItems(mediaItems: List<MediaItem>) {
        player.addMediaItems(mediaItems)
    }

    override fun addMediaItems(index: Int, mediaItems: List<MediaItem>) {
        player.addMediaItems(index, mediaItems)
    }

    override fun addMediaItem(mediaItem: MediaItem) {
        player.addMediaItem(mediaItem)
    }

    override fun addMediaItem(index: Int, mediaItem: MediaItem) {
        player.addMediaItem(index, mediaItem)
    }

    override fun getMediaItemAt(index: Int): MediaItem {
        return player.getMediaItemAt(index)
    }

    override fun removeMediaItem(index: Int) {
        player.removeMediaItem(index)
    }

    override fun clearMediaItems() {
        player.clearMediaItems()
    }

    /**
     * Relative navigation calls the wrapped player directly, so it passes through neither the
     * seekTo overrides nor the interceptor.
     */
    override fun seekToPreviousMediaItem() {
        player.seekToPreviousMediaItem()
    }

    override fun seekToPrevious() {
        player.seekToPrevious()
    }

    override fun seekToNextMediaItem() {
        player.seekToNextMediaItem()
    }

    override fun seekToNext() {
        player.seekToNext()
    }

    override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int) {
        player.moveMediaItems(fromIndex, toIndex, newIndex)
    }

    override fun replaceMediaItems(fromIndex: Int, toIndex: Int, mediaItems: List<MediaItem>) {
        player.replaceMediaItems(fromIndex, toIndex, mediaItems)
    }

    override fun setShuffleOrder(shuffleOrder: ShuffleOrder) {
        player.setShuffleOrder(shuffleOrder)
    }

    override fun getTrackSelectionParameters(): TrackSelectionParameters {
        return player.trackSelectionParameters
    }

    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) {
        player.trackSelectionParameters = parameters
    }

    override fun release() {
        player.release()
    }

    override fun prepare() {
        player.prepare()
    }

    override fun getCurrentPeriodIndex(): Int {
        return player.currentPeriodIndex
    }

    override fun getCurrentManifest(): Any? {
        return player.currentManifest
    }

    override fun getCurrentTimeline(): Timeline {

        // A new view is built on each call. Each of its methods reads player.currentTimeline at
        // call time, so the object follows later timeline changes instead of holding a snapshot.
        val wrapped = object : Timeline() {
            override fun getWindowCount(): Int {
                return player.currentTimeline.windowCount
            }

            override fun getPeriod(
                periodIndex: Int,
                period: Period,
                setIds: Boolean
            ): Period {
                // Periods pass through unchanged; only windows are rewritten.
                val currentPeriod = player.currentTimeline.getPeriod(
                    periodIndex,
                    period,
                    setIds
                )
                return currentPeriod
            }

            override fun getPeriodCount(): Int {
                return player.currentTimeline.periodCount
            }


            override fun getIndexOfPeriod(uid: Any): Int {
                return player.currentTimeline.getIndexOfPeriod(uid)
            }

            override fun getUidOfPeriod(periodIndex: Int): Any {
                val periodUid = player.currentTimeline.getUidOfPeriod(periodIndex)
                return periodUid
            }

            override fun getWindow(
                windowIndex: Int,
                window: Window,
                defaultPositionProjectionUs: Long
            ): Window {
                // The wrapped window is filled first, and then three of its fields are
                // overwritten. For example, with an override reporting a duration of 90000 ms and
                // a position of 12000 ms, the window gets durationUs 90000000 and
                // windowStartTimeMs 12000. Util.msToUs passes C.TIME_UNSET through unchanged.
                val currentWindow = player.currentTimeline
                    .getWindow(windowIndex, window)

                // Window start and duration come from this player so the position override applies.
                currentWindow.setWindowFields(
                    durationUs = Util.msToUs(this@InterceptingPlayer.contentDuration),
                    windowStartTimeMs = this@InterceptingPlayer.contentPosition,
                    liveConfiguration = null
                )
                // Because liveConfiguration is null, Window.set marks this window as not live. All
                // other fields keep the values of the wrapped window.
                return currentWindow
            }
        }

        return wrapped
    }

    override fun getApplicationLooper(): Looper {
        return player.applicationLooper
    }

    /**
     * Listeners attach to the wrapped player, so the values they receive in callbacks come from it
     * and not from this class's overrides.
     */
    override fun addListener(listener: Listener) {
        player.addListener(listener)
    }

    override fun removeListener(listener: Listener) {
        player.removeListener(listener)
    }


    override fun getMediaMetadata(): MediaMetadata {
        return player.mediaMetadata
    }

    override fun getPlaylistMetadata(): MediaMetadata {
        return player.playlistMetadata
    }

    override fun setPlaylistMetadata(mediaMetadata: MediaMetadata) {
        player.setPlaylistMetadata(mediaMetadata)
    }

    override fun isLoading() = player.isLoading

    override fun getCurrentMediaItem() = player.currentMediaItem

    override fun getMediaItemCount() = player.mediaItemCount

    override fun getCurrentMediaItemIndex() = (player.currentMediaItemIndex)

    override fun getNextMediaItemIndex() = (player.nextMediaItemIndex)

    override fun hasPreviousMediaItem() = player.hasPreviousMediaItem()

    override fun hasNextMediaItem() = player.hasNextMediaItem()

    // Time related.

    override fun getCurrentPosition() = player.currentPosition

    override fun getBufferedPosition() = player.bufferedPosition

    override fun getBufferedPercentage() = player.bufferedPercentage

    override fun getTotalBufferedDuration() = player.totalBufferedDuration

    override fun getContentPosition(): Long =
        positionOverride?.positionMs(player.currentPosition) ?: player.contentPosition

    override fun getContentBufferedPosition(): Long = player.contentBufferedPosition

    /**
     * Both durations use the same durationMs value from the override. getContentPosition gives the
     * override the wrapped player's currentPosition, not its contentPosition. getCurrentPosition
     * and the buffered values are never overridden.
     */
    override fun getContentDuration(): Long = positionOverride?.durationMs() ?: player.contentDuration

    override fun getDuration(): Long = positionOverride?.durationMs() ?: player.duration

    override fun isPlayingAd() = player.isPlayingAd

    // Audio.

    override fun setVolume(volume: Float) {
        player.volume = volume
    }

    override fun getVolume(): Float = player.volume

    /**
     * Video output calls are forwarded as they are and are not intercepted.
     */
    override fun clearVideoSurface() {
        player.clearVideoSurface()
    }

    override fun clearVideoSurface(surface: Surface?) {
        player.clearVideoSurface(surface)
    }

    override fun setVideoSurface(surface: Surface?) {
        player.setVideoSurface(surface)
    }

    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        player.setVideoSurfaceHolder(surfaceHolder)
    }

    override fun clearVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        player.clearVideoSurfaceHolder(surfaceHolder)
    }

    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        player.setVideoSurfaceView(surfaceView)
    }

    override fun clearVideoSurfaceView(surfaceView: SurfaceView?) {
        player.clearVideoSurfaceView(surfaceView)
    }

    override fun setVideoTextureView(textureView: TextureView?) {
        player.setVideoTextureView(textureView)
    }

    override fun clearVideoTextureView(textureView: TextureView?) {
        player.clearVideoTextureView(textureView)
    }

    override fun getVideoSize() = player.videoSize

    override fun getSurfaceSize() = player.surfaceSize

    override fun getCurrentTracks(): Tracks = player.currentTracks
}
