/*
 * Turns player state events into on-screen player states and control-listener calls, and reports
 * the watch position so playback can resume later. handlePlayerState records each state's
 * position, which also feeds positionListener. It handles Chromecast custom events itself and
 * hands every other state to the subclass through handleOtherState. changeState stores the new UI
 * state, lets that state act on this holder, and feeds PlayReadyListener. PlayReadyListener calls
 * onControlsReset once, when it first sees idle, then buffering, then playing. Methods annotated
 * with OnLifecycleEvent forward lifecycle events to notify hooks that subclasses can override, and
 * last-location saving goes through a lazily created LastLocationHandler.
 */
package com.ixdezo.android_avocado.feature.videoplayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.videoplayer.control.PlayerControlListener
import com.ixdezo.android_avocado.feature.videoplayer.control.PlayDataProvider
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocation
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationHandler
import com.ixdezo.android_avocado.feature.videoplayer.pip.ChangeConfigurationDetector
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager
import kotlin.properties.Delegates
import timber.log.Timber
import tv.oneplusone.player.core.refactor.state.PlayerState
import tv.oneplusone.player.core.refactor.state.PlayerState.Custom
import tv.oneplusone.player.core.refactor.state.PlayerState.Fail
import tv.oneplusone.player.core.refactor.state.PlayerState.Finish
import tv.oneplusone.player.core.refactor.state.PlayerState.Pause
import tv.oneplusone.player.core.refactor.state.PlayerState.Playing
import tv.oneplusone.player.core.refactor.state.PlayerState.Stop
import tv.oneplusone.player.ui.mobile.chromecast.ChromeCastEvent
import tv.oneplusone.player.ui.mobile.state.PlayerStateBuffering
import tv.oneplusone.player.ui.mobile.state.PlayerStateCasting
import tv.oneplusone.player.ui.mobile.state.PlayerStateContract
import tv.oneplusone.player.ui.mobile.state.PlayerStateContract.State
import tv.oneplusone.player.ui.mobile.state.PlayerStateIdle
import tv.oneplusone.player.ui.mobile.state.PlayerStatePlaying

abstract class BaseVideoStateHolder(
    protected val playControlListener: PlayerControlListener,
    private val playDataProvider: PlayDataProvider,
    private val pipVideoManager: PipVideoManager,
    protected val changeConfigurationDetector: ChangeConfigurationDetector,
    private val postLastLocation: (lastLocation: LastLocation) -> Unit,
    private val freeAccessFeatureProvider: FreeAccessFeatureProvider,
    private val authRepository: AuthRepository,
) : PlayerStateContract.StateHolder, PlayerScreenController {

    /**
     * A pause while in picture-in-picture arms this flag, so the first pause after leaving that
     * mode skips the configuration-change check.
     */
    private var skipNextPause = false

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the handler must first be touched from one
     * thread. It is created on the first call to saveLastLocation, clearLastLocation or
     * postKeepAlive.
     */
    protected val lastLocationHandler by lazy(LazyThreadSafetyMode.NONE) {
        LastLocationHandler(postLastLocation, freeAccessFeatureProvider, authRepository)
    }

    /**
     * This listener is created with the holder, so its startup timer counts from construction
     * until refresh() restarts it.
     */
    private val playReadyListener = PlayReadyListener { playControlListener.onControlsReset() }

    abstract val currentItemId: String?
    abstract val seekPositionSecs: Int
    abstract fun seekToPosition(lastPosition: Long)
    abstract fun handleOtherState(state: PlayerState)
    abstract fun isStarted(): Boolean

    fun handlePlayerState(state: PlayerState) {
        Timber.tag("PLAYER_STATE").d(javaClass.simpleName + " -> state handled: " + state.javaClass.simpleName)
        // Every assignment fires positionListener through the observable delegate, even when the
        // value is unchanged and even for Chromecast events.
        lastPositionSecs = state.lastPositionSec
        when (state) {
            is Custom -> {
                when (val event = state.event) {
                    is ChromeCastEvent.Started -> {
                        // The isNew flag picks the fresh-start casting state over the state for a
                        // session that was already running.
                        changeState(if (event.isNew) PlayerStateCasting.createStart() else PlayerStateCasting.createPrevious())
                        // A new session gets the stream from the player; one it found running plays on.
                        if (event.isNew) playControlListener.onCastStateChanged(true)
                    }

                    is ChromeCastEvent.Ended -> {
                        // When local playback had started, the player seeks to the position the
                        // cast session reached before the ended state is shown.
                        if (isStarted()) {
                            seekToPosition(state.lastPositionSec.toLong())
                        }
                        changeState(PlayerStateCasting.createEnded())
                        Timber.tag("CAST_DEBUG")
                            .d("ChromeCastEvent.Ended, seekPositionSecs = " + seekPositionSecs + " isStarted = " + isStarted())
                        if (!isStarted()) {
                            // When nothing had started locally, the end of casting goes to the
                            // onCastEnded hook instead, which does nothing in this class.
                            onCastEnded()
                        }
                    }

                    ChromeCastEvent.Idle -> changeState(PlayerStateCasting.createIdle())
                    ChromeCastEvent.Starting -> changeState(PlayerStateCasting.createBuffering())
                }
            }

            else -> {
                // This class maps no non-custom state to a UI state itself; subclasses decide what
                // Playing, Pause and the others mean.
                handleOtherState(state)
            }
        }
    }

    protected open fun onCreateHook() {
    }

    open fun updateCurrentState() {
        // The current state is run again against this holder without changing it, for example to
        // refresh progress.
        state.onProgressChanged(this)
    }

    var positionListener: ((Int) -> Unit)? = null

    /**
     * The value is -1 until the first state arrives, so saveStopLocation called before then posts
     * a Stop at -1.
     */
    private var lastPositionSecs by Delegates.observable(-1) { _, _, newValue ->
        positionListener?.invoke(newValue)
    }

    /**
     * Only changeState writes this, and the player starts in the idle state.
     */
    var state: PlayerStateContract.State = PlayerStateIdle()
        private set

    /**
     * Custom events and any state type not listed here are reported as UNKNOWN.
     */
    protected fun toLastLocationStatus(state: PlayerState) = when (state) {
        is Playing -> LastLocationPlayerStatus.PLAYING
        is Pause -> LastLocationPlayerStatus.PAUSE
        is Finish -> LastLocationPlayerStatus.FINISH
        is Fail -> LastLocationPlayerStatus.FAIL
        is Stop -> LastLocationPlayerStatus.STOP
        else -> LastLocationPlayerStatus.UNKNOWN
    }

    protected open fun saveLastLocation(state: PlayerState) {
        // Nothing is posted while no item is current.
        val itemId = currentItemId ?: return
        val lastLocation = LastLocation(itemId, toLastLocationStatus(state), state.lastPositionSec)
        lastLocationHandler.postLastLocation(lastLocation)
    }

    open fun onCastEnded() {}

    fun clearLastLocation() = lastLocationHandler.cancelHeartBeat()
    /**
     * Unlike saveStopLocation, this passes a new Finish state and not the tracked position.
     */
    fun saveFinishLocation() = saveLastLocation(Finish())
    fun saveStopLocation() = saveLastLocation(Stop(lastPositionSecs))
    override fun postKeepAlive(playingKeepAliveSeconds: Int?) = lastLocationHandler.setHeartBeat(playingKeepAliveSeconds)

    open fun changeState(state: PlayerStateContract.State) {
        // The check uses the state's equals, so an equal state triggers neither the progress
        // callback nor the ready listener.
        if (state == this.state) return
        this.state = state
        // The state gets this holder, so it can call back into the overrides below, such as
        // setInProgress or setActive.
        state.onProgressChanged(this)
        playReadyListener.onStateChanged(state)
    }

    override fun setActive(isActive: Boolean) {
        playControlListener.onPlayingChanged(isActive)
    }

    open fun setControlsVisible(isVisible: Boolean) {
        playControlListener.onControlsVisibilityChanged(isVisible)
    }

    override fun setCurrentItem(itemId: String) {}

    override fun showFinish() {
        playControlListener.onStopRequested()
    }

    override fun reset() {
        // A reset is carried out as a pause click and does not clear any data.
        playControlListener.onPauseClicked()
    }

    override fun showNext() {}

    override fun hideAll() {
        playControlListener.onControlsVisibilityChanged(false)
    }

    override fun setInProgress(inProgress: Boolean) {
        playControlListener.onLoadingChanged(inProgress)
    }

    override fun setConnected(connect: Boolean) {
        // The connection flag is sent together with the current picture-in-picture mode.
        playControlListener.onPlaybackModeChanged(pipVideoManager.isInPipMode, connect)
    }

    override fun restartMedia(lastLocationSec: Int?) {
        // lastLocationSec is not used here: a restart only presses play and shows the controls.
        playControlListener.onPlayClicked()
        playControlListener.onControlsVisibilityChanged(true)
    }

    override fun setShouldRequest(isShouldRequest: Boolean) {
        playControlListener.onLoadingChanged(isShouldRequest)
    }

    /**
     * syncWithFragment runs first on every pause. A pause while in picture-in-picture arms
     * skipNextPause. The first pause outside that mode clears the flag, and later pauses go on to
     * the configuration-change check.
     */
    protected open fun notifyPause() {
        changeConfigurationDetector.syncWithFragment()
        if (pipVideoManager.isInPipMode) {
            skipNextPause = true
        } else {
            if (skipNextPause) {
                skipNextPause = false
            } else {
                changeConfigurationDetector.isChangingConfiguration()
            }
        }
    }

    fun pausePlaybackIfStarted() {
        if (isStarted()) playControlListener.onPauseClicked()
    }

    protected open fun notifyResume() {
        // What resuming does depends on which state is current, because the state gets this
        // holder.
        state.onConnect(this)
    }

    protected open fun notifyStop() = changeConfigurationDetector.syncWithFragment()

    protected open fun notifyStart() = state.onCancel(this)

    protected open fun notifyDestroy() {}

    /**
     * These handlers only forward to the open notify hooks, so subclasses change lifecycle
     * behaviour by overriding the hooks.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = onCreateHook()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() = notifyDestroy()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() = notifyPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = notifyResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() = notifyStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() = notifyStop()

    override fun release() {
        playControlListener.onStopRequested()
    }

    override fun refresh() {
        // The listener's history and timer are reset but not firstFrameReported, so
        // onControlsReset is not called a second time after a refresh.
        playReadyListener.reset()
    }

    override fun stop() {
        playControlListener.onStopRequested()
        playControlListener.onControlsVisibilityChanged(true)
    }

    /**
     * This class tracks the last three distinct state types so it can spot the first buffered
     * start of playback and time it from the last reset.
     */
    inner class PlayReadyListener(private val onFirstFrame: () -> Unit) {
        private var firstFrameReported = false
        private var prevState: State = PlayerStateIdle()
        private var currentState: State = PlayerStateIdle()
        private var startTimeMillis: Long = System.currentTimeMillis()

        fun onStateChanged(state: State) {
            // States are compared by class, so a new instance of the same type, such as buffering
            // followed by buffering, leaves the history as it was.
            if (currentState::class.java != state::class.java) {
                checkFirstState(prevState, currentState, state)
                prevState = currentState
                currentState = state
            }
        }

        private fun checkFirstState(prev: State, current: State, next: State) {
            if (firstFrameReported) return
            Timber.d("checkFirstState: $prev : $current : $next")
            // For example, idle then buffering then playing fires the callback, while idle going
            // straight to playing never does. The check runs before the history shifts, so prev
            // and current are the two states before next.
            if (prev is PlayerStateIdle && current is PlayerStateBuffering && next is PlayerStatePlaying) {
                firstFrameReported = true
                onFirstFrame()
                Timber.d("checkFirstState: videoStartup: ${System.currentTimeMillis() - startTimeMillis} ms")
            }
        }

        fun reset() {
            // Both tracked states go back to idle, so the next idle, buffering, playing sequence
            // counts again for timing.
            startTimeMillis = System.currentTimeMillis()
            prevState = PlayerStateIdle()
            currentState = PlayerStateIdle()
        }
    }
}
