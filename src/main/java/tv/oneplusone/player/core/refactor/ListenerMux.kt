/*
 * Turns ExoPlayer listener callbacks into PlayerState values, which it publishes through
 * PlayerStateDispatcher, and into PlayerEvent values, which it emits through SimpleEventEmitter.
 * Plugins in PluginManager see track changes and get the first chance at errors; they can consume
 * an error so that no state follows. When READY is reached while playing, a one-second repeater
 * re-publishes Playing until the dispatcher's current state stops being Playing. Timeline changes
 * are read from window 0 and its HLS manifest and sent out as a StreamInfo, and source updates
 * also emit the manifest itself.
 */
package tv.oneplusone.player.core.refactor

import android.util.Rational

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.video.VideoSize

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

import tv.oneplusone.player.core.error.PlayerError
import tv.oneplusone.player.core.refactor.event.PlayerEvent
import tv.oneplusone.player.core.refactor.event.SimpleEventEmitter
import tv.oneplusone.player.core.refactor.plugin.PluginManager
import tv.oneplusone.player.core.refactor.state.PlayerState
import tv.oneplusone.player.core.timeline.StreamInfo
import com.ixdezo.android_avocado.player.timeline.StreamInfoChangeReason

class ListenerMux(
    private val pluginManager: PluginManager,
    private val playerStateDispatcher: PlayerStateDispatcher,
    private val playerEngine: PlayerEngine,
    private val eventEmitter: SimpleEventEmitter,
) : Player.Listener {
    /**
     * Holds the Playing repeater subscription. It is cleared right before each repeater starts, so
     * at most one repeater runs at a time.
     */
    private val disposables = CompositeDisposable()
    /**
     * Reused by onTimelineChanged to read window 0 on every call; emitManifestLoaded fills its own
     * separate Window instead.
     */
    private val window = Timeline.Window()

    private fun logMessage(message: String) {
        Timber.tag("PLAYER_STATE").d(message)
    }

    private fun emitManifestLoaded(timeline: Timeline) {
        val window = Timeline.Window()
        timeline.getWindow(0, window)
        val manifest = window.manifest as? HlsManifest
        if (manifest != null) {
            eventEmitter.emit(PlayerEvent.ManifestLoaded(manifest))
        }
    }

    private fun getCurrentState() = playerStateDispatcher.currentState

    /**
     * Codes other than the four listed fall back to their number, so 5 is logged as "5".
     */
    private fun describeState(state: Int) = when(state) {
        Player.STATE_IDLE -> "STATE_IDLE"
        Player.STATE_BUFFERING -> "STATE_BUFFERING"
        Player.STATE_READY -> "STATE_READY"
        Player.STATE_ENDED -> "STATE_ENDED"
        else -> state.toString()
    }

    private fun getPlaybackStateCode() = playerEngine.playbackState

    /**
     * True only when an ExoPlayer exists, its state is neither IDLE nor ENDED, and playWhenReady
     * is set. Without a player the result is false.
     */
    private fun isPlayerPlaying() = playerEngine.exoPlayer?.let {
        it.playbackState != Player.STATE_IDLE && it.playbackState != Player.STATE_ENDED && it.playWhenReady
    } ?: false

    private fun dispatchState(state: PlayerState) = playerStateDispatcher.publishState(state)

    // Re-publishes the Playing state every second until the state is no longer Playing.
    private fun startPlayingStatusRepeater() = Observable
        .interval(1000, TimeUnit.MILLISECONDS)
        .takeUntil { (getCurrentState() is PlayerState.Playing).not() }
        .doOnComplete { logMessage("Repeater completed") }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            // takeUntil passes on the tick that meets its predicate before it completes, so this
            // check stops one last Playing from being published after the state has already
            // changed.
            if (getCurrentState() is PlayerState.Playing) {
                dispatchState(PlayerState.Playing(getPlaybackStateCode()))
            }
        }
        .addTo(disposables)

    override fun onPlayerError(error: PlaybackException) {
        logMessage("onPlayerError = ${error.errorCode}/${error.message}")
        // A true return means a plugin consumed the error, and no state or event follows.
        if (pluginManager.notifyPlayerError(playerEngine, error)) {
            logMessage("onPlayerError = handled by plugins")
            return
        }
        // Code 1002 becomes a DvrWindowExceeded event instead of a state change.
        if (error.errorCode == 1002) {
            eventEmitter.emit(PlayerEvent.DvrWindowExceeded())
            return
        }
        // This is null when the cause is not an HTTP response-code failure, and such errors go to
        // the Fail/Undefine branch.
        val responseCode =
            (error.cause as? HttpDataSource.InvalidResponseCodeException)?.responseCode
        when (responseCode) {
            // HTTP 403 publishes Error rather than Fail, so a later STATE_IDLE replaces it with
            // Idle.
            403 -> {
                Timber.tag("StreamAliveKeeper").w("403 error code")
                dispatchState(PlayerState.Error(getPlaybackStateCode()))
            }

            // HTTP 451 maps to the location-unavailable failure type.
            451 -> dispatchState(
                PlayerState.Fail(PlayerError.UnavailableForLocation,
                    getPlaybackStateCode()))

            else -> dispatchState(PlayerState.Fail(PlayerError.Undefine, getPlaybackStateCode()))
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        logMessage(" onPlayerStateChanged = ${describeState(playbackState)}")
        when (playbackState) {
            Player.STATE_IDLE -> {
                // Only a Fail state survives IDLE, so its error type is not overwritten by Idle;
                // the error class name is just logged.
                if (getCurrentState() !is PlayerState.Fail) {
                    dispatchState(PlayerState.Idle())
                } else {
                    val lastState = getCurrentState() as PlayerState.Fail
                    logMessage("lastState = ${lastState.playerErrorType::class.simpleName}")
                }
            }

            Player.STATE_BUFFERING -> dispatchState(PlayerState.Buffering())
            // Playing or Pause is chosen from the engine's ExoPlayer, not from the callback's
            // playWhenReady argument. If there is no player, the result is Pause.
            Player.STATE_READY -> {
                dispatchState(
                    when {
                        isPlayerPlaying() -> PlayerState.Playing(getPlaybackStateCode())
                        else -> PlayerState.Pause(getPlaybackStateCode(), false)
                    }
                )
                if (isPlayerPlaying()) {
                    Timber.d("Start repeater")
                    // Clearing first drops any earlier repeater, so each READY-while-playing
                    // callback leaves exactly one running.
                    disposables.clear()
                    startPlayingStatusRepeater()
                }
            }

            Player.STATE_ENDED -> {
                dispatchState(PlayerState.Finish())
            }
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        pluginManager.notifyTracksChanged(playerEngine, tracks)
        eventEmitter.emit(PlayerEvent.TracksChanged(tracks))
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // An empty timeline has no window 0 to read, so nothing is emitted.
        if (timeline.isEmpty) return
        timeline.getWindow(0, window)
        val changeReason = when(reason) {
            Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED -> StreamInfoChangeReason.PREPARED
            Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE -> StreamInfoChangeReason.DYNAMIC
            else -> StreamInfoChangeReason.UNKNOWN
        }

        // For source updates the ManifestLoaded event is emitted before StreamInfoChanged.
        if (changeReason == StreamInfoChangeReason.DYNAMIC) {
            emitManifestLoaded(timeline)
        }

        // Without an ExoPlayer there is no position, and no StreamInfoChanged is emitted.
        val currentPosition = playerEngine.exoPlayer?.currentPosition
        if (currentPosition != null) {
            val manifest = window.manifest as? HlsManifest
            // startTimeUs is in microseconds, so 5_000_000 becomes 5000 ms. A manifest that is not
            // HLS gives a null start time and false for independent segments.
            val (streamStartTimeMs, isIndependentSegments) = manifest?.let {
                it.mediaPlaylist.startTimeUs / 1000 to it.multivariantPlaylist.hasIndependentSegments
            } ?: (null to false)

            eventEmitter.emit(
                PlayerEvent.StreamInfoChanged(
                    StreamInfo(
                        changeReason,
                        streamStartTimeMs,
                        window.durationMs,
                        currentPosition,
                        isIndependentSegments,
                        window.isDynamic,
                        window.defaultPositionMs
                    )
                )
            )
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // The ratio is width over height as reported, so 1920x1080 gives Rational(1920, 1080).
        eventEmitter.emit(
            PlayerEvent.VideoAspectRatioChanged(
                Rational(videoSize.width, videoSize.height)
            )
        )
    }

    companion object
}
