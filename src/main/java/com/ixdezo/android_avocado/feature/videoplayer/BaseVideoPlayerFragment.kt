/*
 * Shared behaviour for video player screens that concrete fragments extend: it connects the
 * injected ExoPlayerController to the views a subclass supplies, turns control callbacks into
 * player commands, and ties picture-in-picture, Chromecast, mute, plugins and the settings dialog
 * to the fragment lifecycle. onCreate builds the cast event observer and adds the screen
 * controller as a lifecycle observer. onViewCreated registers plugins, the audio track selector
 * and listeners, and onStart subscribes to player state; onStop, onDestroyView and onDestroy undo
 * these. handlePlayableInfo is the entry point for new content: it builds the settings provider
 * and analytics metadata, then either hands playback to an active cast session or attaches and
 * loads the local player. Player states reach the subclass's handlePlayerState, which can call
 * updatePipState and updatePlaybackHelper.
 */
package com.ixdezo.android_avocado.feature.videoplayer

import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Rational
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ui.StyledPlayerView
import androidx.navigation.fragment.findNavController
import tv.oneplusone.player.ui.mobile.chromecast.ChromeCastEventObserver
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi
import com.ixdezo.android_avocado.feature.chromecast.ChromeCastManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android_avocado.R
import tv.oneplusone.player.analytics.metadata.PlayerAnalyticsMetadataProvider
import com.ixdezo.android_avocado.analytics.player.SourceMetadataBuilder
import com.ixdezo.android_avocado.base.BaseFragment
import com.ixdezo.android_avocado.base.SimpleBitmapTarget
import com.ixdezo.android_avocado.base.snackbar.AnchorableSnackBar
import com.ixdezo.android_avocado.feature.live.error.providers.BaseStubProvider
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.videoplayer.control.PlayDataProvider
import com.ixdezo.android_avocado.feature.videoplayer.control.PlayerControlListener
import com.ixdezo.android_avocado.feature.videoplayer.ui.DoubleTapPlayerView
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerControls
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerLayout
import com.bumptech.glide.Glide
import edgetoedge.WindowInsetsHelper
import com.ixdezo.android_avocado.widget.skeleton.SkeletonScreen
import tv.oneplusone.player.core.ExoPlayerController
import com.ixdezo.android_avocado.databinding.SnackbarAnchorableBinding
import tv.oneplusone.player.debug.panel.PlayerMireTo
import com.ixdezo.android_avocado.di_new.manual.screens.video.VideoEnrtyPoint
import streamlimit.StreamLimitErrorDialog
import com.ixdezo.android.core.extensions.dpToPx
import app.ui.ext.gone
import app.ui.ext.setVisible
import com.ixdezo.android_avocado.feature.live.extension.ValueSliderProvider
import com.ixdezo.android_avocado.config.OrientationProvider
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.Disposable
import unnamed.unsafeAutoClearedValue
import com.ixdezo.android_avocado.feature.videoplayer.control.button.PlayerViewControl
import tv.oneplusone.player.core.refactor.event.Event
import tv.oneplusone.player.core.refactor.event.PlayerEvent
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ixdezo.android_avocado.feature.videoplayer.mapper.ExoInfoMapper
import tv.oneplusone.player.analytics.metadata.AnalyticsSourceMetadata
import com.ixdezo.android_avocado.analytics.player.PlayerAnalyticsMetadataProviderImpl
import tv.oneplusone.player.core.model.Silence
import com.ixdezo.android_avocado.feature.assetdetail.trailer.MuteStateController
import com.ixdezo.android_avocado.feature.assetdetail.trailer.OnMuteStateChangeListener
import app.snackbar.SnackbarHelper
import app.snackbar.SnackbarConfig
import com.ixdezo.android_avocado.feature.videoplayer.pip.VideoAspectRatioAdjuster
import com.ixdezo.android_avocado.feature.videoplayer.pip.ChangeConfigurationDetector
import com.ixdezo.android_avocado.feature.videoplayer.pip.PictureInPictureStateCallback
import app.pip.PipModeListener
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipPlayerStateMapper
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipActionListener
import tv.oneplusone.player.core.settings.AudioTrackSelector
import com.ixdezo.android_avocado.feature.videoplayer.utils.hasAnalyticsMetadata
import playback.PlaybackHelper
import tv.oneplusone.player.core.refactor.plugin.Plugin
import tv.oneplusone.player.core.refactor.plugin.PluginManager
import app.layout.GravityPositioner
import tv.oneplusone.player.ui.mobile.error.StateSavePlayerInfoRenderer
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import tv.oneplusone.player.ui.mobile.settings.PlayerSettingsDialog
import tv.oneplusone.player.ui.mobile.settings.SettingsDismissListener
import tv.oneplusone.player.ui.mobile.settings.SettingsProvider
import tv.oneplusone.player.core.helpers.AudioTrackProvider
import tv.oneplusone.player.analytics.AnalyticsComponent
import timber.log.Timber
import tv.oneplusone.player.core.refactor.state.PlayerState
import tv.oneplusone.player.ui.mobile.settings.applier.BasePlayerSettingApplier

/**
 * Generic over the screen's view model, and implements the control, click, settings-dismiss,
 * cast-helper, mute and PiP callback interfaces itself, so each registration below passes this.
 */
abstract class BaseVideoPlayerFragment<VM : BaseVideoPlayerViewModel> : BaseFragment<VM>(), PlayerControlListener,
    View.OnClickListener, SettingsDismissListener, PlaybackHelper.Listener, OnMuteStateChangeListener, PipModeListener,
    PictureInPictureStateCallback, PipActionListener {

    /**
     * Handed to controlsView on every updateAdditionalControls call, so it is queried again after
     * configuration changes, cast connection and PiP mode switches.
     */
    protected abstract fun additionalControls(): List<PlayerViewControl>

    /**
     * Called only while PiP mode is active, with the adjusted ratio written as
     * numerator:denominator text, for example 16:9.
     */
    protected abstract fun onPipAspectRatioChanged(ratio: String)
    /**
     * Called from onViewCreated after the audio track selector and custom plugins are set, and
     * before super.onViewCreated runs.
     */
    abstract fun initPlayer()

    /**
     * Invoked afresh for registration and for each unregistration; the plugin manager receives
     * whatever it returns at each call.
     */
    protected abstract fun customPlugins(): List<Plugin>
    /**
     * Its renderer is created once, when stateSaveController is first read.
     */
    abstract fun stubProvider(): BaseStubProvider
    /**
     * Called each time instead of being cached here; stop, release, refresh and keep-alive calls
     * all go to whatever it returns at that moment.
     */
    protected abstract fun screenController(): PlayerScreenController
    /**
     * Fallback for clicks whose view id onClick does not handle itself, including a null view.
     */
    abstract fun onControlClick(view: View?, player: PlayerScreenController)

    /**
     * Consulted only when the playable info carries analytics metadata.
     */
    abstract fun analyticsMetadata(info: PlayableInfo): AnalyticsSourceMetadata
    /**
     * Receives every emission of playerController.stateSubject from onStart until the subscription
     * is disposed in onDestroyView or replaced by a later onStart.
     */
    abstract fun handlePlayerState(state: PlayerState)
    /**
     * Orientation read from the current configuration on each onPause; 0 until the first pause.
     */
    protected var lastOrientation: Int = 0
        private set

    /**
     * Feeds both the mapped PiP state and the decision to enable PiP while playing.
     */
    protected abstract fun isAutoPipEnabled(): Boolean
    /**
     * Called from both onDestroyView and onDestroy.
     */
    abstract fun releasePlayerViews()
    /**
     * Nullable; a null result makes the safe calls made on it below do nothing.
     */
    abstract fun controlsView(): VideoPlayerControls?
    abstract fun playerView(): StyledPlayerView?
    abstract fun videoPlayerLayout(): VideoPlayerLayout?

    @Inject
    lateinit var playerController: ExoPlayerController

    /**
     * Supplies the preferred audio track id to the selector and is passed to the settings
     * provider.
     */
    @Inject
    lateinit var playbackSessionStore: PlaybackSessionStore

    /**
     * Cast to PlayerAnalyticsMetadataProviderImpl in handlePlayableInfo, so the bound object must
     * be that class or the cast throws.
     */
    @Inject
    lateinit var playerAnalyticsMetadataProvider: PlayerAnalyticsMetadataProvider

    @Inject
    lateinit var sourceMetadataBuilder: SourceMetadataBuilder

    @Inject
    lateinit var catfishBannerApi: CatfishBannerApi

    /**
     * Maps PlayableInfo to the player's info model before attaching and loading.
     */
    @Inject
    lateinit var playerInfoMapper: ExoInfoMapper

    /**
     * Holds PiP mode, aspect ratio, source-rect hint and enabled state; this fragment is its
     * callback from onViewCreated until onDestroyView.
     */
    @Inject
    lateinit var pipVideoManager: PipVideoManager

    /**
     * Given this fragment in onViewCreated so stopPlayerIfNeeded can tell a configuration change
     * apart from a real stop.
     */
    @Inject
    lateinit var changeConfigurationDetector: ChangeConfigurationDetector

    /**
     * Observes the fragment's lifecycle, not the view's, from onViewCreated until onDestroyView.
     */
    @Inject
    lateinit var chromeCastManager: ChromeCastManager

    /**
     * Holds the mute state; onMuteStateChanged mirrors it into the player and the volume icon
     * toggles it.
     */
    @Inject
    lateinit var muteStateController: MuteStateController

    @Inject
    lateinit var pipPlayerStateMapper: PipPlayerStateMapper

    /**
     * Hooked to the player view only when debugPanelEnabled is true.
     */
    @Inject
    lateinit var playerMireTo: PlayerMireTo

    @Inject
    lateinit var pluginManager: PluginManager

    /**
     * Created in onCreate from playerController, so it exists before any cast attach or route
     * chooser needs its observer.
     */
    lateinit var chromeCastEventObserver: ChromeCastEventObserver

    /**
     * Not injected here; it must be initialized before onViewCreated, which sets its audio track
     * selector, and onStart releases it.
     */
    lateinit var playerSettingApplier: BasePlayerSettingApplier

    /**
     * Reassigned, with a new listener, from the activity's entry point on every onStart.
     */
    lateinit var volumeProvider: ValueSliderProvider

    lateinit var brightnessProvider: ValueSliderProvider

    /**
     * Built in handlePlayableInfo; while it is null the settings dialog is not opened.
     */
    private var settingProvider: SettingsProvider? = null
    /**
     * Held so a second dialog is not opened while one is added; dismissSettingsDialog clears it.
     */
    protected var settingsDialog: PlayerSettingsDialog? = null
        private set

    protected lateinit var playerControls: VideoPlayerControls.ControlsListener

    /**
     * Lazy because stubProvider needs the subclass to be ready; the lambda logs the layout's
     * infoState and returns it each time it is invoked, null when there is no layout.
     */
    val stateSaveController: StateSavePlayerInfoRenderer by lazy {
        StateSavePlayerInfoRenderer(this, stubProvider().createRenderer()) {
            Timber.tag("StateSavePlayerInfo").d(
                "infoState.get() " + videoPlayerLayout()?.infoState
            )
            videoPlayerLayout()?.infoState
        }
    }

    /**
     * Run by stopPlayerIfNeeded to stop playback when the fragment stops outside rotation and PiP.
     */
    val stateSaveRenderer: Runnable = Runnable {
        playerController.stopPlayback()
    }

    /**
     * A single stored instance so the same reference can be unsubscribed in onDestroyView; the
     * cast relies on it being subscribed under VideoAspectRatioChanged only.
     */
    private val aspectRatioListener: (Event) -> Unit = {
        onAspectRatioChanged((it as PlayerEvent.VideoAspectRatioChanged).aspectRatio)
    }

    protected var skeletonScreen: SkeletonScreen? by unsafeAutoClearedValue()

    /**
     * When true, handlePlayableInfo connects the debug panel toggle to the player view.
     */
    private var debugPanelEnabled = false

    private var pendingFlag = AtomicBoolean(false)

    /**
     * Kept apart from disposables so each onStart can replace it without stacking a second
     * subscription.
     */
    private var playerStateDisposable: Disposable? = null

    /**
     * Lazy because requireContext needs the fragment attached; first touched by
     * updatePlaybackHelper or onStop.
     */
    private val castHelper: PlaybackHelper by lazy {
        PlaybackHelper(requireContext(), this)
    }

    /**
     * Last adjusted video ratio, null until the player reports one.
     */
    protected var aspectRatio: Rational? = null
        private set

    /**
     * Order matters: the selector and plugins are in place before initPlayer, and initPlayer runs
     * before super.onViewCreated, while mute, aspect-ratio and PiP action listeners are registered
     * after it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pipVideoManager.addCallback(this)
        lifecycle.addObserver(chromeCastManager)

        changeConfigurationDetector.setFragment(this)
        // Forwards a track change and the playback position in seconds to the view model, and
        // reports the stored preferred track, or an empty string when none is stored.
        playerSettingApplier.setAudioTrackSelector(object : AudioTrackSelector {
            override fun selectAudioTrack(newAudioTrackId: String, lastPositionSec: Int) =
                viewModel.onAudioTrackChanged(newAudioTrackId, lastPositionSec)

            override fun getAudioTrackId(): String = playbackSessionStore.preferredAudioTrack.orEmpty()
        })
        registerCustomPlugins()
        initPlayer()

        super.onViewCreated(view, savedInstanceState)
        muteStateController.addListener(this)
        muteStateController.registerFragment(this)
        // Subscribed here and unsubscribed in onDestroyView, matching the view's lifetime.
        playerController.eventEmitter.subscribe(PlayerEvent.VideoAspectRatioChanged::class, aspectRatioListener)
        // Skipped when the fragment has no activity; the view lifecycle is passed together with
        // the listener.
        activity?.let {
            pipVideoManager.actionManager.registerListener(
                it,
                viewLifecycleOwner.lifecycle,
                listener = this
            )
        }
        // The controller hides after 6000 ms, six seconds, without interaction.
        playerView()?.controllerShowTimeoutMs = 6000
    }

    /**
     * Logs and registers each plugin; unregisterCustomPlugins undoes this from onDestroyView and
     * onDestroy.
     */
    private fun registerCustomPlugins() {
        customPlugins().forEach {
            Timber.d("registerCustomPlugin ${it.name}")
            pluginManager.registerPlugin(it)
        }
    }

    /**
     * The cast button reflects availability at inflation time, and the PiP source-rect hint is
     * taken from the layout once its bounds are known.
     */
    override fun onViewInflated(rootView: View) {
        super.onViewInflated(rootView)
        controlsView()?.setChromecastEnabled(chromeCastManager.isAvailable())
        videoPlayerLayout()?.let {
            updateSourceRectHint(it)
        }
    }

    /**
     * Ending a cast session takes the same path as switching casting off, which calls stopCast.
     */
    override fun onCastSessionEnded() {
        onCastStateChanged(false)
    }

    /**
     * Passes true as the PiP flag; the base updateAdditionalControls ignores the flag and reloads
     * the controls.
     */
    override fun onCastConnected() {
        updateAdditionalControls(true)
    }

    override fun onControlsReset() {
        videoPlayerLayout()?.resetToDefaultUiMode()
    }

    /**
     * Only the start of buffering is shown here; false takes no action in this method.
     */
    override fun onBufferingChanged(isBuffering: Boolean) {
        if (isBuffering) controlsView()?.showBuffering()
    }

    override fun onPauseClicked() {
        playerController.pausePlayback(false)
    }

    /**
     * Does nothing while the controller has no player; the same holds for the forward seek.
     */
    override fun onRewindClicked() {
        playerController.player?.seekBack()
    }

    override fun onPlayRequested() {
        playerController.resumePlayback()
    }

    override fun onForwardClicked() {
        playerController.player?.seekForward()
    }

    /**
     * Restart is a seek to position 0 without stopping playback.
     */
    override fun onRestartClicked() {
        playerController.seekTo(0)
    }

    override fun onPauseRequested() {
        playerController.pausePlayback(false)
    }

    override fun onPlayClicked() {
        playerController.resumePlayback()
    }

    override fun onStopRequested() {
        playerController.stopPlayback()
    }

    override fun onSeek(timeMs: Long) {
        playerController.seekTo(timeMs)
    }

    override fun onShowControlsRequested() {
        videoPlayerLayout()?.showControls()
    }

    override fun onPlaybackModeChanged(isPiP: Boolean, isChromeCast: Boolean) {
        updateAdditionalControls(isPiP)
    }

    override fun onFullscreenToggled(isChecked: Boolean) {
        controlsView()?.setFullscreen(isChecked)
    }

    /**
     * Switching on passes the current position in seconds and requires the view model to implement
     * PlayDataProvider, otherwise the cast throws; the returned disposable joins disposables,
     * which onDestroyView clears.
     */
    override fun onCastStateChanged(on: Boolean) {
        if (on) {
            chromeCastManager.startCast(
                viewModel as PlayDataProvider,
                playerController.getCurrentPositionSeconds()
            ).addTo(disposables)
        } else {
            chromeCastManager.stopCast()
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        controlsView()?.setLoading(isLoading)
    }

    /**
     * Opens only when no dialog is held or the held one is not added, so repeated taps don't stack
     * dialogs; showNow commits at once, so isAdded is already true for the next tap. Before
     * handlePlayableInfo has built a provider it only logs and returns.
     */
    private fun showSettingsDialog() {
        if (settingsDialog == null || !settingsDialog!!.isAdded) {
            val settingProvider = settingProvider
            if (settingProvider == null) {
                Timber.w("SettingProvider not yet set. Ignore showing settings menu")
                return
            }
            settingsDialog = playerSettingApplier.createSettingsDialog(
                R.xml.fragment_player_settings,
                settingProvider,
                this
            )
            settingsDialog?.showNow(
                childFragmentManager,
                "player_settings_dialog"
            )
        }
    }

    /**
     * The ratio is adjusted first, then stored and given to the PiP manager even outside PiP, so a
     * later PiP entry can use it; the subclass hears of it only while in PiP.
     */
    private fun onAspectRatioChanged(rational: Rational) {
        val correctedRational = VideoAspectRatioAdjuster.adjust(rational)
        aspectRatio = correctedRational
        pipVideoManager.setAspectRatio(correctedRational)
        if (pipVideoManager.isInPipMode) {
            onPipAspectRatioChanged("${correctedRational.numerator}:${correctedRational.denominator}")
        }
    }

    /**
     * Every state other than Playing stops the helper.
     */
    protected fun updatePlaybackHelper(state: PlayerState) {
        if (state is PlayerState.Playing) {
            castHelper.start()
        } else {
            castHelper.stop()
        }
    }

    private fun unregisterCustomPlugins() {
        customPlugins().forEach {
            Timber.d("unregisterCustomPlugin  ${it.name}")
            pluginManager.unregisterPlugin(it)
        }
    }

    /**
     * Disposes the earlier subscription first, because onStart can run several times between
     * onViewCreated and onDestroyView; errors are only printed, and an error ends the stream until
     * the next onStart subscribes again.
     */
    private fun subscribeToPlayerState() {
        playerStateDisposable?.dispose()
        playerStateDisposable = playerController.stateSubject
            .subscribe(
                ::handlePlayerState,
                { it.printStackTrace() }
            )
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        videoPlayerLayout()?.showPlayPause(isPlaying)
    }

    /**
     * Showing goes through the layout, hiding through the controls view.
     */
    override fun onControlsVisibilityChanged(isVisible: Boolean) {
        if (isVisible) videoPlayerLayout()?.showControls() else controlsView()?.hideControls()
    }

    override fun onControlsEnabledChanged(isEnabled: Boolean) {
        controlsView()?.setSeekBarEnabled(isEnabled)
    }

    override fun onNextAvailabilityChanged(isAvailable: Boolean) {
        controlsView()?.setNextButtonEnabled(isAvailable)
    }

    override fun onPreviewAvailabilityChanged(isAvailable: Boolean) {
        // Only hiding is handled; becoming available shows nothing here.
        if (!isAvailable) controlsView()?.hidePreview()
    }

    override fun onSeekPreview(position: Long) {
        controlsView()?.setPosition(position)
    }

    /**
     * Takes the volume and brightness providers from the activity's Hilt entry point and forwards
     * each level, with whether the user set it, to the view model.
     */
    private fun setupGestureProviders() {
        val castManager = EntryPointAccessors.fromActivity(requireActivity(), VideoEnrtyPoint::class.java)
        volumeProvider = castManager.getVolumeProvider()
        brightnessProvider = castManager.getBrightnessProvider()
        brightnessProvider.setListener { level, fromUser ->
            viewModel.onBrightnessChanged(level, fromUser)
        }
        volumeProvider.setListener { level, fromUser ->
            viewModel.onVolumeChanged(level, fromUser)
        }
    }

    /**
     * Does nothing outside PiP; inside it, disables PiP, stops the screen controller and playback,
     * then finishes the activity.
     */
    protected fun closePip() {
        if (pipVideoManager.isInPipMode) {
            pipVideoManager.disablePip()
            screenController().stop()
            playerController.stopPlayback()
            requireActivity().finish()
        }
    }

    /**
     * playerSettingApplier is released before the gesture providers and the state subscription are
     * set up again.
     */
    override fun onStart() {
        super.onStart()
        playerSettingApplier.release()
        setupGestureProviders()
        subscribeToPlayerState()
    }

    /**
     * Playback stops only outside rotation and PiP, but the controller is set idle, the settings
     * dialog dismissed and the cast helper stopped on every stop.
     */
    override fun onStop() {
        super.onStop()
        stopPlayerIfNeeded()
        playerController.setIdle()
        dismissSettingsDialog()
        castHelper.stop()
    }

    /**
     * Recorded on each pause so subclasses can read the orientation from the last pause.
     */
    override fun onPause() {
        super.onPause()
        lastOrientation = resources.configuration.orientation
    }

    /**
     * Controls are reloaded after every configuration change, with true passed as the flag.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateAdditionalControls(true)
    }

    /**
     * After the settings dialog closes, system bars are hidden again in landscape outside PiP, the
     * settings snapshot is reported and the controls shown.
     */
    override fun onDismiss() {
        hideSystemUi()
        viewModel.reportVideoSettings(playerSettingApplier.getOrCreateSnapshotData())
        videoPlayerLayout()?.showControls()
    }

    override fun onMuteStateChanged(mute: Boolean) {
        playerController.setMuted(mute)
    }

    /**
     * Null leaves progress untouched; true shows it and false hides it.
     */
    open fun onInfoStateChanged(infoState: Boolean?) {
        infoState?.let {
            if (it) {
                viewModel.showProgress()
            } else {
                viewModel.hideProgress()
            }
        }
    }

    // Hands the on-screen bounds of the player to the PiP manager, waiting for a layout pass if needed.
    private fun updateSourceRectHint(view: View) {
        // A view that is laid out with no pending layout already has its final bounds; otherwise
        // the bounds are read in the next layout pass.
        if (view.isLaidOut && !view.isLayoutRequested) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            pipVideoManager.setSourceRectHint(rect)
        } else view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed first so the hint is set from one layout pass only, not on each later
                // relayout.
                v.removeOnLayoutChangeListener(this)
                val rect = Rect()
                v.getGlobalVisibleRect(rect)
                pipVideoManager.setSourceRectHint(rect)
            }
        })
    }

    /**
     * Undoes what onViewCreated registered; the subscriptions are released before super so no
     * callback reaches released views.
     */
    override fun onDestroyView() {
        unregisterCustomPlugins()
        releasePlayerViews()
        pipVideoManager.removeCallback(this)
        changeConfigurationDetector.clearFragment(this)
        playerController.eventEmitter.unsubscribe(aspectRatioListener)
        muteStateController.removeListener(this)
        muteStateController.unregisterFragment(this)
        lifecycle.removeObserver(chromeCastManager)
        disposables.clear()
        playerStateDisposable?.dispose()
        playerStateDisposable = null
        super.onDestroyView()
    }

    /**
     * Plugins and views are released again here; during a configuration change it returns early,
     * so the player controller and screen controller are not released across the recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterCustomPlugins()
        releasePlayerViews()
        if (requireActivity().isChangingConfigurations) {
            return
        }
        playerController.release()
        screenController().release()
    }

    /**
     * The screen controller observes the fragment's own lifecycle from creation, not the view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chromeCastEventObserver = ChromeCastEventObserver(playerController, playerController)
        lifecycle.addObserver(screenController())
    }

    /**
     * Nothing is needed while a session is starting; connected and ended do the work.
     */
    override fun onCastSessionStarting() {}

    /**
     * Stops only when neither a configuration change nor PiP is active. For example, rotating
     * gives isChangingConfiguration true, so playback continues; leaving the screen outside PiP
     * gives both false, so playback and the screen controller stop.
     */
    private fun stopPlayerIfNeeded() {
        val shouldStopPlayer = !changeConfigurationDetector.isChangingConfiguration() &&
            !pipVideoManager.isInPipMode
        Timber.d("shouldStopPlayer: $shouldStopPlayer")
        if (shouldStopPlayer) {
            stateSaveRenderer.run()
            screenController().stop()
        }
    }

    /**
     * A null info is logged and ignored. Otherwise the loading flag is cleared, a keep-alive is
     * posted with the info's heartbeat seconds, and a new settings provider is built from the
     * controller's audio tracks, the session store and an orientation provider bound to the
     * activity, which must be an AppCompatActivity.
     */
    protected open fun handlePlayableInfo(info: PlayableInfo?) {
        Timber.d("handlePlayableInfo: $info")
        info?.let {
            viewModel.loadingState.postValue(false)
            screenController().postKeepAlive(it.heartBeatSeconds)
            playerController.apply {
                val trackSelector = AudioTrackProvider(this)
                val analytics = playbackSessionStore
                val pluginSnapshotProvider = OrientationProvider()
                pluginSnapshotProvider.setActivity(requireActivity() as AppCompatActivity)
                settingProvider =
                    PlayerSettingsProvider(trackSelector, analytics, pluginSnapshotProvider)
            }

            // Player analytics is switched on or off per item, and metadata is sent only when the
            // item has it.
            AnalyticsComponent.getInstance().enablePlayerAnalytics(it.hasAnalyticsMetadata())
            if (it.hasAnalyticsMetadata()) {
                (playerAnalyticsMetadataProvider as PlayerAnalyticsMetadataProviderImpl).notifyMetadataChanged(analyticsMetadata(it))
            }
            // With an active cast session the local player is not attached; controls are reloaded
            // with false and the cast manager attaches using this fragment's observer.
            if (chromeCastManager.isSessionActive()) {
                updateAdditionalControls(false)
                chromeCastManager.attach(this, chromeCastEventObserver.getObserver())
            } else {
                // Locally the info is mapped once, the player view attached, artwork set by
                // loadLogo cleared, and the item loaded.
                playerController.apply {
                    val playerInfo = playerInfoMapper.mapSingle(it)
                    attachPlayer(playerView(), playerInfo)
                    clearArtwork()
                    loadPlayableInfo(playerInfo)

                    // Requires the player view to be a DoubleTapPlayerView, otherwise this cast
                    // throws.
                    if (debugPanelEnabled) {
                        val view = playerView() as DoubleTapPlayerView
                        playerMireTo.toggleCallback = view::toggleDebugView
                        playerMireTo.isEnabled = true
                    }
                }
            }
        }
    }

    protected fun isLandscape(): Boolean {
        return requireContext().resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Attaches the player view and plays silence from startDuration to startDuration plus
     * duration, so 10000 and 5000 give a span from 10000 to 15000; the logo, if any, becomes
     * artwork.
     */
    protected fun showPreview(
        duration: Long,
        startDuration: Long,
        logo: String?
    ) {
        playerController.attachPlayer(playerView())
        playerController.playSilence(Silence(startDuration, startDuration + duration))
        loadLogo(logo)
    }

    /**
     * Null or blank clears the artwork; otherwise Glide loads the image as a bitmap and it is
     * shown as artwork when ready, and nothing is loaded while detached.
     */
    private fun loadLogo(logo: String?) {
        if (logo.isNullOrBlank()) {
            playerController.clearArtwork()
        } else {
            val customTarget = SimpleBitmapTarget(
                onSuccess = { bitmap ->
                    val bitmapDrawable = BitmapDrawable(resources, bitmap)
                    playerController.showArtwork(bitmapDrawable)
                }
            )
            context?.let { ctx ->
                Glide.with(ctx).asBitmap().load(logo).into(customTarget)
            }
        }
    }

    /**
     * Observes cast events through this fragment before showing the route chooser; skipped when
     * detached.
     */
    private fun showChromeCastDialog() {
        context?.let {
            chromeCastManager
                .observe(this, chromeCastEventObserver.getObserver())
                .showRouteChooser(it)
        }
    }

    /**
     * Settings, cast, mute toggle and exit are handled here; any other id, or a null view, goes to
     * the subclass with the screen controller.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.settings_view -> showSettingsDialog()
            R.id.exo_custom_chromecast -> showChromeCastDialog()
            R.id.volume_icon -> {
                muteStateController.setMuted(!muteStateController.isMuted())
            }
            R.id.exitSubView -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> onControlClick(view, screenController())
        }
    }

    /**
     * The flag is unused here; subclasses may override to act on it.
     */
    protected open fun updateAdditionalControls(isPIPModeEnabled: Boolean) {
        controlsView()?.setAdditionalControls(additionalControls())
    }

    protected fun reloadPlayer() {
        screenController().refresh()
    }

    /**
     * PiP is enabled only when auto PiP is allowed and the state is Playing; Paused with auto PiP
     * on gives disabled.
     */
    protected fun updatePipState(state: PlayerState) {
        pipVideoManager.setPipState(pipPlayerStateMapper.map(state, isAutoPipEnabled()))
        if (isAutoPipEnabled() && state is PlayerState.Playing) {
            pipVideoManager.setPipEnabled(true)
        } else {
            pipVideoManager.setPipEnabled(false)
        }
    }

    open fun setControlsLocked(locked: Boolean) {
        controlsView()?.setRewindEnabled(locked)
    }

    /**
     * Falls back to the default error text when the failure has no message; nothing is shown
     * without a view.
     */
    protected fun showFailure(failure: Failure) {
        view?.let { view ->
            val context = view.context
            val message = failure.message ?: view.context.getString(R.string.player_error_default)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each call makes a new dialog, wires the confirm, details and dismiss callbacks, and shows it
     * under the child fragment manager.
     */
    protected fun showStreamLimitDialog(
        action: () -> Unit,
        supportAction: () -> Unit,
        onDismissAction: () -> Unit
    ) {
        val dialog = StreamLimitErrorDialog()
        dialog.onConfirm = action
        dialog.onDetails = supportAction
        dialog.onDismissCallback = onDismissAction
        dialog.show(childFragmentManager, "STREAM_LIMIT_ERROR_DIALOG")
    }

    /**
     * Chooses the anchor container by orientation and shows the message inside the activity's
     * video layout; returns quietly when that layout is absent, while the anchor may be null.
     */
    protected fun Fragment.showPlayerAdaptiveSnackbar(
        message: String,
        icon: Int = 0
    ) {
        val activity = requireActivity()
        val containerId = R.id.video_layout
        val anchorId = if (isLandscape()) R.id.snackbar_landscape_controller_container
        else R.id.snackbar_portrait_controller_container
        val landscapeBottomMargin = if (isLandscape()) resources.getDimension(
            R.dimen.tablet_stub_margin
        ).toInt()
        else null

        val container = activity.findViewById<View>(containerId) ?: return
        val anchor = activity.findViewById<View>(anchorId)

        SnackbarHelper.show(
            SnackbarConfig.SimpleConfig(message),
            container,
            anchor
        )
    }

    /**
     * Stops the screen controller before navigating to the given destination.
     */
    protected fun openSubscription(
        confId: Int
    ) {
        screenController().stop()
        findNavController().navigate(confId, SubscriptionActivity.createArgs())
    }

    /**
     * Only in landscape outside PiP; portrait and PiP keep the system bars.
     */
    protected fun hideSystemUi() {
        if (isLandscape() && !pipVideoManager.isInPipMode) {
            WindowInsetsHelper(requireActivity().window).hideStatusAndNavigationBars()
        }
    }

    /**
     * Sets or clears a listener on a DoubleTapPlayerView under the concrete class name joined to
     * addKey, so Lock gives "<class>:Lock"; other views are left alone. When showing, a lifecycle
     * observer clears the same key when the fragment is destroyed.
     */
    protected fun setControllerVisibilityListener(
        show: Boolean,
        addKey: String,
        transform: StyledPlayerView.ControllerVisibilityListener
    ) {
        val view = playerView()
        (view as? DoubleTapPlayerView)?.setControllerListener(
            this::class.simpleName + ":" + addKey,
            if (show) transform else null
        )
        if (show) {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    try {
                        lifecycle.removeObserver(this)
                        setControllerVisibilityListener(false, addKey, transform)
                    } catch (e: Exception) {
                    }
                }
            })
        }
    }

    /**
     * While locked, each time the controller becomes visible the subtitles hint appears; unlocking
     * clears the listener.
     */
    protected fun setSubtitlesHintEnabled(isLocked: Boolean) {
        setControllerVisibilityListener(isLocked, "Lock") { visibility ->
            if (visibility == View.VISIBLE) {
                showSubtitlesHint()
            }
        }
    }

    /**
     * Safe to call with no dialog; state loss is allowed so it also works from onStop.
     */
    protected fun dismissSettingsDialog() {
        settingsDialog?.dismissAllowingStateLoss()
        settingsDialog = null
    }

    /**
     * Requires subsLabel in the view, otherwise the !! throws; the popup sits top-left of that
     * label, 272 dp wide with 4 dp vertical padding, and its close button is hidden.
     */
    protected fun showSubtitlesHint(): PopupWindow {
        val anchorView = requireView().findViewById<View>(R.id.subsLabel)!!
        val binding = SnackbarAnchorableBinding.inflate(layoutInflater, null, false)
        binding.messageText.setText(R.string.playback_subtitle_on)
        val verticalPadding = 4.dpToPx()
        binding.root.setPadding(0, verticalPadding, 0, verticalPadding)
        val snackBar = AnchorableSnackBar()
        val popupWindow = snackBar.createPopup(
            anchorView,
            binding.root,
            GravityPositioner(Gravity.TOP or Gravity.LEFT),
            3_000L,
            272.dpToPx(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val closeButton: MaterialButton = binding.actionButton
        closeButton.gone()

        return popupWindow
    }

    /**
     * Returns the shown snackbar, or null when the fragment has no activity; the snackbar is
     * indefinite and a coroutine dismisses it after duration milliseconds, so any length can be
     * used.
     */
    protected fun showBottomNotification(
        message: Int,
        icon: Int? = null,
        closeButton: Boolean = true,
        duration: Int = 3000,
        landscapeBottomMargin: Int? = null,
        turnOnSubtitleButtonId: Int? = null
    ): Snackbar? {
        val isLandscape =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        activity?.let {
            val snackbar = Snackbar.make(
                it.findViewById<View>(R.id.video_layout)!!,
                it.getString(message),
                Snackbar.LENGTH_INDEFINITE
            ).setAnchorView(
                it.findViewById<View>(
                    if (isLandscape) R.id.snackbar_landscape_controller_container
                    else R.id.snackbar_portrait_controller_container
                )
            )

            val defaultStubMargin =
                it.resources.getDimension(R.dimen.general_margin).toInt()
            // In landscape the width comes from tablet_stub_margin, the view sits bottom centre,
            // shifts right by half the subtitle button's x (x 400 gives a start margin of 200),
            // and is lifted by landscapeBottomMargin or general_margin.
            if (isLandscape) {
                val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
                val container = FrameLayout.LayoutParams(
                    it.resources.getDimension(R.dimen.tablet_stub_margin).toInt(),
                    params.height,
                    Gravity.BOTTOM or Gravity.CENTER
                )
                val turnOnSubtitleButtonPostionX = turnOnSubtitleButtonId?.let { id ->
                    it.findViewById<View>(id)?.x
                } ?: 0f
                container.marginStart = (turnOnSubtitleButtonPostionX / 2).toInt()
                container.bottomMargin = landscapeBottomMargin ?: defaultStubMargin
                snackbar.view.layoutParams = container
            }
            snackbar.view.setPadding(0, 0, 0, 0)
            snackbar.view.setBackgroundResource(R.drawable.stub_error_background)

            // Text gets the optional start icon, margins as padding, the DIN Pro font, a pixel
            // size from a dimension, no all caps and start alignment.
            val message = snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.apply {
                if (icon != null) {
                    setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                }
                compoundDrawablePadding = defaultStubMargin
                setPadding(
                    defaultStubMargin,
                    defaultStubMargin,
                    resources.getDimension(R.dimen.general_margin_big).toInt(),
                    defaultStubMargin
                )
                typeface = ResourcesCompat.getFont(context, R.font.din_pro_medium)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.player_stub_message_text))
                isAllCaps = false
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                gravity = Gravity.START
            }
            // In landscape the action becomes an icon-only close button that dismisses the
            // snackbar, visible only when closeButton is true; portrait keeps the default action
            // view.
            val actionButton = snackbar.view.findViewById<TextView>(R.id.snackbar_action)?.apply {
                if (isLandscape) {
                    text = ""
                    setPadding(0, 0, defaultStubMargin, 0)
                    if (closeButton) {
                        setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_close_grey, 0
                        )
                        setOnClickListener {
                            snackbar.dismiss()
                        }
                    }
                    setVisible(closeButton)
                }
            }

            // Launched in the activity's lifecycle scope, so the delayed dismiss is cancelled if
            // the activity is destroyed first.
            activity?.lifecycleScope?.launch {
                delay(duration.toLong())
                snackbar.dismiss()
            }
            snackbar.show()
            return snackbar
        }
        return null
    }

    companion object
}
