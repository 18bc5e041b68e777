/*
 * Turns the live player's PlayerState events into mobile player states, control visibility calls
 * and saved last locations, and turns scrubbing on the preview seek bar into seek calls. A seek
 * gesture runs onPreviewStarted, then onPreviewProgressChanged, then onPreviewStopped, and the
 * seeking flag ensures a seek is sent only when a gesture began. The externally set playableInfo
 * is shared state: handleOtherState writes the latest position into it, restartMedia copies it
 * with a new position, and notifyStop reads it to save where playback stopped. New playback
 * requests and retries go to liveDataProvider.
 */
package com.ixdezo.android_avocado.feature.live

import com.ixdezo.android.domain.model.live.epg.PlayType
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoStateHolder
import com.ixdezo.android_avocado.feature.videoplayer.control.PlayerControlListener
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocation
import com.ixdezo.android_avocado.feature.videoplayer.pip.ChangeConfigurationDetector
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

import tv.oneplusone.player.core.refactor.state.PlayerState
import tv.oneplusone.player.ui.mobile.seekbar.PreviewLoader
import tv.oneplusone.player.ui.mobile.seekbar.PreviewView
import tv.oneplusone.player.ui.mobile.state.PlayerStateBuffering
import tv.oneplusone.player.ui.mobile.state.PlayerStateError
import tv.oneplusone.player.ui.mobile.state.PlayerStateFail
import tv.oneplusone.player.ui.mobile.state.PlayerStateIdle
import tv.oneplusone.player.ui.mobile.state.PlayerStatePaused
import tv.oneplusone.player.ui.mobile.state.PlayerStatePlaying

class LiveStateHolder(
    private val liveDataProvider: LiveDataProvider,
    playControlListener: PlayerControlListener,
    pipVideoManager: PipVideoManager,
    pipWorkaroundHelper: ChangeConfigurationDetector,
    postLastLocation: (LastLocation) -> Unit,
    freeAccessFeatureProvider: FreeAccessFeatureProvider,
    authRepository: AuthRepository
) : BaseVideoStateHolder(
    playControlListener,
    liveDataProvider,
    pipVideoManager,
    pipWorkaroundHelper,
    postLastLocation,
    freeAccessFeatureProvider,
    authRepository
), PreviewView.OnPreviewChangeListener, PreviewLoader {

    /**
     * Seek target set only while a seek gesture is active and exposed as seekPositionSecs;
     * onPreviewStopped multiplies it by 1000, so a value of 90 sends a 90000 seek.
     */
    private var progress: Int = 0
    /**
     * Set to true when Buffering or Playing arrives and cleared only on Finish; isStarted returns
     * it, so every location save depends on it.
     */
    private var buffering: Boolean = false
    private var started: Boolean = false
    private var playableInfo: PlayableInfo? = null
    /**
     * compareAndSet lets only a start from the idle flag begin a gesture, and only a stop after a
     * started gesture send the seek.
     */
    private var seeking: AtomicBoolean = AtomicBoolean(false)

    fun setPlayableInfo(livePlayableItem: PlayableInfo?) {
        this.playableInfo = livePlayableItem
    }

    override val seekPositionSecs: Int
        get() = progress

    fun setProgress(progress: Int) {
        this.progress = progress
    }

    override val currentItemId: String?
        get() = liveDataProvider.currentAssetId()

    override fun seekToPosition(lastPosition: Long) {}

    /**
     * Ignores max and forwards only the position as a seek preview.
     */
    override fun loadPreviewAt(currentPosition: Long, max: Long) {
        playControlListener.onSeekPreview(currentPosition)
    }

    override fun onPreviewStarted(previewView: PreviewView, progress: Int) {
        // Only flips false to true; a second start while already seeking leaves the flag set but
        // still calls state.onStart.
        seeking.compareAndSet(false, true)
        state.onStart(this)
    }

    override fun setEnabled(isEnabled: Boolean) {
        playControlListener.onControlsEnabledChanged(isEnabled)
    }

    override fun onPreviewProgressChanged(previewView: PreviewView, progress: Int, fromUser: Boolean) {
        // Progress reported outside a seek gesture is ignored and does not move the seek target.
        if (seeking.get()) {
            setProgress(progress)
            playControlListener.onSeekPreview(progress.toLong())
        }
    }

    override fun onPreviewStopped(previewView: PreviewView, progress: Int) {
        // The flag is cleared atomically, so a stop without a matching start, or a repeated stop,
        // sends no seek.
        if (seeking.compareAndSet(true, false)) {
            playControlListener.onSeek((seekPositionSecs * 1000).toLong())
            state.onPrepare(this)
            setControlsVisible(true)
        }
    }

    /**
     * Returns the buffering flag, which becomes true once Buffering or Playing has arrived.
     */
    override fun isStarted(): Boolean {
        return buffering
    }

    override fun notifyStart() {
        super.notifyStart()
        if (!buffering || started) {
            started = false
        }
    }

    override fun notifyStop() {
        super.notifyStop()
        // A stop location is saved only when info has a last position, playback has buffered or
        // played, the state is not idle, and no configuration change is in progress.
        playableInfo?.lastPositionSec?.let { lastPosition ->
            if (isStarted() && state !is PlayerStateIdle && !changeConfigurationDetector.isChangingConfiguration()) {
                // Positions at or below zero are clamped, so -3 is saved as Stop(0).
                val position = if (lastPosition <= 0) 0 else lastPosition
                saveLastLocation(PlayerState.Stop(position))
            }
        }
    }

    override fun restartMedia(lastLocationSec: Int?) {
        // The new location is copied into playableInfo before the retry, so onRetry receives it; a
        // null argument keeps the old position.
        super.restartMedia(lastLocationSec)
        lastLocationSec?.let { position ->
            setPlayableInfo(playableInfo?.copy(lastPositionSec = position))
        }
        Timber.d("restartMedia $playableInfo")
        // With info present the current program is requested again from the location; without it,
        // info is requested again.
        playableInfo?.run {
            liveDataProvider.onRetry(lastPositionSec)
        } ?: liveDataProvider.requestPlayback()
    }

    override fun handleOtherState(playerState: PlayerState) {
        // Records the event's position first, when info is present, so the save step at the end
        // sees the newest value.
        playableInfo?.lastPositionSec = playerState.lastPositionSec
        when (playerState) {
            is PlayerState.Idle -> {
                playControlListener.onControlsVisibilityChanged(false)
                changeState(PlayerStateIdle())
            }

            is PlayerState.Buffering -> {
                buffering = true
                changeState(PlayerStateBuffering())
                playControlListener.onBufferingChanged(true)
            }

            is PlayerState.Fail -> {
                // During an ad a failure stops the player and returns early, skipping the fail
                // state, the error report and the location save.
                if (playableInfo?.playType == PlayType.AD) {
                    playControlListener.onStopRequested()
                    return
                }
                changeState(PlayerStateFail(playerState.playerErrorType))
                liveDataProvider.onPlayerError(playerState.playerErrorType)
            }

            is PlayerState.Error -> {
                playableInfo?.lastPositionSec = playerState.lastPositionSec
                changeState(PlayerStateError())
            }

            is PlayerState.Playing -> {
                // Repeated Playing events do nothing, so controls are shown and the state is
                // changed only on the transition into playing.
                if (state !is PlayerStatePlaying) {
                    buffering = true
                    playControlListener.onControlsVisibilityChanged(true)
                    changeState(PlayerStatePlaying())
                }
            }

            is PlayerState.Pause -> {
                playControlListener.onControlsVisibilityChanged(true)
                changeState(PlayerStatePaused(playerState.playOnResume))
            }

            is PlayerState.Stop -> {
                playControlListener.onControlsVisibilityChanged(false)
                changeState(PlayerStateIdle())
            }

            is PlayerState.Finish -> {
                // Finish saves its own location, clears buffering and returns before the shared
                // save below, so a later stop save is skipped until buffering is set again.
                saveFinishLocation()
                buffering = false
                playControlListener.onStopRequested()
                return
            }

            else -> {
                // nothing to do
            }
        }
        // Idle and Stop events set PlayerStateIdle, so they never save here; other events save
        // only after buffering or playing has been seen.
        playableInfo?.lastPositionSec?.let { lastPosition ->
            if (isStarted() && state !is PlayerStateIdle) {
                saveLastLocation(playerState)
            }
        }
    }

    override fun refresh() {
        // Requests with the default arguments (no program, not forced) and makes preview available
        // again.
        liveDataProvider.requestPlayback()
        playControlListener.onPreviewAvailabilityChanged(true)
    }

    override fun stop() {
        super.stop()
        playControlListener.onPreviewAvailabilityChanged(true)
    }
}
