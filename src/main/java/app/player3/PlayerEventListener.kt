/*
 * Translates Media3 player callbacks into the app's own player states and events. Playback-state
 * changes and errors become PlayerState values pushed into the shared PlayerStateHolder. Timeline,
 * track and video-size changes are sent through the event emitter as PlayerEvent objects. While
 * playback is active after reaching READY, a one-second repeater keeps re-publishing the playing
 * state, and it is replaced on each READY transition. Errors are offered to plugins first, and
 * only the ones they leave unhandled become states or events.
 */
package app.player3

import android.annotation.SuppressLint
import android.util.Rational
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW
import androidx.media3.common.Player
import androidx.media3.common.Player.STATE_BUFFERING
import androidx.media3.common.Player.STATE_ENDED
import androidx.media3.common.Player.STATE_IDLE
import androidx.media3.common.Player.STATE_READY
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.exoplayer.hls.HlsManifest
import app.player.plugin.PluginRegistry
import io.reactivex.schedulers.Schedulers
import com.ixdezo.android.domain.exception.RemoteServerError
import disposables.CompositeDisposable
import disposables.Disposable
import events.PlayerEvent
import events.SimpleEventEmitter
import logging.Logger2
import mainthread.RxMainScheduler
import reactive.RxObservable
import stream.StreamInfo
import subscriptions.RxSubscriptions
import tv.oneplusone.player.core.error.PlayerError
import tv.oneplusone.player.core.refactor.state.PlayerState
import com.ixdezo.android_avocado.player.timeline.StreamInfoChangeReason
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.util.concurrent.TimeUnit

class PlayerEventListener(
    private val pluginManager: PluginRegistry,
    playerStateDispatcher: PlayerStateHolder,
    private val playerEngine: PlayerHost,
    private val eventEmitter: SimpleEventEmitter,
) : Player.Listener {
    private val stateHolder = playerStateDispatcher
    private val disposables = CompositeDisposable()
    /**
     * Reused by onTimelineChanged for window 0 instead of allocating a new window on every
     * timeline change.
     */
    private val timelineWindow = Timeline.Window()
    /**
     * Current one-second repeater. It is disposed and replaced whenever the player reports
     * STATE_READY.
     */
    private var repeater: Disposable? = null

    private val currentState: PlayerState
        get() = stateHolder.currentState

    private val playbackPosition: Int
        get() = playerEngine.getRepeatMode()

    private val isActivelyPlaying: Boolean
        get() {
            // True only when a player exists, playWhenReady is set and the state is neither idle
            // nor ended. With no player it is false.
            val player = playerEngine.exoPlayer ?: return false
            return player.playbackState != STATE_IDLE &&
                player.playbackState != STATE_ENDED &&
                player.playWhenReady
        }

    private fun logPlayerState(message: String) {
        Logger2.tag("PLAYER_STATE").debug(message)
    }

    /**
     * Reads the first window's manifest and emits it only when it is an HLS manifest; any other
     * manifest is ignored.
     */
    private fun emitManifestUpdate(timeline: Timeline) {
        val window = Timeline.Window()
        timeline.getWindow(0, window)
        val manifest = window.manifest
        if (manifest is HlsManifest) {
            eventEmitter.emit(PlayerEvent.ManifestUpdatedEvent(manifest))
        }
    }

    /**
     * An unrecognized code is logged as its plain number.
     */
    private fun describePlaybackState(state: Int): String = when (state) {
        STATE_IDLE -> "STATE_IDLE"
        STATE_BUFFERING -> "STATE_BUFFERING"
        STATE_READY -> "STATE_READY"
        STATE_ENDED -> "STATE_ENDED"
        else -> state.toString()
    }

    private fun publishState(state: PlayerState) {
        stateHolder.updateState(state)
    }

    // Re-publishes the playing state every second while playback continues.
    private fun startRepeater(): Disposable {
        // Each tick checks currentState again, so ticks re-publish only while the latest published
        // state is PlayerPlayingEvent. The work is scheduled on the io scheduler and results are
        // delivered on the main thread.
        val disposable = RxObservable.interval(1000L, TimeUnit.MILLISECONDS)
            .repeatUntil { currentState !is PlayerState.PlayerPlayingEvent }
            .doOnComplete { logPlayerState("Repeater completed") }
            .subscribeOn(Schedulers.io())
            .observeOn(RxMainScheduler.main())
            .subscribe { _: Long ->
                if (currentState is PlayerState.PlayerPlayingEvent) {
                    publishState(PlayerState.PlayerPlayingEvent(playbackPosition))
                }
            }
        return RxSubscriptions.add(disposable, disposables)
    }

    @SuppressLint("SwitchIntDef")
    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        logPlayerState(" onPlayerStateChanged = ${describePlaybackState(state)}")
        when (state) {
            // A Fail state is kept so the error is not overwritten by a pause. Any other state
            // becomes PauseAction.
            STATE_IDLE -> {
                val state = currentState
                if (state is PlayerState.Fail) {
                    logPlayerState("lastState = ${state.error::class.simpleName}")
                } else {
                    publishState(PlayerState.PauseAction())
                }
            }
            STATE_READY -> {
                // Disposing first keeps the old repeater from continuing alongside the new one
                // when READY is reported more than once.
                repeater?.dispose()
                publishState(
                    if (isActivelyPlaying) PlayerState.PlayerPlayingEvent(playbackPosition)
                    else PlayerState.Paused(playbackPosition, false)
                )
                // The repeater is started only for active playback, so a paused READY leaves none
                // running.
                if (isActivelyPlaying) {
                    Logger2.debug("Start repeater")
                    repeater = startRepeater()
                }
            }
            STATE_BUFFERING -> {
                publishState(PlayerState.SeekAction())
            }
            STATE_ENDED -> {
                publishState(PlayerState.PlayerStartEvent())
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        logPlayerState("onPlayerError = ${error.errorCode}/${error.message}")
        // Plugins get the first chance to handle the error. A true result stops all further
        // handling here.
        if (pluginManager.dispatchPlaybackError(playerEngine, error)) {
            logPlayerState("onPlayerError = handled by plugins")
            return
        }

        // Falling behind the live window is reported as an event, not as a failure state.
        if (error.errorCode == ERROR_CODE_BEHIND_LIVE_WINDOW) {
            eventEmitter.emit(PlayerEvent.BehindLiveWindowEvent())
            return
        }

        // Only an HTTP error that is the direct cause is detected. Anything else leaves
        // responseCode null and ends in the generic Fail branch.
        val responseCode = (error.cause as? InvalidResponseCodeException)?.responseCode
        when {
            responseCode == HTTP_FORBIDDEN -> {
                Logger2.tag("StreamAliveKeeper").warn("403 error code")
                publishState(PlayerState.StreamForbidden(playbackPosition))
            }
            // HTTP 451 is mapped to a geo-blocked error that carries the exception message.
            responseCode == 451 -> {
                publishState(PlayerState.Fail(RemoteServerError.PlayerGeoBlockedError(error.message), playbackPosition))
            }
            else -> {
                publishState(PlayerState.Fail(PlayerError.Undefine, playbackPosition))
            }
        }
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // An empty timeline has no window 0, so it is skipped before getWindow is called.
        if (timeline.isEmpty) return
        timeline.getWindow(0, timelineWindow)
        // A playlist change means a freshly prepared stream; a source update means a live (dynamic) refresh.
        val changeReason = when (reason) {
            Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED -> StreamInfoChangeReason.PREPARED
            Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE -> StreamInfoChangeReason.DYNAMIC
            else -> StreamInfoChangeReason.UNKNOWN
        }
        // Manifest updates are emitted only for source updates. They are sent before the player
        // check below, so they go out even when no ExoPlayer is attached.
        if (changeReason == StreamInfoChangeReason.DYNAMIC) {
            emitManifestUpdate(timeline)
        }
        val player = playerEngine.exoPlayer ?: return
        val currentPosition = player.currentPosition
        val hlsManifest = timelineWindow.manifest as? HlsManifest
        // clipStartTime converts microseconds to milliseconds; for example, 5000000 us becomes
        // 5000 ms. It is null when there is no HLS media playlist, and isIndependentSegments falls
        // back to false.
        val streamInfo = StreamInfo(
            streamChangeReason = changeReason,
            clipStartTime = hlsManifest?.mediaPlaylist?.startTimeUs?.div(1000),
            programDate = timelineWindow.defaultPositionMs,
            streamStartTime = currentPosition,
            isIndependentSegments = hlsManifest?.multivariantPlaylist?.hasIndependentSegments ?: false,
            isDynamic = timelineWindow.isDynamic,
            duration = timelineWindow.durationMs,
        )
        eventEmitter.emit(PlayerEvent.StreamInfoChangedEvent(streamInfo))
    }

    override fun onTracksChanged(tracks: Tracks) {
        // Plugins are notified before listeners receive the event.
        pluginManager.notifyTracksChanged(playerEngine, tracks)
        eventEmitter.emit(PlayerEvent.TracksChangedEvent(tracks))
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // The size is passed as a width-to-height Rational; for example, 1920x1080 gives
        // 1920/1080.
        eventEmitter.emit(PlayerEvent.VideoSizeChangedEvent(Rational(videoSize.width, videoSize.height)))
    }

}
