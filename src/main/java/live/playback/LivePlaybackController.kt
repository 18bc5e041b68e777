/*
 * Drives live playback by turning each PlaybackState event into a player UI state through
 * changeState and updating playControlListener. It forwards the event with dispatchEvent once
 * playback has started and the state is not stopped. playableInfo keeps the latest position from
 * every event, and restartMedia later seeks to that position. Seek-bar callbacks share one
 * AtomicBoolean: tracking start arms it and tracking stop commits the seek. seekPositionSec holds
 * the seek target in seconds.
 */
package live.playback

import anonymousaccess.FreeAccessFeatureProvider
import app.pip.PipStateTracker
import app.pip.PipVideoManager
import app.player.controls.PlayerControls
import com.ixdezo.android.domain.model.live.epg.PlayType
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android_avocado.feature.videoplayer.VideoPlayerController
import com.ixdezo.android.domain.repository.auth.AuthRepository
import playbackstate.PlaybackState
import preview.PreviewLoader
import tv.oneplusone.player.mobile.seekbar.SeekBarView
import tv.oneplusone.player.mobile.state.PlayerStateDelayed
import tv.oneplusone.player.mobile.state.PlayerStateError
import tv.oneplusone.player.mobile.state.PlayerStateInitial
import tv.oneplusone.player.mobile.state.PlayerStateLoading
import tv.oneplusone.player.mobile.state.PlayerStateScheduled
import tv.oneplusone.player.mobile.state.PlayerStateStopped
import java.util.concurrent.atomic.AtomicBoolean
import logging.Logger2

class LivePlaybackController(
    private val liveDataProvider: LiveProgramPlayer,
    playControlListener: PlayerControls,
    pipVideoManager: PipVideoManager,
    pipWorkaroundHelper: PipStateTracker,
    postLastLocation: (Boolean) -> Unit,
    freeAccessFeatureProvider: FreeAccessFeatureProvider,
    authRepository: AuthRepository,
) : VideoPlayerController(
    playControlListener,
    liveDataProvider,
    pipVideoManager,
    pipWorkaroundHelper,
    postLastLocation,
    freeAccessFeatureProvider,
    authRepository
),
    SeekBarView.SeekBarProgressListener,
    PreviewLoader {

    /**
     * Only the seek-bar callbacks write this: onProgressChanged while a drag is armed, and
     * onStopTracking when the seek is committed.
     */
    override var seekPositionSec: Int = 0

    override val isPlaybackStarted: Boolean
        get() = playbackStarted

    override val streamUrl: String
        get() = liveDataProvider.playableUrl

    /**
     * Set by SeekAction and by the first PlayerPlayingEvent, and cleared by PlayerStartEvent; it
     * gates forwarding in onPlayerStateChanged and the stop event in onPlaybackResumed.
     */
    private var playbackStarted = false
    private var resetPending = false
    /**
     * Stays null until assigned from outside; while null, events are never forwarded and
     * restartMedia requests fresh info instead of seeking.
     */
    var playableInfo: PlayableInfo? = null

    override fun onPlaybackReset() {
        super.onPlaybackReset()

        // While playback runs and no reset is pending, this returns early and leaves resetPending
        // as it is.
        if (playbackStarted && !resetPending) {
            return
        }

        resetPending = false
    }

    override fun onPlaybackResumed() {
        super.onPlaybackResumed()

        val lastPos = playableInfo?.lastPositionSec
        // The stop event is built only when the session is inactive; a non-positive position
        // becomes 0, so -5 is sent as 0 and 42 stays 42.
        if (lastPos != null && isPlaybackStarted && !currentState().let { state -> state is PlayerStateStopped }) {
            if (playbackSession().isActive().not()) {
                dispatchEvent(PlaybackState.PlayerStopEvent(lastPos.takeIf { it > 0 } ?: 0))
            }
        }
        // Runs on every resume, whether or not a stop event was sent.
        liveDataProvider.clearPlayer()
    }

    override fun onPlayerStateChanged(state: PlaybackState) {
        with(state) {
            // Stored before the switch so every event type, including ones later skipped, updates
            // the position that restartMedia seeks to.
            playableInfo?.lastPositionSec = state.position()

            when (this) {
                is PlaybackState.PauseAction -> {
                    playControlListener.updateControlPanel(false)
                    changeState(PlayerStateStopped())
                }

                is PlaybackState.SeekAction -> {
                    playbackStarted = true
                    changeState(PlayerStateLoading())
                    playControlListener.onPause2()
                }

                is PlaybackState.ErrorAction2 -> {

                    // For ads an error only shows the controls and returns, so no error state is
                    // set and nothing is forwarded.
                    if (playableInfo?.playType == PlayType.AD) {
                        playControlListener.showControls()
                        return
                    }

                    changeState(PlayerStateError(errorType()))
                    liveDataProvider.showFailure(errorType())
                }

                is PlaybackState.Reset -> {
                    playableInfo?.lastPositionSec = state.position()
                    changeState(PlayerStateInitial())
                }

                is PlaybackState.PlayerPlayingEvent -> {

                    // Repeated playing events are ignored once the state is Scheduled, so the URL
                    // of the first file is set only once per transition.
                    if (currentState() !is PlayerStateScheduled) {
                        playbackStarted = true

                        playControlListener.updateControlPanel(true, showPlayButton = false)
                        val currentUrl = playableInfo?.files?.firstOrNull()?.url
                        liveDataProvider.setCurrentUrl(currentUrl)
                        changeState(PlayerStateScheduled())
                    }
                }

                is PlaybackState.Paused -> {
                    playControlListener.updateControlPanel(true, showPlayButton = false)
                    // The delay comes from the Paused event itself.
                    changeState(PlayerStateDelayed(delay))
                }

                is PlaybackState.PlayerStopEvent -> {
                    playControlListener.updateControlPanel(false)
                    changeState(PlayerStateStopped())
                }

                is PlaybackState.PlayerStartEvent -> {
                    // Returns early, so a start event is never forwarded by the check below.
                    resetPlayback()
                    playbackStarted = false
                    playControlListener.showControls()
                    return
                }

                else -> {}
            }

            // PauseAction and PlayerStopEvent switch to the stopped state first, so this check
            // keeps them from being forwarded.
            if (playableInfo != null && isPlaybackStarted && !currentState().let { state -> state is PlayerStateStopped }) {
                dispatchEvent(this)
            }
        }
    }

    override fun onBufferUpdate(position: Long) = Unit


    override fun onProgressUpdate(position: Long, duration: Long) {
        // The position is narrowed to Int before it is passed on.
        playControlListener.setSpeed(position.toInt())
    }

    //BEGIN SeekBarView.SeekBarProgressListener
    private val state = AtomicBoolean(false)


    /**
     * The seek is committed only if `onStartTracking` armed the flag. `compareAndSet` disarms it,
     * so each arming commits at most once. Seconds become milliseconds, for example 90 s becomes
     * 90000.
     */
    override fun onStartTracking(seekBar: SeekBarView, progress: Int) {
        // This arms the flag so that the matching `onStopTracking` performs the seek.
        state.compareAndSet(false, true)
        // The current UI state reacts to the seek start with this controller as its target.
        currentState().onStartSeek(this)
    }

    override fun onStopTracking(seekBar: SeekBarView, progress: Int) {
        // After the player seeks, the UI state gets onFinishSeek and setSeeking(true) records that
        // a seek is in progress.
        if (state.compareAndSet(true, false)) {
            seekPositionSec = progress
            playControlListener.seekTo((seekPositionSec * 1000).toLong())
            currentState().onFinishSeek(this)
            setSeeking(true)
        }
    }

    override fun onProgressChanged(seekBar: SeekBarView, progress: Int, fromUser: Boolean) {
        // Progress reports arrive during and outside drags, but only an armed drag updates the
        // target and the shown duration.
        if (state.get()) {
            seekPositionSec = progress
            playControlListener.setDuration(progress.toLong())
        }
    }


    override fun setPlaying(isPlaying: Boolean) {
        playControlListener.setPlaying(isPlaying)
    }
    //END SeekBarView.SeekBarProgressListener

    override fun restartMedia(position: Int?) {
        super.restartMedia(position)
        if (position != null) {
            // A null playableInfo stays null here, so a passed position is dropped and info is
            // requested below.
            playableInfo = playableInfo?.copy(lastPositionSec = position)
        }

        Logger2.instance.log("restartMedia $playableInfo")

        // With known info the player seeks to the saved position; otherwise liveDataProvider loads
        // the playable info.
        playableInfo?.apply {
            liveDataProvider.seekTo(lastPositionSec)
        } ?: liveDataProvider.requestPlayableInfo()
    }

    override fun release() {
        super.release()
        // Fullscreen is re-enabled after the superclass has released the player.
        playControlListener.setFullscreen(enabled = true)
    }

    override fun stop() {
        super.stop()
        // Same fullscreen reset as release, applied after the superclass stop.
        playControlListener.setFullscreen(enabled = true)
    }
}
