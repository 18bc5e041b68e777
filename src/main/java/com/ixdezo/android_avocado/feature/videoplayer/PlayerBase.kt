/*
 * Adapts a player to the Android lifecycle and turns its playback states into player state changes
 * and last-location reports. Lifecycle events go to protected hooks that subclasses override.
 * onPlaybackState records the position, which fires locationCallback, and then maps cast events to
 * casting states through changeState. Every other playback state goes to the subclass through
 * handleOtherState. changeState passes each real change to the new state's onBuffering and to
 * FirstFrameTracker, which hides the controls once. Location events go through a
 * PlaybackStatsHelper that is built on first use.
 */
package com.ixdezo.android_avocado.feature.videoplayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixdezo.android.domain.repository.auth.AuthRepository
import chromecast.ChromeCastEvents
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import app.player.controls.MediaCastCallback
import controls.PlayerControls
import anonymousaccess.FreeAccessFeatureProvider
import kotlin.LazyThreadSafetyMode
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import lastlocation.LastLocationEvent
import lastlocation.PlaybackStatsHelper
import app.pip.PipStateTracker
import app.pip.PipVideoManager
import playback.PlaybackState
import timber.log.Timber
import tv.oneplusone.player.mobile.state.PlayerStateCallback
import tv.oneplusone.player.mobile.state.PlayerStateCasting
import tv.oneplusone.player.mobile.state.PlayerStateListener
import tv.oneplusone.player.mobile.state.PlayerStateLoading
import tv.oneplusone.player.mobile.state.PlayerStateScheduled
import tv.oneplusone.player.mobile.state.PlayerStateStopped

abstract class PlayerBase(
    protected val playControlListener: PlayerControls,
    private val playDataProvider: MediaCastCallback,
    private val pipVideoManager: PipVideoManager,
    protected val changeConfigurationDetector: PipStateTracker,
    private val postLastLocation: (LastLocationEvent) -> Unit,
    private val freeAccessFeatureProvider: FreeAccessFeatureProvider,
    private val authRepository: AuthRepository
) : LifecycleObserver,
    PlayerStateCallback {

    /**
     * Called with each value assigned to lastPositionSecs through PositionObservable. While it is
     * null, position updates reach no listener.
     */
    var locationCallback: ((Int) -> Unit)? = null

    private var currentState: PlayerStateListener = PlayerStateStopped()
    /**
     * Holds -1 until the first playback state arrives, so postStop before that reports -1. Every
     * assignment fires locationCallback, even when the value is unchanged.
     */
    private var lastPositionSecs: Int by PositionObservable(-1, this)
    /**
     * Lets onPaused skip the pause that follows a picture-in-picture pause.
     */
    private var pausedForPip = false

    /**
     * Hides the controls the first time the state goes from stopped to loading to scheduled.
     */
    private val firstFrameTracker = FirstFrameTracker {
        playControlListener.hideControls()
    }

    /**
     * Built on first access from the constructor's dependencies. NONE mode does no locking, so the
     * first access must come from a single thread.
     */
    protected val retainedComponent: PlaybackStatsHelper by lazy(LazyThreadSafetyMode.NONE) {
        PlaybackStatsHelper(
            postLastLocation,
            freeAccessFeatureProvider,
            authRepository,
        )
    }

    abstract fun handleOtherState(state: PlaybackState)

    abstract fun assetId(): String?

    abstract val isStarted: Boolean

    abstract val seekPositionSecs: Int

    abstract fun seekTo(position: Long)

    /**
     * The equality check drops a state equal to the current one, so onBuffering and the tracker
     * see only real changes. The tracker also compares by class, so an unequal instance of the
     * same class reaches it but is ignored there.
     */
    open fun changeState(newState: PlayerStateListener) {
        if (newState != currentState) {
            currentState = newState
            newState.onBuffering(this)

            firstFrameTracker.onStateChange(newState)
        }
    }

    open fun onCastEndedNotStarted() {}

    /**
     * Each annotated method only forwards to its protected hook, so subclasses override the hooks
     * and keep the lifecycle wiring.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        onCreated()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        onDestroyed()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        onPaused()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        onResumed()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        onStarted()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        onStopped()
    }

    protected open fun onCreated() {
    }

    protected open fun onDestroyed() {
    }

    protected open fun onPaused() {
        // Runs before either early return, so every pause syncs the tracker.
        changeConfigurationDetector.syncWithFragment()

        if (pipVideoManager.isInPictureInPicture()) {
            // Remember that this pause came from entering picture-in-picture
            pausedForPip = true
            return
        }

        // This is the pause after one that happened in picture-in-picture. It clears the flag and
        // skips the configuration check once.
        if (pausedForPip) {
            pausedForPip = false
            return
        }

        changeConfigurationDetector.isChangingConfiguration()
    }

    protected open fun onResumed() {
        currentState.onPause(this)
    }

    protected open fun onStarted() {
        currentState.onIdle(this)
    }

    protected open fun onStopped() {
        changeConfigurationDetector.syncWithFragment()
    }

    /**
     * Leaves it to the current state to decide what resuming means, with this class as its
     * callback.
     */
    open fun resumeState() {
        currentState.onResume(this)
    }

    fun resumeControls() {
        // Before the subclass reports started, there are no controls to resume.
        if (!isStarted) return
        playControlListener.onResume2()
    }

    protected open fun postLocationEvent(state: PlaybackState) {
        // When assetId returns null, no event is posted.
        assetId()?.let {
            retainedComponent.postLocation(
                LastLocationEvent(
                    it,
                    toLocationStatus(state),
                    state.position(),
                )
            )
        }
    }

    fun resetLocation() {
        retainedComponent.clearLocation()
    }

    /**
     * Any state not listed here becomes UNKNOWN.
     */
    protected fun toLocationStatus(state: PlaybackState): LastLocationPlayerStatus {
        return when (state) {
            is PlaybackState.PlayerPlayingEvent -> LastLocationPlayerStatus.PLAYING
            is PlaybackState.Paused -> LastLocationPlayerStatus.PAUSE
            is PlaybackState.PlayerStopEvent -> LastLocationPlayerStatus.STOP
            is PlaybackState.ErrorAction2 -> LastLocationPlayerStatus.FAIL
            is PlaybackState.PlayerStartEvent -> LastLocationPlayerStatus.FINISH
            else -> LastLocationPlayerStatus.UNKNOWN
        }
    }

    /**
     * Every state first updates lastPositionSecs. A wrapper whose event matches none of the four
     * cast cases is then dropped, and every state that is not a wrapper goes to handleOtherState.
     */
    fun onPlaybackState(state: PlaybackState) {
        Timber.tag("PLAYER_STATE").d("${javaClass.simpleName} -> state handled: ${state.javaClass.simpleName}")
        lastPositionSecs = state.position()
        if (state is PlaybackState.PlayerEventWrapper) {
            when (val playerEvent = state.event()) {
                ChromeCastEvents.CastSessionStarted -> {
                    changeState(PlayerStateCasting.castSessionStarted())
                }
                ChromeCastEvents.CastSessionEnded -> {
                    changeState(PlayerStateCasting.castSessionEnded())
                }
                is ChromeCastEvents.CastStartedEvent -> {
                    changeState(
                        if (playerEvent.isConnected()) {
                            PlayerStateCasting.castStartedConnected()
                        } else {
                            PlayerStateCasting.castStartedIdle()
                        }
                    )
                }
                is ChromeCastEvents.CastEndedEvent -> {
                    // Moves local playback to the position carried by the end event, but only once
                    // the local player has started.
                    if (isStarted) {
                        seekTo(state.position().toLong())
                    }
                    changeState(PlayerStateCasting.castEnded())
                    Timber.tag("CAST_DEBUG").d("ChromeCastEvent.Ended, seekPositionSecs = $seekPositionSecs isStarted = $isStarted")
                    // Runs after the casting state change, so the subclass hook sees the ended
                    // state.
                    if (!isStarted) {
                        onCastEndedNotStarted()
                    }
                }
            }
        } else {
            handleOtherState(state)
        }
    }

    fun postStart() {
        postLocationEvent(PlaybackState.PlayerStartEvent())
    }

    override fun setFullscreen(value: Boolean) {
        playControlListener.setControlsEnabled(value)
    }

    fun postStop() {
        // Uses the last recorded position, because a stop event has no player position of its own.
        postLocationEvent(PlaybackState.PlayerStopEvent(lastPositionSecs))
    }

    override fun hideControls() {
        playControlListener.showControls()
    }

    override fun pause() {}

    override fun play() {
        playControlListener.onStop2()
    }

    override fun setTitle(itemId: String) {}

    override fun setMuted(value: Boolean) {
        playControlListener.setSubtitlesEnabled(value)
    }

    override fun setLooping(value: Boolean) {
        playControlListener.setLive(value)
    }

    override fun restartMedia(value: Int?) {
        playControlListener.reset()
        playControlListener.updateControlPanel(true)
    }

    override fun setSubtitlesEnabled(value: Boolean) {
        playControlListener.setSeekEnabled(value)
    }

    fun setSeekPosition(position: Int?) {
        // Passes null through to the helper unchanged.
        retainedComponent.setPosition(position)
    }

    override fun showControls() {
        playControlListener.onResume2()
    }

    open fun setLoadingState(isLoading: Boolean) {
        playControlListener.setLoading(isLoading)
    }

    override fun release() {
        // Restarts the timer and state history but keeps firstFrameShown, so onFirstFrame still
        // runs at most once per PlayerBase.
        firstFrameTracker.reset()
    }

    override fun stop() {
        playControlListener.play()
        playControlListener.updateControlPanel(true)
    }

    override fun seekToStart() {
        playControlListener.pause()
    }

    val state: PlayerStateListener
        get() = currentState

    private class PositionObservable(initialValue: Int, private val owner: PlayerBase) : ObservableProperty<Int>(initialValue) {
        /**
         * ObservableProperty calls this after every set, with no veto step.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            owner.locationCallback?.invoke(newValue)
        }
    }

    /**
     * Отдельный класс для отслеживания первого кадра видео.
     *
     * Требования:
     * - callback вызывается только при переходе PlayerStateStopped->PlayerStateLoading->PlayerStateScheduled
     * - только один раз, даже если переходы будут повторяться
     */
    inner class FirstFrameTracker(
        private val onFirstFrame: () -> Unit
    ) {
        private var firstFrameShown = false
        private var previousState: PlayerStateListener = PlayerStateStopped()
        private var currentState: PlayerStateListener = PlayerStateStopped()
        /**
         * Used only for the startup-time log. It is set at construction and again in reset.
         */
        private var startTime: Long = System.currentTimeMillis()

        fun onStateChange(newState: PlayerStateListener) {
            // States of the same class count as no change. The check runs before the history
            // shifts, so it sees previous, current and new together. Example: the first change
            // from the two initial Stopped states to Loading gives (Stopped, Stopped, Loading) and
            // does not match. The next change to Scheduled gives (Stopped, Loading, Scheduled) and
            // fires.
            if (currentState::class.java != newState::class.java) {
                checkFirstState(previousState, currentState, newState)
                previousState = currentState
                currentState = newState
            }
        }

        private fun checkFirstState(
            old: PlayerStateListener,
            cur: PlayerStateListener,
            new: PlayerStateListener
        ) {
            if (!firstFrameShown) {
                Timber.d("checkFirstState: $old : $cur : $new")
                // Only this exact three-state sequence counts. Any other state between them resets
                // the pattern.
                if (old is PlayerStateStopped && cur is PlayerStateLoading && new is PlayerStateScheduled) {
                    firstFrameShown = true
                    onFirstFrame()
                    Timber.d("checkFirstState: videoStartup: ${System.currentTimeMillis() - startTime} ms")
                }
            }
        }

        fun reset() {
            startTime = System.currentTimeMillis()
            previousState = PlayerStateStopped()
            currentState = PlayerStateStopped()
        }
    }
}
