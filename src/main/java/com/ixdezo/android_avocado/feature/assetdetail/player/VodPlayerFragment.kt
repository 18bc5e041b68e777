package com.ixdezo.android_avocado.feature.assetdetail.player

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import asset.AssetEvent
import assetcard.AssetCardEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.PlayerFailure
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.exception.ToggleInWatchListError
import com.ixdezo.android.domain.exception.ToggleLikedError
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.assetdetail.OfflineAssetError
import com.ixdezo.android_avocado.feature.assetdetail.VodPlaybackController
import com.ixdezo.android_avocado.feature.assetdetail.player.skipintro.SkipIntroControlsPlugin
import com.ixdezo.android_avocado.feature.assetdetail.player.skipintro.SkipIntroEvent
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivity
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerContract
import com.ixdezo.android_avocado.feature.auth.calback.CallbackEvent
import com.ixdezo.android_avocado.feature.live.error.providers.VodStubProvider
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.FullscreenContainerPlayerView
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.subscription.SubscriptionCallbackFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.contentError.ui.ContentUnavailableErrorFragmentArgs
import app.player3.PlayerStateHolder
import com.ixdezo.android_avocado.feature.videoplayer.control.button.PlayerViewControl
import com.ixdezo.android_avocado.feature.videoplayer.ui.DoubleTapPlayerView
import com.ixdezo.android_avocado.feature.videoplayer.ui.PlayerControls
import com.ixdezo.android_avocado.feature.videoplayer.ui.SubtitlesToggleState
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerLayout
import com.ixdezo.android_avocado.helpers.extention.isNotBlank
import com.ixdezo.android_avocado.helpers.extention.observeFlowStarted
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android_avocado.util.findInsetsProvider
import com.ixdezo.android_avocado.util.isPortrait
import com.ixdezo.android_avocado.util.isTablet
import config.SettingsFactory
import content.ContentUnavailableEvent
import databinding.FragmentVodPlayerBinding
import dispatch.PlayerEventDispatcher
import com.ixdezo.android.core.navigation.ActionEvent
import app.ui.ext.hide
import ext.isLandscape
import ext.observeData
import app.ui.ext.setVisible
import info.PlayerInfo
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locale.LocaleUpdater
import log.Logger
import app.asset2.PlayButtonState
import model.VodOrientation
import navigation.navigateTo
import overlay.AspectRatioOverlay
import playback.PlaybackExtras
import playback.PlaybackState
import playerevent.PlayerEvent
import playerevent.PlayerNavigationEvent
import app.player.plugin.PlayerPlugin
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android_avocado.base.event.navigation.CallbackFragmentNavigationEvent
import com.ixdezo.android_avocado.base.event.navigation.GlobalNavigationActionHandler
import com.ixdezo.android_avocado.feature.auth.calback.CallbackActions
import com.ixdezo.android.domain.repository.auth.AuthRepository
import settings.VodPlayerSettingApplier
import tv.oneplusone.player.ui.mobile.settings.applier.factory.VodPlayerSettingApplierFactory
import share.ShareIntentBuilder
import stub.ControlsStub
import stub.ErrorStub
import stub.LiveStub
import stub.RestrictionStub
import tv.oneplusone.core.model.purchase.ProductType
import tv.oneplusone.player.mobile.error.NoNextEpisodeError
import tv.oneplusone.player.mobile.state.PlaybackCommands
import tv.oneplusone.player.mobile.state.ToggleBtnState
import unnamed.fragmentProperty

class VodPlayerFragment : Hilt_VodPlayerFragment<VodPlayerViewModel>() {

    private var layout: FragmentVodPlayerBinding? by fragmentProperty()

    /**
     * The view model is scoped to this fragment but built with the activity's default factory.
     */
    override val viewModel: VodPlayerViewModel by viewModels { requireActivity().defaultViewModelProviderFactory }

    /**
     * Args come from the hosting activity's intent extras, not from the fragment's own arguments.
     * When the intent has no extras, an empty Bundle is parsed instead.
     */
    private val navArgs: VodPlayerFragmentArgs by lazy {
        val bundle = requireActivity().intent?.extras ?: Bundle()
        VodPlayerFragmentArgs.fromBundle(bundle)
    }

    @Inject
    lateinit var playableItemsSubtitleMapper: PlayableItemSubtitleMapper

    @Inject
    lateinit var settingApplierFactory: VodPlayerSettingApplierFactory

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var settingsFactory: SettingsFactory

    @Inject
    lateinit var freeAccessFeatureProvider: FreeAccessFeatureProvider

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var nextEpisodeControlsPlugin: NextEpisodeControlsPlugin

    private val skipIntroControlsPlugin = SkipIntroControlsPlugin()

    @Inject
    lateinit var vodStubProvider: VodStubProvider

    @Inject
    lateinit var navigationActionHandler: GlobalNavigationActionHandler<CallbackFragmentNavigationEvent, CallbackActions>

    override fun stubProvider(): VodStubProvider = vodStubProvider

    /**
     * Enabled in onStart and disabled in onStop, so back presses are only intercepted while the
     * player is visible.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            pipVideoManager.handleBackPressed()
            finishWithMainActivity()
        }
    }

    /**
     * Created lazily without locking, so it must only be touched from the main thread. The last
     * lambda reports the controls' info state and falls back to false while no controls are bound.
     */
    override val playbackController: VodPlaybackController by lazy(LazyThreadSafetyMode.NONE) {
        VodPlaybackController(
            viewModel,
            this,
            pipVideoManager,
            changeConfigurationDetector,
            { viewModel.onPlaybackEvent(it) },
            freeAccessFeatureProvider,
            authRepository,
            { videoPlayerControls?.getInfoState() ?: false }
        )
    }

    override val videoPlayerControls: PlayerControls?
        get() = layout?.fullscreenPlayerView?.videoPlayerLayout

    override val playerView: PlayerView?
        get() = fullscreenPlayer?.videoPlayerLayout?.findPlayerView() as? DoubleTapPlayerView

    override val videoPlayerLayout: VideoPlayerLayout?
        get() = fullscreenPlayer?.videoPlayerLayout

    private val fullscreenPlayer: FullscreenContainerPlayerView?
        get() = layout?.fullscreenPlayerView

    private val aspectRatioOverlay: AspectRatioOverlay?
        get() = stubController.currentStub() as? AspectRatioOverlay

    /**
     * REORDER_TO_FRONT brings an existing MainActivity forward rather than stacking a new one. The
     * task is moved back before MainActivity starts and this activity finishes.
     */
    private fun finishWithMainActivity() {
        val intent = Intent(activity, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        activity?.apply {
            moveTaskToBack(false)
            startActivity(intent)
            finish()
        }
    }

    override fun onActionEvent(actionEvent: ActionEvent?) {
        Logger.debug("onActionEvent: $actionEvent")
        when (actionEvent) {
            is AssetEvent.FavoriteChanged -> showToggleMessage(actionEvent.isFavorite)
            is AssetEvent.Close -> requireActivity().run {
                moveTaskToBack(false)
                finish()
            }

            is AssetEvent.CloseToMain -> {
                finishWithMainActivity()
            }

            is PlayerEvent.OpenLink -> showDialogMessage(actionEvent.url, actionEvent.openInApp)
            is LiveActionEvent.ChromecastStop -> chromeCastManager.stopCasting()
            is PlayerEvent.Stop -> playbackController.stop()
            is PlayerEvent.Restart -> playerController.restart()
            is PlayerEvent.ShowStub -> handleActionEvent(actionEvent)
            is PlayerEvent.SelectEpisode -> if (!playbackController.isCurrentEpisode(actionEvent.episode)) {
                hideControls()
                viewModel.playEpisode(actionEvent.episode, actionEvent.season, false)
            }

            is PlayerEvent.Play -> runWithPlayer { play(playbackController) }
            is PlayerEvent.Replay -> runWithPlayer { play(playbackController) }
            is PlayerEvent.PlayFrom -> runWithPlayer { playFrom(playbackController, actionEvent.position) }
            is AssetEvent.OpenSubscription -> {
                handleActionEvent(actionEvent)
                navigateToSubscription(
                    actionEvent.planId,
                    actionEvent.resourceType,
                    actionEvent.productType
                )
            }

            is AssetEvent.NoAvailableSubscriptions -> showNoSubscriptionsScreen(actionEvent.withDelay)
            is LiveActionEvent.ShowStub -> handleActionEvent(actionEvent)
            is LiveActionEvent.ShowError -> handleActionEvent(actionEvent)
            is LiveActionEvent.SuggestionEvent -> handleActionEvent(actionEvent)
            is LiveActionEvent.ShowLiveStub -> handleActionEvent(LiveStub::class)
            is ContentUnavailableEvent -> showContentUnavailable(actionEvent.payload)
            is AssetEvent.ShowRestriction -> {
                viewModel.setRestriction(actionEvent.restriction)
                handleActionEvent(RestrictionStub::class)
            }

            is AssetCardEvent.PlayClicked -> {
                navigateToPlayback()
            }

            is PlayerNavigationEvent.OpenAsset -> {
                VodPlayerContract.start(
                    requireActivity() as VodPlayerActivity,
                    VodPlayerContract.NavigationTarget.withAsset(actionEvent.asset)
                )
                // The new asset is started in a player activity, then this task is moved back and
                // this activity finishes.
                finishWithMainActivity()
            }

            is PlayerEvent.ShowNextEpisode -> {
                // The next-episode overlay is never shown while in picture-in-picture.
                if (!pipVideoManager.isInPipMode()) {
                    nextEpisodeControlsPlugin.onShown()
                    videoPlayerLayout?.showNextEpisode(actionEvent.nextEpisode)
                }
            }

            is PlayerEvent.HideNextEpisode -> {
                videoPlayerLayout?.hideNextEpisode()
            }

            is CallbackEvent.Success -> {
                navigationActionHandler.publish(CallbackActions.CallbackSentSuccess)
                // The success result is dispatched before the back press, so it is sent before
                // this screen is left.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            is CallbackEvent.Dismiss -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            is SkipIntroEvent.Show -> {
                videoPlayerLayout?.setSkipIntroVisible(true)
            }

            is SkipIntroEvent.Hide -> {
                videoPlayerLayout?.setSkipIntroVisible(false)
            }
        }
    }

    private fun navigateToSubscription(
        planId: String,
        resourceType: String,
        productType: ProductType
    ) {
        // Playback is paused before the subscription dialog opens. A navigation failure is only
        // logged, so playback stays paused.
        playbackController.pause()
        try {
            navigateTo(
                R.id.action_global_subscriptionBottomDialogFragment,
                SubscriptionActivity.createBundle(
                    planId,
                    resourceType,
                    false,
                    productType
                )
            )
        } catch (t: Throwable) {
            Logger.error("Navigation cannot be performed due to $t")
        }
    }

    private fun navigateToPlayback() {
        try {
            val bundle = Bundle().apply {
                putString("bundleKeyNavigation", "button_play_vod_asset")
                putInt("bundleKeyNavigationLegacy", 0)
            }
            navigateTo(R.id.action_global_to_vod_player_activity, bundle)
        } catch (t: Throwable) {
            Logger.error("Navigation cannot be performed due to $t")
        }
    }

    private fun showContentUnavailable(errorData: ContentUnavailableErrorPayload) {
        val args = ContentUnavailableErrorFragmentArgs.Builder(errorData).build()
        navigateTo(
            R.id.action_playerFragment_to_contentUnavailableErrorFragment,
            args.toBundle(),
            NavOptions.Builder()
                .setPopUpTo(R.id.player_nav_graph, true, false)
                .build()
        )
    }

    private fun showNoSubscriptionsScreen(withDelay: Boolean) {
        lifecycleScope.launch {
            if (withDelay) {
                // A 300 ms delay is applied only when the event asks for it. Navigation failures
                // are logged rather than rethrown.
                delay(300L)
            }
            val bundle = SubscriptionCallbackFragmentArgs.Builder(SubscriptionCallbackType.NoAvailableSubscriptions)
                .setContainerId(R.id.navigation_container)
                .build()
                .toBundle()
            try {
                findNavController().navigate(
                    2131362071,
                    bundle,
                    NavOptions.Builder()
                        .setPopUpTo(R.id.player_nav_graph, true)
                        .build()
                )
            } catch (t: Throwable) {
                Logger.error("Navigation cannot be performed due to $t")
            }
        }
    }

    override fun onVisibleChanged(isVisible: Boolean) {
        super.onVisibleChanged(isVisible)
        if (isVisible) {
            viewModel.onVisible()
        }
    }

    override fun initLiveData(isVisible: Boolean) {
        with(viewModel) {
            observeData(progressLiveData, ::onProgressStateChanged)
            observeData(failureLiveData, ::handleFailure)
            observeData(playableInfoLiveData, ::handlePlayableInfo)
            observeData(events, ::onActionEvent)
            observeData(nextEpisodeControlsPlugin.events(), ::onActionEvent)
            observeData(buttonStateLiveData, ::handlePlayButton)
            observeData(watchListLiveData, ::handleFavoriteState)
            skipIntroControlsPlugin.events()
                .observeFlowStarted(viewLifecycleOwner, ::onActionEvent)
        }
    }

    override fun getAdditionalControls(): List<PlayerViewControl> {
        val asset = viewModel.asset ?: return emptyList()
        // Trailers and sport events get no extra controls at all. A null asset also yields an
        // empty list.
        if (asset.contentType == Asset.AssetType.TRAILER || asset.type == Asset.AssetType.SPORT_EVENT) {
            return emptyList()
        }
        return mutableListOf<PlayerViewControl>().apply {
            // The episodes control appears only for series. The info control appears unless the
            // launch args hide it.
            if (viewModel.asset?.type == Asset.AssetType.SERIES) {
                add(
                    PlayerViewControl(
                        PlayerViewControl.Type.ADDITIONAL,
                        R.string.all_episodes,
                        R.drawable.ic_more_episodes
                    )
                )
            }

            if (!navArgs.hideInfo) {
                add(
                    PlayerViewControl(
                        PlayerViewControl.Type.INFO,
                        R.string.all_description,
                        R.drawable.ic_info
                    )
                )
            }
        }
    }

    override fun isPipSupported(): Boolean {
        return viewModel.isPipSupported()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // PiP changes that arrive before the fragment is started are ignored, so controls are not
        // toggled on a view that is not shown.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (isInPictureInPictureMode) {
            // The view model is told whether PiP was entered from landscape, based on the
            // orientation recorded before the switch.
            viewModel.onPipModeEntered(lastOrientation == Configuration.ORIENTATION_LANDSCAPE)
            enterPipMode()
        } else {
            showControls()
        }
    }

    override fun showControls() {
        // Re-enabling the controller also re-applies the latest play-button state, which may be
        // null.
        playerView?.useController = true
        handlePlayButton(viewModel.buttonStateLiveData.value)
    }

    override fun enterPipMode() {
        fullscreenPlayer?.setControlsEnabled(false)
        dismissDialogs()
        playerView?.useController = false
        playerView?.G()
        hideActionButton()
    }

    override fun onStubShown() {
        videoPlayerLayout?.hide()
        hideActionButton()
    }

    private fun registerLifecycleObserver() {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // Restores the orientation that onStop overrode, using the last state the view
                // model held. If that state is null, nothing is requested.
                viewModel.mutableState.value?.let { handleOrientation(it) }
            }

            override fun onStop(owner: LifecycleOwner) {
                // Leaving the screen undoes the player's orientation request. Tablets lock
                // whatever orientation they are in and phones return to portrait. onStart
                // re-applies the player orientation from the view model.
                activity?.requestedOrientation =
                    if (this@VodPlayerFragment.isTablet()) ActivityInfo.SCREEN_ORIENTATION_LOCKED
                    else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The observer removes itself on destroy, so it does not outlive this lifecycle.
                lifecycle.removeObserver(this)
            }
        })
    }

    override fun onFragmentResumed() {
        viewModel.onResumed()
        // The view model is notified before the base class runs its resume handling.
        super.onFragmentResumed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerLifecycleObserver()
        // The error state depends on portrait orientation. It is recomputed in
        // onConfigurationChanged.
        viewModel.setErrorState(resources.configuration.isPortrait)

        playerSettingApplier = settingApplierFactory.createApplier(playerController)
        setEventObserver(PlayerEventDispatcher(playerController, playerController))
        setToolbarVisible(false)
        viewModel.setArgs(navArgs)
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(viewModel.playerLifecycleObserver)
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        // Auto-play is on from creation, so playback starts once a source is ready.
        playerController.autoPlay().set(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change also destroys the fragment, but the player and the playback
        // controller must outlive it so playback carries on after rotation. They are released only
        // when the activity is really going away.
        if (requireActivity().isChangingConfigurations) return

        playerController.release()
        playbackController.release()
    }

    override fun clearPlayerBindings() {
        // Both plugins are released together, matching attachPlugins.
        nextEpisodeControlsPlugin.release()
        skipIntroControlsPlugin.release()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleUpdater.update(requireContext(), languageProvider.currentLocale(), resources)
        viewModel.setErrorState(newConfig.isPortrait)
        // Re-running onViewInflated rebuilds the setting applier for the new orientation. The
        // locale is re-applied to resources first, so anything rebuilt reads the current locale.
        onViewInflated(requireView())
    }

    override fun onDismiss() {
        super.onDismiss()
        findInsetsProvider()?.applyInsets()
    }

    override fun onPause() {
        super.onPause()
        if (pipVideoManager.isInPipMode()) {
            // In picture-in-picture the controller is turned off on pause, so controls do not
            // appear in the small window.
            playerView?.useController = false
        }
    }

    override fun onStart() {
        super.onStart()
        findInsetsProvider()?.applyInsets()
        backPressedCallback.isEnabled = true
        resumePlayback()
    }

    override fun onViewInflated(rootView: View) {
        super.onViewInflated(rootView)
        // The fifth argument is true only in landscape for non-sport assets. The last one is true
        // only when the asset id is not blank.
        val setting = VodPlayerSettingApplier(
            this,
            playbackController,
            isLandscape(),
            viewModel.buttonStateLiveData.value,
            isLandscape() && viewModel.asset?.type != Asset.AssetType.SPORT_EVENT,
            viewModel.asset?.assetId.isNotBlank()
        )
        videoPlayerControls?.let {
            it.setPreviewLoader(playbackController)
            setting.applyTo(it)
        }
        setViewSettingApplier(setting)
        setControlsVisible(true)
        playbackController.setActive(true)
        playerView?.setControllerAutoShow(true)
        // The controls were just rebuilt, so the cached watch-list state is pushed again. A null
        // value leaves the control untouched.
        handleFavoriteState(viewModel.watchListLiveData.value)
    }

    private fun handleFavoriteState(favorite: Boolean?) {
        favorite?.let { videoPlayerControls?.setFavorite(it) }
    }

    override fun onStop() {
        super.onStop()
        findInsetsProvider()?.resetInsets()
        backPressedCallback.isEnabled = false
        // The player is stopped whenever the fragment stops. onStart resumes it through
        // resumePlayback.
        playerController.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.mutableState.observe(
            viewLifecycleOwner,
            Observer(::handleOrientation)
        )
        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            Observer(::updateShowStubWithAspectRatio)
        )
    }

    override fun getControlsPlugins(): List<PlayerPlugin> {
        return listOf(nextEpisodeControlsPlugin, skipIntroControlsPlugin)
    }

    override fun setLive(live: Boolean) {
        playerController.switchPlayerView(playerView, live, false)
    }

    override fun onPlayableInfo(playableInfo: PlayableInfo): PlaybackExtras? {
        return sourceMetadataBuilder.build(
            viewModel.asset,
            playbackController.currentSession(),
            playableInfo
        )
    }

    override fun setLocked(locked: Boolean) {
        videoPlayerControls?.setLocked(locked)
    }

    override fun onFragmentResumedStub() {
        super.onFragmentResumedStub()
        updateAssetInfo()
    }

    override fun onProgressChanged(position: Long) {
        videoPlayerControls?.updateProgress(position)
    }

    override fun getLayoutId(): Int {
        return 2131558603
    }

    override fun bindView(view: View) {
        layout = FragmentVodPlayerBinding.bind(view)
        fullscreenPlayer?.setListener(this)
    }

    override fun attachPlugins() {
        nextEpisodeControlsPlugin.attach(viewModel)
        skipIntroControlsPlugin.attach(viewModel, viewModel.viewModelScope)
    }

    private fun handlePlayButton(state: PlayButtonState?) {
        videoPlayerLayout?.setPlayButtonState(state)
    }

    private fun refreshSubtitlesState() {
        // Nothing is refreshed until playable info has arrived.
        viewModel.playableInfoLiveData.value?.let {
            applySubtitlesState(playerInfoMapper.map(it))
        }
    }

    private fun applySubtitlesState(info: PlayerInfo) {
        // HIDDEN wins when there are no subtitle tracks, even if subtitles are enabled in the
        // settings. ENABLED also needs the current track to be the selected one.
        val noTracks = playbackSettingApplier.subtitleTracks().isEmpty()
        val enabled = info.settings().isSubtitlesEnabled() && playbackSettingApplier.isSelected(info)
        val state = when {
            noTracks -> SubtitlesToggleState.HIDDEN
            enabled -> SubtitlesToggleState.ENABLED
            else -> SubtitlesToggleState.DISABLED
        }
        videoPlayerControls?.setSubtitlesToggleState(state)
    }

    override fun handlePlayerState(state: PlaybackState) {
        refreshSubtitlesState()
        renderState(state)
        updateControlsState(state)
        // The screen is kept awake only while the state is playing. Any other state lets it sleep.
        playerView?.keepScreenOn = state is PlaybackState.PlayerPlayingEvent
        playbackController.onStateChanged(state)
    }

    private fun resumePlayback() {
        playerController.player()?.r()
        showControls()
    }

    private fun updateShowStubWithAspectRatio(showStubWithAspectRatio: Boolean) {
        aspectRatioOverlay?.setShowWithAspectRatio(showStubWithAspectRatio)
    }

    override fun onControlsVisibilityChanged(isVisible: Boolean) {
        // Becoming visible shows the controls stub instead of hiding the controls.
        if (isVisible) {
            stubController.show(ControlsStub::class)
            return
        }
        hideControls()
    }

    private fun hideActionButton() {
        layout?.actionButton?.setVisible(false)
    }

    override fun handleFailure(failure: Failure?) {
        Logger.exception(failure)
        // handleActionEvent returns true when a stub was shown for the failure. In that case the
        // stub replaces every other error UI below.
        if (handleActionEvent(failure)) return

        when (failure) {
            // These failures keep playback on screen and only show a snackbar. The default error
            // text is used when the failure has no message.
            ToggleInWatchListError, ToggleLikedError, is PlayerFailure -> {
                showSnackBarMessage(
                    R.id.navigation_container,
                    failure?.message ?: getString(R.string.avocado_default_error_message)
                )
            }

            is RemoteServerError.AudioTrackSwitchError -> {
                showFailure(failure)
            }

            is NoNextEpisodeError -> finishWithMainActivity()

            is OfflineAssetError -> {
                showSnackBarAction(
                    R.string.connection_error,
                    R.string.avocado_retry,
                    2131363496
                ) { navigateToVodActivity() }
            }

            else -> handleActionEvent(ErrorStub::class)
        }
    }

    private fun handleOrientation(orientation: VodOrientation) {
        updateOrientationControls(orientation)
        fullscreenPlayer?.setInLandscape(!orientation.isPortrait)
        // Auto orientation follows the sensor. Fixed values force that orientation.
        activity?.requestedOrientation = when (orientation) {
            VodOrientation.Fixed.Landscape -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            VodOrientation.Fixed.Portrait -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            is VodOrientation.Auto -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    private fun updateOrientationControls(orientation: VodOrientation) {
        val insetsProvider = findInsetsProvider()
        // Portrait shows the status and navigation bars. Landscape hides all system bars.
        if (orientation.isPortrait) {
            insetsProvider?.showStatusBar()
            insetsProvider?.showNavigationBar()
        } else {
            insetsProvider?.hideSystemBars()
        }
    }

    override fun onPictureInPictureModeChanged2(isInPictureInPictureMode: Boolean) {
    }

    override fun initToolbar() {
    }

    override fun onAspectRatioChanged(ratio: String) {
    }

    private fun updateAssetInfo() {
        val asset = viewModel.asset
        asset?.let {
            videoPlayerControls?.setAssetTitle(it.title)
            val subtitle = playableItemsSubtitleMapper.subtitleFor(it)
            videoPlayerControls?.setAssetSubtitle(subtitle)
        }
    }

    /**
     * The player layout is hidden before the command runs, so the command acts with the overlay
     * gone.
     */
    private fun runWithPlayer(block: PlaybackCommands.() -> Unit) {
        videoPlayerLayout?.hide()
        block(playbackController.commands())
    }

    private fun navigateToVodActivity() {
        VodPlayerContract.start(
            requireActivity() as VodPlayerActivity,
            VodPlayerContract.NavigationTarget.reload()
        )
        finishWithMainActivity()
    }

    // Shows the matching stub if the stub controller supports it and makes sure the player view is attached.
    private fun handleActionEvent(actionEvent: Any?): Boolean {
        // Null events and events the stub controller cannot show return false and change nothing.
        // Otherwise the player view is attached if needed, so the stub sits over a bound player.
        if (actionEvent != null && stubController.canShow(actionEvent)) {
            stubController.show(actionEvent)
            if (!playerController.isAttached()) {
                playerController.attach(playerView)
                playerView?.G()
            }
            onStubShown()
            return true
        }
        return false
    }

    private fun markPlaybackStarted() {
        // Auto-play is re-armed before the view model is told about the play click.
        playerController.autoPlay().set(true)
        viewModel.onPlayClicked()
    }

    private fun showDialogMessage(url: String?, openInApp: Boolean) {
        // A null url is ignored. If the link cannot be opened, an error is shown.
        if (url != null) {
            context?.openLink(url, openInApp, null) { showError(2132017687) }
        }
    }

    private fun showToggleMessage(isFavorite: Boolean) {
        val message = if (isFavorite) getString(2132017940) else getString(2132017958)
        showToast(message)
    }

    private fun shareAsset() {
        val asset = viewModel.asset
        // Nothing is shared when no asset is loaded.
        if (asset != null) {
            val builder = ShareIntentBuilder()
            builder.setTitle(getString(2132018927))
            startActivity(builder.build(asset.type, asset.assetId, languageProvider))
        }
    }

    override fun onControlClicked(view: View?, stateHolder: PlayerStateHolder) {
        when (view?.id) {
            2131363490 -> markPlaybackStarted()
            2131362819 -> shareAsset()
            2131362777 -> viewModel.toggleFavorite()
            2131362778 -> fullscreenPlayer?.seekBackward()
            2131362779 -> fullscreenPlayer?.seekForward()
            2131362781 -> {
                showToast(getString(2132018381))
                // This branch locks the UI and the screen. The unlock branch below reverses each
                // step.
                videoPlayerControls?.setUiMode(VideoPlayerLayout.UIMode.LOCKED)
                setScreenLocked(true)
                viewModel.onLocked()
            }

            2131362776 -> viewModel.onEpisodesClicked()
            2131362788 -> {
                videoPlayerControls?.setUiMode(VideoPlayerLayout.UIMode.DEFAULT)
                showToast(getString(2132018382))
                setScreenLocked(false)
                viewModel.onUnlocked()
            }

            2131362775 -> {
                // The toggled state goes to both the view model and the toggle button, so they
                // stay in step.
                val state = playbackSettingApplier.toggleSubtitles()
                viewModel.onSubtitlesToggled(state)
                updateSubtitlesToggle(state)
            }

            2131362314 -> stateHolder.actionHandler().handle(stateHolder)
            2131363814 -> playerController.player()?.D(skipIntroControlsPlugin.introEndPosition())
        }
    }

    private fun updateSubtitlesToggle(state: ToggleBtnState) {
        when (state) {
            ToggleBtnState.ON -> videoPlayerControls?.setSubtitlesToggleState(SubtitlesToggleState.ENABLED)
            ToggleBtnState.OFF -> videoPlayerControls?.setSubtitlesToggleState(SubtitlesToggleState.DISABLED)
        }
    }

    companion object
}
