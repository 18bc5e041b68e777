/*
 * Hosts video-on-demand playback inside a fullscreen player container and turns view-model, plugin
 * and player events into navigation, snackbars and control updates. onCreate assigns the setting
 * applier and the intent-derived args before super.onCreate, then adds lifecycle observers and the
 * back callback. initPlayer binds the layout and attaches the next-episode and skip-intro plugins,
 * and releasePlayerViews detaches both. Observed view-model data and plugin state all pass through
 * onActionEvent or handleFailure, and handleActionEvent lets the stub renderer claim an event
 * first. Picture-in-picture changes switch the player's built-in controller off and on and hide or
 * restore the custom controls.
 */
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.event3.ScreenEvent
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.exception.ToggleInWatchListError
import com.ixdezo.android.domain.exception.ToggleLikedError
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.event.navigation.CallbackFragmentNavigationEvent
import com.ixdezo.android_avocado.base.event.navigation.GlobalNavigationActionHandler
import com.ixdezo.android_avocado.databinding.FragmentVodPlayerBinding
import com.ixdezo.android_avocado.feature.assetdetail.OfflineAssetError
import com.ixdezo.android_avocado.feature.assetdetail.VodPlaybackStateHolder
import com.ixdezo.android_avocado.feature.assetdetail.player.skipintro.SkipIntroControlsPlugin
import com.ixdezo.android_avocado.feature.assetdetail.player.skipintro.SkipIntroState
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import com.ixdezo.android_avocado.feature.auth.calback.CallbackActions
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.live.error.providers.VodStubProvider
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.FullscreenContainerPlayerView
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.subscription.SubscriptionCallbackFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.contentError.ui.ContentUnavailableErrorFragmentArgs
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment
import com.ixdezo.android_avocado.feature.videoplayer.PlayerScreenController
import com.ixdezo.android_avocado.feature.videoplayer.control.button.PlayerViewControl
import com.ixdezo.android_avocado.feature.videoplayer.ui.SubtitlesToggleState
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerControls
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerLayout
import com.ixdezo.android_avocado.helpers.extention.observeFlowStarted
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android_avocado.util.findInsetsProvider
import com.ixdezo.android_avocado.util.isTablet
import contenterror.ContentUnavailableEvent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lastlocation.LastLocationEvent
import logging.Logger
import player.action.PlayerAction
import tv.oneplusone.core.model.purchase.ProductType
import tv.oneplusone.player.analytics.metadata.AnalyticsSourceMetadata
import tv.oneplusone.player.core.refactor.plugin.Plugin
import tv.oneplusone.player.core.refactor.state.PlayerState
import tv.oneplusone.player.mobile.error.NoNextEpisodeError
import tv.oneplusone.player.ui.mobile.settings.applier.factory.VodPlayerSettingApplierFactory
import tv.oneplusone.player.ui.mobile.state.ToggleBtnState
import unnamed.unsafeAutoClearedValue

class VodPlayerFragment : Hilt_VodPlayerFragment<VodPlayerViewModel>() {

    /**
     * Assigned in initPlayer. fullscreenPlayer and every controls accessor read it with a safe
     * call, so they return null while it is unset.
     */
    private var layout: FragmentVodPlayerBinding? by unsafeAutoClearedValue()

    /**
     * The view model is owned by this fragment but is built with the activity's default factory.
     */
    override val viewModel: VodPlayerViewModel by viewModels { requireActivity().defaultViewModelProviderFactory }

    override val layoutResId: Int = R.layout.fragment_vod_player

    /**
     * Arguments come from the hosting activity's intent extras, not from fragment arguments. A
     * missing extras bundle is replaced by an empty Bundle. Lazy, so the activity is first touched
     * when onCreate reads it.
     */
    private val navArgs: VodPlayerFragmentArgs by lazy {
        val bundle = requireActivity().intent?.extras ?: Bundle()
        VodPlayerFragmentArgs.fromBundle(bundle)
    }

    @Inject
    lateinit var settingApplierFactory: VodPlayerSettingApplierFactory

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var freeAccessFeatureProvider: FreeAccessFeatureProvider

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var nextEpisodeControlsPlugin: NextEpisodeControlsPlugin

    /**
     * Created here rather than injected. It receives its view model and coroutine scope in
     * initPlayer and is detached in releasePlayerViews.
     */
    private val skipIntroControlsPlugin = SkipIntroControlsPlugin()

    @Inject
    lateinit var vodStubProvider: VodStubProvider

    @Inject
    lateinit var navigationActionHandler: GlobalNavigationActionHandler<CallbackFragmentNavigationEvent, CallbackActions>

    override fun stubProvider(): VodStubProvider = vodStubProvider

    /**
     * Enabled in onStart and disabled in onStop, so back presses are intercepted only while the
     * screen is started. Picture-in-picture is closed before the app returns to the main screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closePip()
            finishWithMainActivity()
        }
    }

    /**
     * Thread-unsafe lazy, so it must only be touched from the main thread. The first lambda
     * forwards playback progress to the view model as a last-location event. The second reports
     * the controls' info state, and is false when no controls view exists.
     */
    val playbackController: VodPlaybackStateHolder by lazy(LazyThreadSafetyMode.NONE) {
        VodPlaybackStateHolder(
            viewModel,
            this,
            pipVideoManager,
            changeConfigurationDetector,
            { viewModel.publishLastLocation(LastLocationEvent(it.assetId, it.status, it.position)) },
            freeAccessFeatureProvider,
            authRepository,
            { controlsView()?.getInfoState() ?: false }
        )
    }

    override fun screenController(): PlayerScreenController = playbackController

    /**
     * The controls and the layout are the same object, taken from the fullscreen container. Both
     * are null until the layout is bound.
     */
    override fun controlsView(): VideoPlayerControls? = videoPlayerLayout()

    override fun playerView(): StyledPlayerView? = videoPlayerLayout()?.getPlayerView()

    override fun videoPlayerLayout(): VideoPlayerLayout? = fullscreenPlayer?.videoPlayerLayout

    private val fullscreenPlayer: FullscreenContainerPlayerView?
        get() = layout?.containerPlayerView

    /**
     * REORDER_TO_FRONT brings an existing MainActivity instance forward instead of stacking a new
     * one. The task goes to the back first, then the main screen starts, then this activity
     * finishes. Nothing happens when the fragment is detached.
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

    /**
     * One dispatcher for view-model actions, next-episode plugin state and skip-intro state.
     * Unmatched types, including null, are only logged.
     */
    private fun onActionEvent(actionEvent: Any?) {
        Logger.debug("onActionEvent: $actionEvent")
        when (actionEvent) {
            is ScreenEvent.WatchListEvent -> showToggleMessage(actionEvent.isAdded)
            is PlayerAction.ClosePlayer -> requireActivity().run {
                moveTaskToBack(false)
                finish()
            }

            is ScreenEvent.ExitEvent -> {
                finishWithMainActivity()
            }

            is PlayerAction.OpenLink -> showDialogMessage(actionEvent.link, !actionEvent.forceExternal)
            is PlayerAction.PausePlayback -> playerController.pausePlayback(false)
            is PlayerAction.ResetPlayer -> reloadPlayer()
            is PlayerAction.PlayItem -> if (!playbackController.isCurrentItem(actionEvent.itemId)) {
                videoPlayerLayout()?.hideControls()
                playbackController.setCurrentItem(actionEvent.itemId)
                reloadPlayer()
            }

            is PlayerAction.PlayAsset -> reloadPlayer()
            is PlayerAction.ReplayTrailer -> reloadPlayer()
            is ScreenEvent.SubSuggestionEvent -> {
                // The stub renderer gets the event first. Navigation to the subscription dialog
                // then happens whatever the renderer returned.
                handleActionEvent(actionEvent)
                navigateToSubscription(
                    actionEvent.orderId,
                    actionEvent.assetTitle,
                    actionEvent.productType
                )
            }

            is ScreenEvent.NavigateToNoAvailableSubscriptionCallback -> showNoSubscriptionsScreen(actionEvent.withDelay)
            is ScreenEvent.ShowLoginStubEvent -> handleActionEvent(actionEvent)
            is PlayerAction.ShowNotSubscribedForSeries -> handleActionEvent(actionEvent)
            is ContentUnavailableEvent -> showContentUnavailable(actionEvent.payload)

            is PlayerAction.ToggleNextEpisodeView -> {
                // The next-episode control is never shown while in picture-in-picture.
                if (!pipVideoManager.isInPipMode) {
                    controlsView()?.setNextButtonEnabled(true)
                }
            }

            is PlayerAction.HideNextEpisodeView -> {
                controlsView()?.setNextButtonEnabled(false)
            }

            is SkipIntroState.ShowSkipIntroView -> {
                videoPlayerLayout()?.setSkipIntroVisible(true)
            }

            is SkipIntroState.HideSkipIntroView -> {
                videoPlayerLayout()?.setSkipIntroVisible(false)
            }

            is CallbackAction.CallbackSentSuccess -> {
                // The success is published before the back press is dispatched. While
                // backPressedCallback is the enabled callback that receives it, this closes
                // picture-in-picture and returns to MainActivity.
                navigationActionHandler.publish(CallbackActions.CallbackSentSuccess)
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

        }
    }

    private fun navigateToSubscription(
        orderId: String,
        assetTitle: String,
        productType: ProductType
    ) {
        // Playback pauses first, so the video does not keep running under the subscription dialog.
        playerController.pausePlayback(false)
        // navigate throws when the current destination cannot perform the action. Here the error
        // is logged and the player stays open.
        try {
            findNavController().navigate(
                R.id.action_global_subscriptionBottomDialogFragment,
                SubscriptionActivity.createBundle(
                    orderId,
                    assetTitle,
                    false,
                    productType
                )
            )
        } catch (t: Throwable) {
            Logger.error("Navigation cannot be performed due to $t")
        }
    }

    private fun showContentUnavailable(errorData: ContentUnavailableErrorPayload) {
        val args = ContentUnavailableErrorFragmentArgs.Builder(errorData).build()
        // Pops the whole player graph inclusively without saving its state, so going back from the
        // error screen does not return to the player.
        findNavController().navigate(
            R.id.action_playerFragment_to_contentUnavailableErrorFragment,
            args.toBundle(),
            NavOptions.Builder()
                .setPopUpTo(R.id.player_nav_graph, true, false)
                .build()
        )
    }

    private fun showNoSubscriptionsScreen(withDelay: Boolean) {
        // Runs in lifecycleScope, so destroying the fragment during the 300 ms delay cancels the
        // navigation. Popping the player graph inclusively removes the player from the back stack.
        lifecycleScope.launch {
            if (withDelay) {
                delay(300L)
            }
            val bundle = SubscriptionCallbackFragmentArgs.Builder(SubscriptionCallbackType.NoAvailableSubscriptions)
                .setRootViewId(R.id.navigation_container)
                .build()
                .toBundle()
            try {
                findNavController().navigate(
                    R.id.action_vodPlayerFragment_to_subscriptionCallbackFragment,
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

    /**
     * Called from onViewCreated. Observers use viewLifecycleOwner, so they stop with the view
     * rather than with the fragment.
     */
    private fun initLiveData() {
        with(viewModel) {
            // A null loading value counts as not loading.
            loadingState.observe(viewLifecycleOwner) { videoPlayerLayout()?.setLoading(it == true) }
            failureEvent.observe(viewLifecycleOwner, ::handleFailure)
            playableInfo.observe(viewLifecycleOwner, ::handlePlayableInfo)
            viewActions.observe(viewLifecycleOwner, ::onActionEvent)
            nextEpisodeControlsPlugin.controlsState.observe(viewLifecycleOwner, ::onActionEvent)
            // The new value is ignored. Any change rebuilds the additional controls, so the
            // favourite state can be redrawn.
            inWatchList.observe(viewLifecycleOwner) { updateAdditionalControls(false) }
            skipIntroControlsPlugin.stateFlow
                .observeFlowStarted(viewLifecycleOwner, ::onActionEvent)
        }
    }

    /**
     * Null asset, an active trailer or a sport event gives no extra controls. A series gives two
     * controls, episodes then info. Any other asset, such as a movie, gives only info.
     */
    override fun additionalControls(): List<PlayerViewControl> {
        val asset = viewModel.getAsset() ?: return emptyList()
        if (asset.activePlayableContentType == Asset.AssetType.TRAILER || asset.type == Asset.AssetType.SPORT_EVENT) {
            return emptyList()
        }
        return mutableListOf<PlayerViewControl>().apply {
            // The episodes control appears only for series.
            if (asset.type == Asset.AssetType.SERIES) {
                add(
                    PlayerViewControl(
                        PlayerViewControl.Type.ADDITIONAL,
                        R.string.all_episodes,
                        R.drawable.ic_more_episodes
                    )
                )
            }

            add(
                PlayerViewControl(
                    PlayerViewControl.Type.INFO,
                    R.string.all_description,
                    R.drawable.ic_info
                )
            )
        }
    }

    /**
     * Auto picture-in-picture applies only when the active content is a movie or an episode.
     * Trailers, other types and a missing asset return false.
     */
    override fun isAutoPipEnabled(): Boolean {
        val type = viewModel.getAsset()?.activePlayableContentType
        return type == Asset.AssetType.MOVIE || type == Asset.AssetType.EPISODE
    }

    override fun onPictureInPictureStateChanged(isInPictureInPictureMode: Boolean) {
        // Changes arriving before the fragment is started are dropped, so views are not touched
        // while stopped.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (isInPictureInPictureMode) {
            // The view model is told that PiP was entered.
            viewModel.logPip(true)
            enterPipMode()
        } else {
            showControls()
        }
    }

    private fun showControls() {
        // Re-enabling the controller also shows the controls again.
        playerView()?.useController = true
        videoPlayerLayout()?.showControls()
    }

    /**
     * Closes the settings dialog and turns off the built-in controller before hiding it, so a tap
     * inside the small window cannot bring it back. The play button is hidden too.
     */
    private fun enterPipMode() {
        dismissSettingsDialog()
        playerView()?.useController = false
        playerView()?.hideController()
        hideActionButton()
    }

    /**
     * The observer removes itself on destroy, so it does not outlive this fragment's lifecycle.
     */
    private fun registerLifecycleObserver() {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                // Leaving the screen undoes the player's orientation request. Tablets lock
                // whatever orientation they are in and phones return to portrait.
                activity?.requestedOrientation =
                    if (this@VodPlayerFragment.isTablet()) ActivityInfo.SCREEN_ORIENTATION_LOCKED
                    else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            override fun onDestroy(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The setting applier and the args are assigned before super.onCreate, so they already
        // exist when the base class runs its own creation.
        playerSettingApplier = settingApplierFactory.createApplier(playerController)
        viewModel.args = navArgs
        super.onCreate(savedInstanceState)
        registerLifecycleObserver()
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Playback is marked as allowed at creation. The play button sets the same flag again in
        // markPlaybackStarted.
        playerController.getAllowedToPlay().set(true)
    }

    /**
     * Undoes both attachments made in initPlayer.
     */
    override fun releasePlayerViews() {
        // Both plugins are released together, matching initPlayer.
        nextEpisodeControlsPlugin.clearAssetDetailDataProvider()
        skipIntroControlsPlugin.detach()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-running onViewInflated re-applies the controls for the new orientation.
        onViewInflated(requireView())
    }

    override fun onDismiss() {
        super.onDismiss()
        // The system bars are hidden again after a dismissal, keeping the player fullscreen.
        findInsetsProvider()?.hideSystemBars()
    }

    /**
     * In picture-in-picture the controller stays off while paused, so controls do not appear in
     * the floating window.
     */
    override fun onPause() {
        super.onPause()
        if (pipVideoManager.isInPipMode) {
            playerView()?.useController = false
        }
    }

    /**
     * Re-enables back handling and restores the controller when the screen becomes visible again,
     * for example after leaving picture-in-picture.
     */
    override fun onStart() {
        super.onStart()
        backPressedCallback.isEnabled = true
        showControls()
    }

    /**
     * Registers this fragment as the custom control listener and the playback holder as the
     * preview loader. It then rebuilds the extra controls, activates the holder and refreshes the
     * title. It runs again on every configuration change.
     */
    override fun onViewInflated(rootView: View) {
        super.onViewInflated(rootView)
        controlsView()?.let {
            it.setPreviewLoader(playbackController)
            it.setCustomControlListener(this)
        }
        updateAdditionalControls(false)
        playbackController.setActive(true)
        playerView()?.controllerAutoShow = true
        updateAssetInfo()
    }

    override fun onStop() {
        super.onStop()
        backPressedCallback.isEnabled = false
    }

    override fun initPlayer() {
        // Binds the view that already exists instead of inflating a new one. After this, the
        // accessors above resolve.
        layout = FragmentVodPlayerBinding.bind(requireView())
        fullscreenPlayer?.attachFragment(this)
        nextEpisodeControlsPlugin.setAssetDetailDataProvider(viewModel)
        // The skip-intro plugin runs in the view model's scope, so its work follows the view model
        // rather than the view.
        skipIntroControlsPlugin.attach(viewModel, viewModel.viewModelScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLiveData()
    }

    /**
     * The same two plugins that initPlayer attaches and releasePlayerViews detaches.
     */
    override fun customPlugins(): List<Plugin> {
        return listOf(nextEpisodeControlsPlugin, skipIntroControlsPlugin)
    }

    /**
     * Analytics metadata combines the asset, the current playable item and the supplied playable
     * info. The asset may be null.
     */
    override fun analyticsMetadata(info: PlayableInfo): AnalyticsSourceMetadata {
        return sourceMetadataBuilder.buildVodMetadata(
            viewModel.getAsset(),
            playbackController.playableItem,
            info
        )
    }

    override fun onPipAspectRatioChanged(ratio: String) {
        Logger.debug("onPipAspectRatioChanged: $ratio")
    }

    /**
     * Forwards each picture-in-picture change, entering or leaving, to the view model's logging.
     */
    override fun onPictureInPictureModeChanged2(isInPictureInPictureMode: Boolean) {
        viewModel.logPip(isInPictureInPictureMode)
    }

    private fun updateAssetInfo() {
        viewModel.getAsset()?.let {
            controlsView()?.setAssetTitle(it.title)
            // The subtitle is the current item's episode label, or null when there is no current
            // item.
            controlsView()?.setAssetSubtitle(it.getCurrentItem()?.episodeLabel)
        }
    }

    private fun refreshSubtitlesState() {
        // HIDDEN wins when there are no subtitle tracks. ENABLED needs the toggle to be on.
        val noTracks = playerSettingApplier.getTracks().isEmpty()
        val state = when {
            noTracks -> SubtitlesToggleState.HIDDEN
            playerSettingApplier.getToggleState() == ToggleBtnState.ON -> SubtitlesToggleState.ENABLED
            else -> SubtitlesToggleState.DISABLED
        }
        controlsView()?.setSubtitlesToggleState(state)
    }

    /**
     * Runs on every player state. Subtitles, picture-in-picture state and the playback helper are
     * refreshed before the state goes to the playback holder. The screen stays awake only while
     * the state is Playing.
     */
    override fun handlePlayerState(state: PlayerState) {
        refreshSubtitlesState()
        updatePipState(state)
        updatePlaybackHelper(state)
        playerView()?.keepScreenOn = state is PlayerState.Playing
        playbackController.handlePlayerState(state)
    }

    private fun hideActionButton() {
        layout?.playMediaButton?.visibility = View.GONE
    }

    /**
     * Every non-null failure is logged. A failure the stub renderer can show ends handling there.
     * A watch-list or like failure shows its own message, or the default message when it has none.
     * A missing next episode returns to the main screen. Null does nothing.
     */
    private fun handleFailure(failure: Failure?) {
        failure?.let { Logger.logError(it) }
        if (handleActionEvent(failure)) return

        when (failure) {
            is ToggleInWatchListError, is ToggleLikedError -> {
                showPlayerAdaptiveSnackbar(
                    failure.message ?: getString(R.string.avocado_default_error_message)
                )
            }

            is RemoteServerError.AudioTrackSwitchError -> {
                showFailure(failure)
            }

            is NoNextEpisodeError -> finishWithMainActivity()

            is OfflineAssetError -> {
                showPlayerAdaptiveSnackbar(getString(R.string.connection_error))
            }

            null -> Unit

            else -> showFailure(failure)
        }
    }

    // Shows the matching stub if the stub renderer supports it and makes sure the player view is attached.
    private fun handleActionEvent(actionEvent: Any?): Boolean {
        // Null events and events the stub renderer cannot show return false and change nothing.
        // Otherwise the player view is attached if needed, so the stub sits over a bound player.
        if (actionEvent != null && stateSaveController.canRender(actionEvent)) {
            // The stub is rendered before the player view is attached and the controls are hidden.
            // An attached player view gets its controller hidden at once, so no controller shows
            // over the stub.
            stateSaveController.render(actionEvent)
            if (!playerController.hasPlayerView()) {
                playerController.attachPlayer(playerView())
                playerView()?.hideController()
            }
            videoPlayerLayout()?.hideControls()
            hideActionButton()
            return true
        }
        return false
    }

    /**
     * Marks playback as allowed and tells the view model that play was pressed.
     */
    private fun markPlaybackStarted() {
        playerController.getAllowedToPlay().set(true)
        viewModel.onPlayClicked()
    }

    /**
     * A null link is ignored. openInApp is the opposite of the event's forceExternal flag. If the
     * link cannot be opened, a snackbar reports it.
     */
    private fun showDialogMessage(url: String?, openInApp: Boolean) {
        if (url != null) {
            context?.openLink(url, openInApp, null) { showPlayerAdaptiveSnackbar(getString(R.string.link_open_error)) }
        }
    }

    /**
     * Despite the parameter name, the flag comes from WatchListEvent.isAdded.
     */
    private fun showToggleMessage(isFavorite: Boolean) {
        val message = if (isFavorite) getString(R.string.added_to_favorites) else getString(R.string.removed_from_favorites)
        showPlayerAdaptiveSnackbar(message)
    }

    private fun toggleFavorite() {
        // A null watch-list value counts as not in the list, so the click adds the asset.
        if (viewModel.inWatchList.value == true) {
            viewModel.removeFromWatchList()
        } else {
            viewModel.addToWatchList()
        }
    }

    /**
     * The view id picks the action, and unknown or null views do nothing. Lock and unlock differ
     * only in order: lock shows its snackbar before switching the UI mode, unlock switches first.
     */
    override fun onControlClick(view: View?, player: PlayerScreenController) {
        when (view?.id) {
            R.id.play_button -> markPlaybackStarted()
            R.id.exo_custom_favorite -> toggleFavorite()
            R.id.exo_custom_seek_backward -> playerController.player?.seekBack()
            R.id.exo_custom_seek_forward -> playerController.player?.seekForward()
            R.id.exo_custom_lock -> {
                showPlayerAdaptiveSnackbar(getString(R.string.player_screen_locked))
                controlsView()?.setControlUIMode(VideoPlayerLayout.UIMode.LOCKED, false)
                setControlsLocked(true)
                setSubtitlesHintEnabled(true)
            }

            R.id.exo_custom_unlock -> {
                controlsView()?.setControlUIMode(VideoPlayerLayout.UIMode.DEFAULT, false)
                showPlayerAdaptiveSnackbar(getString(R.string.player_screen_unlocked))
                setControlsLocked(false)
                setSubtitlesHintEnabled(false)
            }

            R.id.exo_custom_enable_disable_subtitles -> {
                val state = playerSettingApplier.getToggleState()
                // The player UI's toggle state is converted to the mobile state enum by constant
                // name for logging.
                viewModel.logSubtitlesToggle(tv.oneplusone.player.mobile.state.ToggleBtnState.valueOf(state.name))
                updateSubtitlesToggle(state)
            }

            R.id.btn_player_action -> player.refresh()
            // Seeks to an absolute position equal to the intro length in milliseconds, which lands
            // just past an intro that starts at zero.
            R.id.skip_intro_button -> playerController.seekTo(skipIntroControlsPlugin.getSkipIntroDurationMs())
        }
    }

    /**
     * Both toggle values map directly to ENABLED or DISABLED. HIDDEN is set only by
     * refreshSubtitlesState when there are no tracks.
     */
    private fun updateSubtitlesToggle(state: ToggleBtnState) {
        when (state) {
            ToggleBtnState.ON -> controlsView()?.setSubtitlesToggleState(SubtitlesToggleState.ENABLED)
            ToggleBtnState.OFF -> controlsView()?.setSubtitlesToggleState(SubtitlesToggleState.DISABLED)
        }
    }

    companion object
}
