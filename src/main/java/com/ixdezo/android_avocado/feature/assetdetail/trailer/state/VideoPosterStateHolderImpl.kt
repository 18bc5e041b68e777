/*
 * Plays a trailer inside a poster and switches the poster between its idle and playing looks as
 * the player reports its state. Lifecycle events start and stop playback. Events from
 * observePlayerState go through processPlayerState, which picks the active PosterStateHandler held
 * in `state`. A 50 ms interval feeds playback progress percentages to that same handler. playVideo
 * subscribes to player state before it asks the provider to prepare the trailer. resetPlayback
 * ends playback and clears subscriptions on stop and destroy, so a later playVideo starts from
 * scratch.
 */
package com.ixdezo.android_avocado.feature.assetdetail.trailer.state

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import assetdetail.MuteStateController
import assetdetail.MuteStateListener
import assetdetail.TrailerDataProvider
import datasource.DataSource2
import disposable.CompositeDisposable
import disposable.Disposable
import java.util.concurrent.TimeUnit
import logging.Logger
import app.player.PlaybackPresenter
import player.PlayerControls
import poster2.PlayingVideoPosterState
import poster2.PosterState
import poster2.PosterStateHandler
import poster.VideoPosterController
import reactive.RxObservable
import io.reactivex.schedulers.Schedulers
import scheduling.RxMainScheduler
import subscriptions.addTo
import tv.oneplusone.player.core.refactor.state.PlayerState

class VideoPosterStateHolderImpl(
    private val context: Context,
    private val uiVideoPosterController: PlayerControls,
    private val muteStateController: MuteStateController,
    private val exoPlayerController: PlaybackPresenter,
    private val playTrailerDataProvider: TrailerDataProvider
) : VideoPosterController, LifecycleEventObserver, MuteStateListener, DataSource2.Callback {

    /**
     * This is a var because resetPlayback disposes it and puts in a fresh instance. Player-state
     * subscriptions from a later playVideo go into that new container.
     */
    private var disposables = CompositeDisposable()
    /**
     * Holds only the progress interval, kept apart from `disposables`. This lets stopVideo end
     * progress updates while player-state observation continues.
     */
    private var progressSubscription: Disposable? = null
    /**
     * Built on first use: the first player event, or ON_DESTROY if no event came before it.
     */
    private val stateController by lazy { createStateController() }
    private var state: PosterStateHandler = PosterState(uiVideoPosterController)
    private val firstFrameTracker = FirstFrameTracker { logFirstFrameReady() }

    override fun playVideo() {
        logPlayVideo()
        // Subscribing before prepareTrailer means the events produced while the trailer prepares
        // are not missed.
        subscribeToPlayerState()
        playTrailerDataProvider.prepareTrailer()
    }

    override fun resumeVideo() {
        exoPlayerController.resume()
    }

    override fun releaseVideo() {
        logReleaseVideo()
        exoPlayerController.stopPlayback()
        exoPlayerController.detachPlayer()
    }

    override fun refreshMuteState() {
        logMuteStateUpdate()
        onMuteStateChanged(muteStateController.isMuted)
    }

    /**
     * Only progress updates end here; the player-state subscription stays alive until
     * resetPlayback. Progress is pushed back to 0 on the current state before playback stops.
     */
    override fun stopVideo() {
        logStopVideo()
        disposeProgressSubscription()
        resetProgress()
        exoPlayerController.stopPlayback()
    }

    fun getPlayerPosition(): Int = exoPlayerController.getCurrentPositionSeconds()

    override fun onMuteStateChanged(isMuted: Boolean) {
        logMuteStateChanged(isMuted)
        exoPlayerController.setMuted(isMuted)
        // Progress visibility follows the mute flag: muted shows it, unmuted hides it.
        uiVideoPosterController.overlay.setProgressVisible(isMuted)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                muteStateController.addListener(this)
                onStarted()
            }

            Lifecycle.Event.ON_RESUME -> onResumed()

            Lifecycle.Event.ON_STOP -> {
                // The current state reacts to the stop first, then playback is torn down.
                state.onFragmentStop(this)
                resetPlayback()
            }

            Lifecycle.Event.ON_DESTROY -> {
                stateController.reset()
                muteStateController.removeListener(this)
                resetPlayback()
            }

            else -> {}
        }
    }

    /**
     * Order: stopVideo (end progress, zero it, stop), then releaseVideo (stop again, detach the
     * player), then dispose the player-state subscription and replace the container.
     */
    private fun resetPlayback() {
        stopVideo()
        releaseVideo()
        disposables.dispose()
        disposables = CompositeDisposable()
    }

    /**
     * ON_RESUME maps to onStateCreated, and ON_START (below) maps to onStateCleared.
     */
    protected fun onResumed() = state.onStateCreated(this)

    protected fun onStarted() = state.onStateCleared(this)

    override fun onListenerAttached() {
        /* No-op */
    }

    fun setPlaybackState(autoPlay: Boolean = true, showForwardButtons: Boolean = false) {
        setState(PosterState(uiVideoPosterController, autoPlay, showForwardButtons))
    }

    fun setState(state: PosterStateHandler) {
        logSetState(state)
        // The handler is swapped and onStateSet is called only when the new state differs from the
        // current one by equals. Repeated identical states cause no re-entry.
        if (state != this.state) {
            this.state = state
            state.onStateSet(this)
        }
    }

    override fun startProgressUpdates() {
        disposeProgressSubscription()
        // The interval emits every 50 ms, so progress keeps updating until disposed. Disposing
        // first keeps at most one update stream running.
        progressSubscription = RxObservable.interval(50L, TimeUnit.MILLISECONDS)
            .observeOn(RxMainScheduler.mainThread())
            .subscribe { proceedUpdateProgress() }
    }

    private fun disposeProgressSubscription() {
        progressSubscription?.dispose()
    }

    private fun subscribeToPlayerState() {
        logSubscribe()
        exoPlayerController.observePlayerState()
            .subscribeOn(Schedulers.io())
            .observeOn(RxMainScheduler.mainThread())
            .doOnDispose { logSubscribeDispose() }
            .subscribe(::proceedHandlePlayerState)
            .addTo(disposables)
    }

    private fun logSubscribeDispose() {
        Logger.log("subscribeToPlayerState: dispose")
    }

    private fun createStateController() = DataSource2(context, this)

    private fun updateControllerState(playerState: PlayerState) {
        // Any event other than PlayerPlayingEvent resets the controller, so it shows "playing"
        // only while playing.
        if (playerState is PlayerState.PlayerPlayingEvent) {
            stateController.showPlaying()
        } else {
            stateController.reset()
        }
    }

    private fun processPlayerState(playerState: PlayerState) {
        // The tracker sees every event before any state switch.
        firstFrameTracker.trackState(playerState)
        updateControllerState(playerState)

        val isPlaying = playerState is PlayerState.PlayerPlayingEvent
        uiVideoPosterController.setAutoplay(isPlaying)

        when {
            isPlaying -> {
                // Only a switch from the idle PosterState starts the playing state. Further
                // playing events while already playing change nothing.
                if (state is PosterState) {
                    firstFrameTracker.resetTracking()
                    logProcessPlayingState()
                    setState(PlayingVideoPosterState(uiVideoPosterController))
                }
            }

            // Ending the trailer returns to the poster with autoplay and forward buttons both off.
            playerState is PlayerState.PlayerEndedEvent -> {
                setState(PosterState(uiVideoPosterController, false, false))
            }

            (playerState is PlayerState.PlayerStopEvent ||
                    playerState is PlayerState.PlayerStartEvent) &&
                    state is PlayingVideoPosterState -> {
                // A stop or start event while playing returns to the poster with forward buttons
                // shown. The same events in the idle state are ignored.
                setState(PosterState(uiVideoPosterController, false, true))
            }
        }
    }

    private fun updateProgress() {
        val player = exoPlayerController.getPlayer() ?: return
        // Both values are converted to Float before dividing, so the fraction is not cut to 0. For
        // example, 15000 of 60000 gives 100 * 0.25 = 25.0.
        val progress = 100 * (player.currentPosition.toFloat() / player.duration.toFloat())
        state.onProgress(this, progress)
    }

    private fun resetProgress() {
        state.onProgress(this, 0f)
    }

    private fun proceedUpdateProgress() {
        updateProgress()
    }

    private fun proceedHandlePlayerState(playerState: PlayerState) {
        processPlayerState(playerState)
    }

    private fun logPlayVideo() {
        Logger.log("playVideo: $exoPlayerController")
    }

    private fun logReleaseVideo() {
        Logger.log("releaseVideo: $exoPlayerController")
    }

    private fun logMuteStateUpdate() {
        Logger.log("updateMuteState: ${muteStateController.isMuted}")
    }

    private fun logStopVideo() {
        Logger.log("stopVideo: $exoPlayerController")
    }

    private fun logMuteStateChanged(isMuted: Boolean) {
        Logger.log("onMuteStateChanged: $isMuted")
    }

    private fun logSetState(state: PosterStateHandler) {
        Logger.log("setState: $state")
    }

    private fun logSubscribe() {
        Logger.log("subscribeToPlayerState: $exoPlayerController")
    }

    private fun logFirstFrameReady() {
        Logger.log("checkFirstState: firstFrameReady")
    }

    private fun logProcessPlayingState() {
        Logger.log("proceedHandlePlayerState: Playing")
    }

    /**
     * Remembers the last two distinct player state types. It calls onFirstFrame the first time the
     * pattern Pause, then Seek, then Playing appears.
     */
    inner class FirstFrameTracker(
        private val onFirstFrame: () -> Unit
    ) {
        private var previousState: PlayerState = PlayerState.PauseAction()
        private var currentState: PlayerState = PlayerState.PauseAction()
        /**
         * Startup time is measured from construction or from the last resetTracking.
         */
        private var startTime = System.currentTimeMillis()
        /**
         * This flag is never cleared, so onFirstFrame fires at most once per tracker.
         */
        private var firstFrameShown = false

        fun trackState(state: PlayerState) {
            // Only a change of event class counts. For example, Pause, Seek, Seek, Playing slides
            // the window to Pause, Seek, Playing, which matches.
            if (currentState::class != state::class) {
                checkFirstFrame(previousState, currentState, state)
                previousState = currentState
                currentState = state
            }
        }

        fun resetTracking() {
            startTime = System.currentTimeMillis()
            previousState = PlayerState.PauseAction()
            currentState = PlayerState.PauseAction()
        }

        private fun checkFirstFrame(
            prevPrev: PlayerState,
            prev: PlayerState,
            curr: PlayerState
        ) {
            if (!firstFrameShown) {
                Logger.log("checkFirstState: $prevPrev : $prev : $curr")
                if (prevPrev is PlayerState.PauseAction &&
                    prev is PlayerState.SeekAction &&
                    curr is PlayerState.PlayerPlayingEvent
                ) {
                    firstFrameShown = true
                    onFirstFrame()
                    logFirstFrameTime()
                }
            }
        }

        private fun logFirstFrameTime() {
            // Elapsed milliseconds since startTime.
            val duration = System.currentTimeMillis() - startTime
            Logger.log("checkFirstState: videoStartup: $duration ms")
        }
    }
}
