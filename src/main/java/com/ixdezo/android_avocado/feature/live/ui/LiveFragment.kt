/*
 * Runs the live TV player screen: it binds either a portrait or a landscape layout, watches the
 * activity-scoped LiveViewModel, and turns its channel, playable-info, loading, failure and action
 * events into player, stub, navigation and panel changes. Playback goes through
 * livePlayerController, a LiveStateHolder that also serves as the base class's screen controller,
 * together with the base playerController, while liveController drives live and seek mode on the
 * current player layout. onViewCreated wires the observers, back callbacks, tabs, swipe listener
 * and banners, and onDestroyView clears the view-bound parts; the fragment instance itself is
 * retained across configuration changes. Back presses pass through several stacked callbacks whose
 * order decides which one handles a press, and orientation is managed through
 * screenOrientationHelper, with tablets kept in landscape while the network is up.
 */
package com.ixdezo.android_avocado.feature.live.ui

import timber.log.Timber
import ad.banner.MobileAdBannerUiModel
import analytics.ad.AdEventTracker
import app.ads.events.AdBannerEvent
import app.banner.AdBannerComposeViewProvider
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ui.StyledPlayerView
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.feature.live.model.SelectedChannel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.android.domain.exception.ErrorAfterAction
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.exception.UserListFailure
import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android.domain.model.live.epg.PlayType
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.voting.model.CurrentVoting
import com.ixdezo.android_avocado.R
import videoplayer.orientation.OrientationHost
import com.ixdezo.android_avocado.base.content.ContentModelProvider
import com.ixdezo.android_avocado.base.error.BottomTextType
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.bindCallbackAction
import com.ixdezo.android_avocado.base.error.toErrorPayload
import com.ixdezo.android_avocado.base.observeNavigationResult
import com.ixdezo.android_avocado.base.snackbar.AnchorableSnackBar
import com.ixdezo.android_avocado.feature.advertising.banner.model.AdBannerViewType
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.auth.calback.CallbackEvent
import com.ixdezo.android_avocado.feature.catfish.RegistrationCatfishDialog
import com.ixdezo.android_avocado.feature.catfish.data.InitAuthorizationCatfishBannerRequestData
import com.ixdezo.android_avocado.feature.live.LivePlayType
import com.ixdezo.android_avocado.feature.live.LiveStateHolder
import com.ixdezo.android_avocado.feature.live.error.providers.LiveStubProvider
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.ui.channel.LiveLoginCallLocations
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.EpgUtils
import com.ixdezo.android_avocado.feature.live.ui.epg.model.ChannelAdditionalInfo
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramPreviewMapper
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.FullscreenContainerPlayerView
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeFragment
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.subscription.SubscriptionCallbackFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.contentError.ui.ContentUnavailableErrorFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManager
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment
import com.ixdezo.android_avocado.feature.videoplayer.PlayerScreenController
import com.ixdezo.android_avocado.feature.videoplayer.control.button.PlayerViewControl
import com.ixdezo.android_avocado.feature.videoplayer.live.LiveModeController
import com.ixdezo.android_avocado.feature.videoplayer.live.LiveSeekHelper
import com.ixdezo.android_avocado.feature.videoplayer.live.LiveStateHandler
import com.ixdezo.android_avocado.feature.videoplayer.live.ProgramLivePositionCallback
import com.ixdezo.android_avocado.feature.videoplayer.live.SwitchReason
import com.ixdezo.android_avocado.feature.videoplayer.ui.DoubleTapPlayerView
import com.ixdezo.android_avocado.feature.videoplayer.ui.LiveModeSwitcher
import com.ixdezo.android_avocado.feature.videoplayer.ui.LiveUIController
import com.ixdezo.android_avocado.feature.videoplayer.ui.SeekUIController
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerControls
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerLayout
import com.ixdezo.android_avocado.feature.voting.authobserver.VotingOnAuthObserver
import com.ixdezo.android_avocado.feature.voting.view.PlayerVotingButton
import com.ixdezo.android_avocado.helpers.extention.observeFlowStarted
import com.ixdezo.android_avocado.helpers.extention.loadImage
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android_avocado.util.addPageChangeCallback
import com.ixdezo.android_avocado.util.addTabListener
import com.ixdezo.android_avocado.util.bindPagerAdapter
import com.ixdezo.android_avocado.util.getRegistrationCatfishVisibilityAuthState
import com.ixdezo.android_avocado.util.isAttachedToNavHost
import com.ixdezo.android_avocado.util.isRootDestination
import com.ixdezo.android_avocado.util.isTablet
import com.ixdezo.android_avocado.util.observeOnce
import com.ixdezo.android_avocado.util.showTooltip
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView
import com.ixdezo.android_avocado.widget.SwipeGestureListener
import com.ixdezo.android_avocado.widget.skeleton.Skeleton
import contenterror.ContentUnavailableEvent
import com.ixdezo.android_avocado.databinding.FragmentLiveBinding
import com.ixdezo.android_avocado.databinding.ItemChannelTabBinding
import com.ixdezo.android_avocado.databinding.LayoutSwipeChannelsHintBinding
import unnamed.unsafeAutoClearedValue
import app.injection.FragmentInjection
import app.layout.GravityPositioner
import com.ixdezo.android.core.navigation.ActionEvent
import extensions.fadeOut
import app.ui.ext.dialNumber
import app.ui.ext.hide
import app.ui.ext.isLandscape
import extensions.observe
import link.openLink
import app.ui.ext.setVisible
import app.ui.ext.show
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import java.io.Closeable
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import liveplayer.PlayerTypeState
import live.playback.LivePlayRequest
import com.ixdezo.android_avocado.feature.live.VirtualAudioTrackPlugin
import tiles.ActionTileModel
import tv.oneplusone.player.analytics.metadata.AnalyticsSourceMetadata
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper
import com.ixdezo.android_avocado.feature.videoplayer.pip.PictureInPictureStateCallback
import tv.oneplusone.player.core.refactor.state.PlayerState
import prefs.AppPreferences
import com.ixdezo.android_avocado.navigation.navigateSafe
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider
import tv.oneplusone.core.model.purchase.ProductType
import tv.oneplusone.player.core.refactor.plugin.Plugin
import tv.oneplusone.player.core.error.PlayerError
import vendorpromo.VendorPromoCodeObserver
import app.voting.VotingNavigator

/**
 * The fragment is its own controller visibility listener: setSwipeGestureEnabled registers it
 * under the "Swipe" key, so onVisibilityChanged sees each time the player controls show or hide.
 */
@FragmentInjection
class LiveFragment : BaseVideoPlayerFragment<LiveViewModel>(), StyledPlayerView.ControllerVisibilityListener {

    @Inject
    lateinit var styleConfigProvider: StyleConfigProvider

    @Inject
    lateinit var screenOrientationHelper: ScreenOrientationHelper

    @Inject
    lateinit var vendorPromoCodeFirestoreManager: VendorPromoCodeFirestoreManager

    @Inject
    lateinit var virtualAudioTrackPlugin: VirtualAudioTrackPlugin

    @Inject
    lateinit var liveStubProvider: LiveStubProvider

    /**
     * initStubs in onCreate replaces the injected instance with one built from this fragment's
     * renderer params and sessionState, so the base class gets that rebuilt provider after
     * onCreate.
     */
    override fun stubProvider(): LiveStubProvider = liveStubProvider

    @Inject
    lateinit var freeAccessFeatureProvider: FreeAccessFeatureProvider

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * Not injected, yet initStubs reads it during onCreate, so it has to be assigned before then
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var sessionState: IUserSessionState

    @Inject
    lateinit var adBannerViewProvider: AdBannerComposeViewProvider

    @Inject
    lateinit var adBannerEventHandler: AdEventTracker

    /**
     * Portrait binding; initPlayer sets either this or landLayout, depending on isLandscape at
     * bind time, so in one view usually only one of them is non-null.
     */
    private var layout: FragmentLiveBinding? by unsafeAutoClearedValue()
    /**
     * Landscape binding, set only by initPlayer when the view is bound in landscape;
     * videoPlayerLayout falls back to it when the portrait binding has no player layout.
     */
    private var landLayout: FragmentLiveBinding? by unsafeAutoClearedValue()
    /**
     * Set in setupTabs and detached in releasePlayerViews.
     */
    private var tabLayoutMediator: TabLayoutMediator? by unsafeAutoClearedValue()

    /**
     * Activity-scoped, so the same view model outlives this fragment's views and is also passed
     * into livePlayerController.
     */
    override val viewModel: LiveViewModel by activityViewModels()

    /**
     * Evaluated once per instance; with retainInstance set in onCreate the choice holds for the
     * life of the retained fragment.
     */
    override val layoutResId by lazy {
        if (isTablet()) R.layout.fragment_live_tablet else R.layout.fragment_live
    }

    /**
     * Starts disabled; the page change listener enables it on the info page, and the back handler
     * itself disables it after it removes a child host fragment.
     */
    private val backCallback = BackPressedCallback()
    private var voteRequestHandler: VotingOnAuthObserver? = null
    /**
     * Rebuilt for each view by initLiveModeController and set to null in onDestroyView, so calls
     * on it before a view exists do nothing.
     */
    private var liveController: LiveModeController? = null
    /**
     * Shared with liveController, which gets it as the program state handler; onChannelChanged
     * feeds it the EPG flag and the current program preview.
     */
    private var programInfoController = LiveStateHandler()
    private val seekState = LiveSeekHelper()

    /**
     * Lazy so the injected manager is read only after injection has run.
     */
    private val vendorPromoCodeObserver by lazy {
        VendorPromoCodeObserver(vendorPromoCodeFirestoreManager)
    }

    /**
     * User tab taps are tracked with false as the second argument, while showChannelsTab and
     * showInfoTab track the same indices with true.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                viewModel.trackSectionClick(tab.position, false)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Back handling is on only while the second page is shown, so a back press there returns to
     * the first tab before anything else.
     */
    private var pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            setBackCallbackEnabled(position == 1)
        }
    }

    /**
     * Set while the PIN screen is pending; startPlaybackIfNeeded skips playback until a successful
     * validation clears it.
     */
    private var pinDialogShown = false
    private var pinEventShown: ActionEvent? = null
    /**
     * Dismiss actions of open hint popups; they are all closed and the list cleared when controls
     * appear, on stop, when the loader hides and on HideSwipeChannelsHint.
     */
    private var closeables: MutableList<Closeable> = ArrayList()
    /**
     * Kept so the callback can remove itself before passing the press on to the next handler.
     */
    private var backPressCallback: OnBackPressedCallback? = null

    /**
     * Lazy because requireContext needs an attached fragment; the first gesture callback switches
     * with next false and the second with next true.
     */
    private val touchListener by lazy {
        SwipeGestureListener(
            requireContext(),
            { switchChannel(false) },
            { switchChannel(true) }
        )
    }

    /**
     * Built on first use on the main thread; it gets the view model's saveLastLocation as a
     * callback along with the PIP and configuration helpers.
     */
    private val livePlayerController: LiveStateHolder by lazy(LazyThreadSafetyMode.NONE) {
        LiveStateHolder(
            viewModel,
            this,
            pipVideoManager,
            changeConfigurationDetector,
            viewModel::saveLastLocation,
            freeAccessFeatureProvider,
            authRepository
        )
    }

    override fun screenController(): PlayerScreenController = livePlayerController

    /**
     * Shows the generic swipe snackbar unless hints are suppressed.
     */
    private fun showSwipeHint(offset: Int) {
        // Suppressed while the controller is fully shown or the screen is not currently landscape.
        if (shouldSkipHints()) {
            return
        }
        showPlayerAdaptiveSnackbar(getString(R.string.live_player_snackbar_message), R.drawable.ic_player_snackbar_info)
    }

    /**
     * A noRedirect banner leaves the current view in place. Only empty removes it. The click handler
     * ignores the redirect URL and looks up the action from the banner.
     */
    private fun onAdBannerChanged(banner: MobileAdBannerUiModel) {
        if (banner == MobileAdBannerUiModel.empty) {
            videoPlayerLayout()?.removeAdBanner()
        } else if (banner != MobileAdBannerUiModel.noRedirect) {
            // A new ComposeView is created for each real banner; the click callback ignores its
            // redirect URL and wraps the banner in a click event for onAdBannerClick.
            val view = adBannerViewProvider.provideBannerView(
                AdBannerViewType.FOOTER,
                banner,
                { redirectUrl: String -> onAdBannerClick(AdBannerEvent.AdBannerClickEvent(banner)) },
                ComposeView(requireContext())
            )
            videoPlayerLayout()?.showAdBanner(view)
        }
    }

    /**
     * Runs only for landscape that is not forced and when the fragment is not attached to the nav
     * host; a back press then rotates the screen instead of leaving.
     */
    private fun setupFullscreenBackCallback() {
        if (!isForceLandscape() && isLandscape() && !isAttachedToNavHost()) {
            // Tied to viewLifecycleOwner, so the callback is removed with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                screenOrientationHelper.rotateScreenAndEnforce(true)
            }
        }
    }

    /**
     * A null argument leaves that button as it is; for example (true, null) shows start-over and
     * keeps back-to-live unchanged.
     */
    private fun updateBackToLiveStatus(startOverEnabled: Boolean?, liveEnabled: Boolean?) {
        val controls = videoPlayerLayout()
        if (controls != null) {
            if (startOverEnabled != null) {
                controls.setStartOverVisible(startOverEnabled)
            }
            if (liveEnabled != null) {
                controls.setBackToLiveVisible(liveEnabled)
            }
        }
    }

    /**
     * An unauthorized user goes to login with the voting stored on voteRequestHandler, which was
     * built with openVoting as its callback.
     */
    private fun onVotingClick(voting: CurrentVoting) {
        if (viewModel.isAuthorized()) {
            openVoting(voting)
            return
        }
        navigateToLoginForVoting(voting)
    }

    /**
     * Binds the button of the binding for the current orientation; the other binding is normally
     * unset, so at most one button is updated.
     */
    private fun showVotingButton(voting: CurrentVoting?) {
        if (isLandscape()) {
            landLayout?.voteButton?.let { bindVotingButton(it, voting) }
        } else {
            layout?.voteButton?.let { bindVotingButton(it, voting) }
        }
    }

    private fun setBackCallbackEnabled(enabled: Boolean) {
        backCallback.isEnabled = enabled
    }

    /**
     * Returns whether the fragment was added when the removal was scheduled, or false when no
     * fragment has the tag; commit runs the removal asynchronously.
     */
    private fun removeChildFragment(tag: String): Boolean {
        val fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            val added = fragment.isAdded
            childFragmentManager.beginTransaction().remove(fragment).commit()
            return added
        }
        return false
    }

    /**
     * A null voting hides the button; otherwise the click listener captures this exact voting.
     */
    private fun bindVotingButton(button: PlayerVotingButton, voting: CurrentVoting?) {
        if (voting == null) {
            button.setVisible(false)
            return
        }
        button.setVoting(voting)
        button.setOnClickListener { onVotingClick(voting) }
        button.setVisible(true)
    }

    /**
     * When disabled the listener becomes a no-op lambda, so double taps do nothing; onStart
     * enables it only in landscape.
     */
    private fun setupDoubleTap(enabled: Boolean) {
        if (!enabled) {
            videoPlayerLayout()?.setDoubleTapListener { }
        } else {
            videoPlayerLayout()?.setDoubleTapListener { expandMinimizedPlayer() }
        }
    }

    /**
     * Rebuilds the controls for the new play type and catch-up flag, then maps the play type to a
     * layout mode; a null config changes nothing.
     */
    private fun onPlayerControlsChanged(config: PlayerTypeState?) {
        if (config == null) {
            return
        }
        videoPlayerLayout()?.setupControls(LivePlayRequest(config.playType, config.isCatchupAvailable))
        setPlaybackMode(config.playType)
    }

    /**
     * Silence programs show a still preview instead of a stream; other playables start playback
     * and report the content id to the view model.
     */
    private fun onPlayableInfoChanged(info: PlayableInfo?) {
        if (info == null) {
            Timber.d("No playable was found")
            return
        }
        if (info.playType == PlayType.SILENCE) {
            playSilenceProgram()
            return
        }
        startPlayback(info)
        viewModel.onPlaybackStarted(info.contentId)
    }

    /**
     * Shows or hides the view with id exo_custom_favorite, which onControlClick handles as the
     * exit-fullscreen or back control.
     */
    private fun setCloseButtonVisible(visible: Boolean) {
        val view: View? = videoPlayerLayout()
        view?.findViewById<View>(R.id.exo_custom_favorite)?.setVisible(visible)
    }

    /**
     * Refreshes the whole screen for a newly selected channel; a null channel is ignored.
     */
    private fun onChannelChanged(channel: SelectedChannel?) {
        if (channel == null) {
            return
        }
        viewModel.requestAdBannerForChannel()
        val program = viewModel.getCurrentProgram()
        val nextProgram = viewModel.getNextProgram()
        // The two flags are exclusive: a live program needing start-over shows only start-over, a
        // live one that does not shows only back-to-live, and a missing or non-live program shows
        // neither.
        val showLive = program != null && program.isInLive && !program.needStartOver
        val showStartOver = program != null && program.isInLive && program.needStartOver
        // The view model is asked to schedule the end of the current program, which may be null.
        viewModel.scheduleProgramEnd(program)
        updateFullscreenInfo(channel, program, nextProgram)
        updateChannelTitle(channel, program)
        val controls = videoPlayerLayout()
        if (controls != null) {
            controls.setMuted(channel.isFavorite)
            controls.setBackToLiveVisible(showLive)
            controls.setStartOverVisible(showStartOver)
            val broadcast = channel.programData
            if (broadcast != null) {
                // Without EPG data the live state is marked undetermined; with no programData at
                // all the flag is left as it was.
                controlsView()?.setLiveUndetermined(!broadcast.isEpgExist)
            }
            videoPlayerLayout()?.setFastForwardEnabled(channel.isFastForwardEnabled)
        }
        // Null when the channel has no programData, so the handler can tell unknown apart from no
        // EPG.
        programInfoController.hasEpg = channel.programData?.isEpgExist
        // The program preview carries catch-up, virtual and PIN-protection flags taken from the
        // channel.
        if (program != null) {
            programInfoController.updateProgram(
                ProgramPreviewMapper().toPreview(
                    program,
                    ChannelAdditionalInfo(channel.isCatchupExist, channel.isVirtual(), channel.pinProtected)
                )
            )
        }
    }

    /**
     * Present only in the portrait binding, so in landscape no catfish banner is loaded.
     */
    private fun getBannerContainer(): ViewGroup? = layout?.liveRecyclerContainer?.catfishContainer?.root

    private fun setSwipeGestureEnabled(enabled: Boolean) {
        setControllerVisibilityListener(enabled, "Swipe", this)
    }

    /**
     * Ignored while the controls are locked or when the view model has no channel in that
     * direction.
     */
    private fun switchChannel(next: Boolean) {
        if (controlsView()?.controlUIMode != VideoPlayerLayout.UIMode.LOCKED && viewModel.hasChannelAtOffset(next)) {
            // The old stream is stopped and the loader shown before the view model switches, so
            // nothing plays under the loader; a HidePlayerLoader event fades it out later.
            playerView()?.hideController()
            requireView().findViewById<View>(R.id.fl_loader).show()
            playerController.stopPlayback()
            viewModel.switchChannel(next)
        }
    }

    /**
     * onStart passes isLandscape, so swipe-to-switch works only in landscape, and onStop always
     * removes it.
     */
    private fun setupTouchListener(enabled: Boolean) {
        if (!enabled) {
            videoPlayerLayout()?.setOnTouchListener(null)
        } else {
            videoPlayerLayout()?.setOnTouchListener(touchListener)
        }
    }

    /**
     * Only an explicit false tears playback down; null and true leave the player running.
     */
    private fun onPlaybackAllowedChanged(allowed: Boolean?) {
        if (allowed != null && !allowed) {
            // The holder is stopped before the player stops and is released.
            livePlayerController.stop()
            playerController.stopPlayback()
            playerController.release()
        }
    }

    /**
     * Returns true only when a stub was shown. The stub stands for the selected channel: the stream
     * of a channel played before stops under it, and the channel's loading ends, so the skeleton
     * gives the player layout that holds the stub back. The player view is reattached unless the
     * player is already attached and the view already holds a player, so the stub and the player
     * share one surface.
     */
    private fun showStub(stub: Any?): Boolean {
        if (stub != null && stateSaveController.canRender(stub)) {
            stateSaveController.render(stub)
            playerController.stopPlayback()
            viewModel.hideProgress()
            viewModel.hidePlayerLoader()
            if (playerController.hasPlayerView()) {
                if (playerView()?.player != null) {
                    return true
                }
            }
            playerController.attachView(playerView(), true)
            return true
        }
        return false
    }

    /**
     * In PIP the player controller and the portrait channel panel, tabs and info, are hidden;
     * leaving PIP shows them again.
     */
    private fun updateControlsForPip(isInPip: Boolean) {
        val showControls = !isInPip
        playerView()?.useController = showControls
        layout?.liveRecyclerContainer?.let { panel ->
            panel.liveChannelInfo.root.setVisible(showControls)
            panel.channelTabs.setVisible(showControls)
            panel.root.setVisible(showControls)
        }
    }

    /**
     * The double-tap action: it expands the bottom panel only when the controls are minimized.
     */
    private fun expandMinimizedPlayer() {
        if (controlsView()?.controlUIMode == VideoPlayerLayout.UIMode.MINIMIZED) {
            getFullscreenContainer()?.setBottomPanelExpanded(true)
        }
    }

    /**
     * Replays the current preview when there is one; otherwise re-selects the selected channel by
     * uuid, and does nothing when neither exists.
     */
    private fun reloadChannel() {
        val preview = viewModel.getCurrentChannelPreview()
        if (preview != null) {
            playPreview(preview, true)
            return
        }
        val channelId = viewModel.getSelectedChannel()?.uuid
        if (channelId != null) {
            viewModel.selectChannelById(channelId)
        }
    }

    /**
     * Portrait only: it returns at once without the portrait binding.
     */
    private fun updateChannelTitle(channel: SelectedChannel, program: Program?) {
        val title = layout?.liveRecyclerContainer?.liveChannelInfo ?: return
        // A blank icon URL gets the placeholder instead of a load attempt.
        if (channel.iconUrl.isBlank()) {
            title.channelIcon.setImageResource(R.drawable.ic_channel_logo_placeholder)
        } else {
            title.channelIcon.loadImage(channel.iconUrl)
        }
        title.favoriteIcon.isSelected = channel.isFavorite
        val broadcast = channel.programData
        if (broadcast == null) {
            title.subtitleView.text = null
            title.subtitleView.hide()
        } else {
            // A blank program name falls back to the no-description string.
            var subtitle = broadcast.programName
            if (subtitle.isBlank()) {
                subtitle = resources.getString(R.string.live_no_description)
            }
            title.subtitleView.text = subtitle
            title.subtitleView.show()
        }
        // A missing program counts as empty.
        val isProgramEmpty = program?.isEmpty() ?: true
        // The first operand is true only when isEpgExist is true; for example, a channel without
        // programData and with no program hides the title.
        title.titleView.setVisible(!(channel.programData?.isEpgExist != true) || !isProgramEmpty)
        if (program != null) {
            // Start-over wording is used only for a non-empty program that is not live; a live or
            // empty program gets the live-now text and icon.
            val (textRes, iconRes) = if (!program.isInLive && !program.isEmpty()) {
                R.string.start_over_available to R.drawable.ic_start_over_available
            } else {
                R.string.live_now to R.drawable.ic_live_now
            }
            title.titleView.setText(textRes)
            title.titleView.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(requireContext(), iconRes),
                null,
                null,
                null
            )
        }
    }

    /**
     * Used on stop and from the back handler to return to the channels page.
     */
    private fun selectFirstTab() {
        layout?.liveRecyclerContainer?.channelTabs?.getTabAt(0)?.select()
    }

    /**
     * Has effect only while the screen is currently landscape, where the controls show the asset
     * info.
     */
    private fun updateFullscreenInfo(channel: SelectedChannel, program: Program?, nextProgram: Program?) {
        if (screenOrientationHelper.isCurrentLandscape) {
            val controls = controlsView()
            val broadcastTitle = channel.programData?.programName
            // Null when there is no next program, so no next line is shown.
            val nextTitle = nextProgram?.title?.let { resources.getString(R.string.live_next_program, it) }
            var time: String? = null
            if (program != null) {
                time = EpgUtils.formatTimeFrameFromContext(requireContext(), program.start, program.finish)
            }
            // The && binds first, so the start-over label is used when the program is null, not
            // live, or live but needing start-over; for example a live program without start-over
            // gives live-now.
            val statusLabel = if (program != null && program.needStartOver || program == null || !program.isInLive) {
                resources.getString(R.string.start_over_available)
            } else {
                resources.getString(R.string.live_now)
            }
            // The status is the formatted time range when known, a bullet separator, and the label.
            val status = if (time != null) time + " \u2022 " + statusLabel else statusLabel
            // Info is shown on tablets or in landscape, and only while the network is connected.
            val infoAvailable = canShowFullscreenInfo()
            controls?.setAssetInfo(channel, broadcastTitle, nextTitle, status, infoAvailable)
        }
    }

    /**
     * Skipped while the player is not ready or the PIN screen is pending.
     */
    private fun startPlaybackIfNeeded() {
        if (playerController.isPlayerReady() && !pinDialogShown) {
            // Posted to the view's queue, so the request runs after the current frame's work;
            // nothing runs when there is no view.
            view?.post {
                viewModel.requestPlayback()
            }
        }
    }

    /**
     * The controller is usable everywhere except in PIP.
     */
    private fun updateUseController() {
        playerView()?.useController = !pipVideoManager.isInPipMode
    }

    /**
     * Reads the key written by saveAgeConfirmationState, defaulting to false when there is no
     * bundle.
     */
    private fun restoreAgeConfirmationState(bundle: Bundle?) {
        val shown = bundle?.getBoolean("key_state_age_confirmation_showed") ?: false
        videoPlayerLayout()?.setAgeConfirmationShown(shown)
    }

    /**
     * The plain casts throw when videoPlayerLayout is null or lacks SeekUIController or
     * LiveUIController, so this must run once a player layout is bound; the position callback uses
     * a safe cast and may be null.
     */
    private fun initLiveModeController() {
        programInfoController.positionCallback = videoPlayerLayout() as? ProgramLivePositionCallback
        liveController = LiveModeController(
            viewModel as LiveModeSwitcher,
            playerController,
            seekState,
            programInfoController,
            videoPlayerLayout() as SeekUIController,
            videoPlayerLayout() as LiveUIController
        )
    }

    /**
     * Stores whether the controls are visible, or false without controls, under the key read on
     * restore.
     */
    private fun saveAgeConfirmationState(bundle: Bundle) {
        val shown = controlsView()?.isControlsVisible()
        bundle.putBoolean("key_state_age_confirmation_showed", shown ?: false)
    }

    private fun initPortraitLayout() {
        layout
    }

    /**
     * Offline it shows a network error whose retry repeats the last request, and selects nothing.
     */
    private fun playPreview(preview: LivePreview, fromUser: Boolean) {
        if (!viewModel.isNetworkConnected()) {
            showErrorScreen(General.NetworkConnection(), onRetry = { viewModel.retryLastRequest() })
            return
        }
        viewModel.showProgress()
        // The favorite icon is updated from the preview at once, before the selection completes.
        layout?.liveRecyclerContainer?.liveChannelInfo?.favoriteIcon?.isSelected = preview.isFavorite
        viewModel.selectChannel(preview, true, fromUser)
    }

    /** Returns 1 for the portrait layout and 0 for the landscape one. */
    private fun initOrientation(): Int {
        val pipRequested = pipVideoManager.isInPipMode
        val tree = Timber.tag("ScreenOrientationHelper")
        val message = "initOrientation isInLandscape=" + isLandscape() + " isForceLandscape=" + isForceLandscape()
        var orientation = 0
        tree.d(message)
        // PIP counts as portrait, but forced landscape always wins: a phone in landscape that
        // enters PIP gets 1, a tablet online always gets 0.
        if ((!isLandscape() || pipRequested) && !isForceLandscape()) {
            orientation = 1
        }
        setCurrentOrientation(orientation)
        return orientation
    }

    /**
     * A true result clears the pending flag and forces playback; false leaves the flag set, so
     * startPlaybackIfNeeded keeps skipping playback.
     */
    private fun observePinValidation() {
        observeNavigationResult("pin_validation_result_key", true) { validated: Boolean ->
            if (validated) {
                pinDialogShown = false
                viewModel.requestPlayback(force = true)
            }
        }
    }

    private fun initStubs() {
        val context = requireContext()
        val events = viewModel.actionEventLiveData
        // The layout lambdas read videoPlayerLayout at render time, so stubs follow whichever
        // binding exists then; the third lambda always returns false.
        val params = StubPlayerInfoViewRendererParams(context, { videoPlayerLayout() }, { videoPlayerLayout() }, { false }, events)
        liveStubProvider = LiveStubProvider(params, sessionState)
    }

    /**
     * Same as setBackCallbackEnabled but logged; the back handler uses it after removing a child
     * host fragment.
     */
    private fun setBackPressHandlingEnabled(enabled: Boolean) {
        Timber.d("setBackPressHandlingEnabled: $enabled")
        backCallback.isEnabled = enabled
    }

    private fun shouldSkipHints(): Boolean =
        playerView()?.isControllerFullyVisible() == true || !screenOrientationHelper.isCurrentLandscape

    /**
     * Both the orientation and connectivity are checked at call time.
     */
    private fun canShowFullscreenInfo(): Boolean =
        (isTablet() || screenOrientationHelper.isCurrentLandscape) && viewModel.isNetworkConnected()

    /**
     * Without a current asset id it does nothing and leaves the pending flag unchanged.
     */
    private fun navigateToPinCode() {
        val contentId = viewModel.currentAssetId() ?: return
        // Set before navigating so an onStart during the PIN screen does not request playback.
        pinDialogShown = true
        navigateSafe(R.id.action_liveFragment_to_askPinCodeFragment, AskPinCodeFragment.createBundle(false, contentId))
    }

    private fun setPlaybackMode(type: LivePlayType) {
        val mode = when (type) {
            LivePlayType.SILENCE -> VideoPlayerLayout.PlaybackMode.SILENCE
            LivePlayType.PREROLL -> VideoPlayerLayout.PlaybackMode.PREROLL
            // Catch-up and virtual live share the catch-up mode; any type not listed is treated as
            // live.
            LivePlayType.CATCHUP, LivePlayType.VIRTUAL_LIVE -> VideoPlayerLayout.PlaybackMode.CATCHUP
            else -> VideoPlayerLayout.PlaybackMode.LIVE
        }
        videoPlayerLayout()?.setMode(mode)
    }

    /**
     * The auth listener reads the view model's screen info lazily through the provider;
     * onDestroyView clears it with null.
     */
    private fun initBannerHost() {
        val root = layout?.liveRecyclerContainer?.catfishContainer?.root
        viewModel.setAuthChangeListener(
            getRegistrationCatfishVisibilityAuthState(root, ContentModelProvider { viewModel.screenInfo }, catfishBannerApi)
        )
    }

    private fun onAgeConfirmationChanged(required: Boolean) {
        if (required) {
            viewModel.onAgeConfirmationRequired()
        }
    }

    /**
     * The pending flag is cleared only after a tooltip is shown, so without an anchor view the
     * hint is tried again on the next start.
     */
    private fun showLiveHintIfNeeded() {
        if (AppPreferences.isLiveHintPending(requireContext())) {
            val title = getString(R.string.live_hint_title)
            val text = getString(R.string.live_hint_text)
            val activity = requireActivity()
            val anchor = activity.findViewById<View>(R.id.anchor)
            if (anchor != null) {
                val bottomNavigation = activity.findViewById<View>(R.id.bottomNavigationView)
                showTooltip(anchor, bottomNavigation, title, text)
                AppPreferences.setLiveHintPending(requireContext(), false)
            }
        }
    }

    /**
     * Does nothing when the host activity is not MainActivity.
     */
    private fun navigateToHome() {
        val mainActivity = activity as? MainActivity
        mainActivity?.openHome(null)
    }

    /**
     * The holder gets the info before the base class handles it, and liveController sets up the
     * player last; without a view liveController is null and that step is skipped.
     */
    private fun startPlayback(info: PlayableInfo) {
        livePlayerController.setPlayableInfo(info)
        handlePlayableInfo(info)
        liveController?.setupPlayer()
    }

    /**
     * commitAllowingStateLoss is used because this runs from onDestroyView, which may come after
     * the state is saved, when a plain commit would throw.
     */
    private fun removeChildFragments() {
        val fragments = childFragmentManager.fragments
        Timber.d("ChildFragment: $fragments")
        for (fragment in fragments) {
            if (fragment.isAdded) {
                childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Menu-driven: the channels section is tracked with index 0 and true, then the landscape
     * container shows its panel.
     */
    private fun showChannelsTab() {
        viewModel.trackSectionClick(0, true)
        landLayout?.containerPlayerView?.showPanelWithCallback()
    }

    /**
     * Tracks the info section with index 1 and true, then the landscape container shows its titled
     * panel.
     */
    private fun showInfoTab() {
        viewModel.trackSectionClick(1, true)
        landLayout?.containerPlayerView?.showTitledPanel()
    }

    /**
     * Needs both a selected channel and a current program, or it does nothing.
     */
    private fun playSilenceProgram() {
        val channel = viewModel.getSelectedChannel() ?: return
        val program = viewModel.getCurrentProgram() ?: return
        // Clearing the playable info keeps the holder from playing anything during silence; the
        // preview lasts finish minus start, e.g. start 1000 and finish 4600 give 3600 in the
        // program's units.
        livePlayerController.setPlayableInfo(null)
        showPreview(program.finish - program.start, program.start, channel.cover)
    }

    private fun navigateToLogin(assetId: String?, channelId: String?, onLogin: () -> Unit) {
        // The label depends on where the login was called from; the location is then reset to
        // PLAY, so later calls default to the play label.
        val location = viewModel.loginCallLocation
        val playLocation = LiveLoginCallLocations.PLAY
        val navigation = if (location == playLocation) {
            "button_play_live_tv_asset"
        } else {
            "button_favorite_from_asset_live_tv"
        }
        viewModel.loginCallLocation = playLocation
        // The one-shot observer is placed on the current entry before navigating, so the login
        // result written there runs onLogin; the callback ignores the value.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("bundleKeyLoginResult")
            ?.observeOnce { onLogin() }
        val bundle = Bundle()
        bundle.putString("bundleKeyLoginTitle", getString(R.string.live_login_title))
        bundle.putString("bundleKeyNavigation", navigation)
        bundle.putInt("bundleKeyNavigationLegacy", 1)
        navigateSafe(R.id.action_liveFragment_to_loginFragment, bundle)
    }

    private fun navigateToLoginForVoting(voting: CurrentVoting) {
        val bundle = Bundle()
        bundle.putString("bundleKeyLoginTitle", getString(R.string.live_login_to_watch_title))
        bundle.putString("bundleKeyNavigation", "button_play_live_tv_asset")
        bundle.putInt("bundleKeyNavigationLegacy", 1)
        // Stored before navigating so the voting can be picked up once login completes.
        voteRequestHandler?.storeVoting(voting)
        navigateSafe(R.id.action_liveFragment_to_loginFragment, bundle)
    }

    private fun navigateToSubscription(event: LiveActionEvent.SuggestionEvent) {
        // Playback is paused before leaving; a navigation failure is caught and logged instead of
        // crashing.
        playerController.pausePlayback(false)
        val result = runCatching {
            navigateSafe(
                R.id.promoCodeFragment,
                SubscriptionActivity.buildArgs(event.orderId, event.assetTitle, event.isPromo, ProductType.SVOD)
            )
        }
        if (result.isFailure) {
            Timber.e("Navigation cannot be performed due to " + result.exceptionOrNull())
        }
    }

    /**
     * Null before the view exists.
     */
    private fun getFullscreenContainer(): FullscreenContainerPlayerView? =
        view?.findViewById(R.id.container_fullscreen_player)

    private fun navigateToContentError(payload: ContentUnavailableErrorPayload) {
        navigateSafe(R.id.action_liveFragment_to_contentUnavailableErrorFragment, ContentUnavailableErrorFragmentArgs.Builder(payload).build().toBundle())
    }

    private fun openVoting(voting: CurrentVoting) {
        VotingNavigator.startVoting(requireContext(), voting)
    }

    /**
     * Returns early without the portrait tabs or pager.
     */
    private fun setupTabs() {
        val tabs = layout?.liveRecyclerContainer?.channelTabs ?: return
        val pager = layout?.liveRecyclerContainer?.tabsPager ?: return
        // The old adapter is dropped before binding a new one made for this view lifecycle.
        pager.adapter = null
        val lifecycle = viewLifecycleOwner.lifecycle
        pager.bindPagerAdapter(LiveTabsAdapter(childFragmentManager, lifecycle), viewLifecycleOwner.lifecycle)
        // The pager does not restore its own state, so each new view starts from the adapter's
        // first page.
        pager.isSaveEnabled = false
        tabs.addTabListener(tabSelectedListener, viewLifecycleOwner.lifecycle)
        pager.addPageChangeCallback(pageChangeListener, viewLifecycleOwner.lifecycle)
        // The mediator is attached last, after the adapter and listeners are in place;
        // releasePlayerViews detaches it.
        tabLayoutMediator = TabLayoutMediator(tabs, pager) { tab, position -> configureTab(tabs, tab, position) }
        tabLayoutMediator?.attach()
    }

    /**
     * Position 0 is titled with the channels string and position 1 with the info string; the two
     * positions get different gravity values.
     */
    private fun configureTab(tabLayout: TabLayout, tab: TabLayout.Tab, position: Int) {
        val binding = ItemChannelTabBinding.inflate(layoutInflater, tabLayout, false)
        var titleRes = 0
        if (position != 0) {
            if (position == 1) {
                titleRes = R.string.player_show_info
            }
        } else {
            titleRes = R.string.channels_additional_info
        }
        binding.tabTitle.text = resources.getString(titleRes)
        binding.tabTitle.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        binding.tabTitle.gravity = if (position == 0) 8388627 else 8388629
        tab.customView = binding.root
    }

    /**
     * Runs only when the configuration orientation equals 2; the listener is keyed by the class
     * simple name and removed with the same key in onDestroyView.
     */
    private fun setupPanelListener() {
        if (resources.configuration.orientation == 2) {
            val playerView = view?.findViewById<DoubleTapPlayerView>(R.id.video_player_view)
            playerView?.setControllerListener(LiveFragment::class.simpleName ?: "") { state ->
                landLayout?.voteButton?.setupBackground(state == 0)
                // Controller state 0 turns the vote button background on and moves the guideline
                // to 0.7; any other state gives 0.9.
                val percent = if (state == 0) 0.7f else 0.9f
                landLayout?.voteButtonBottomField?.setGuidelinePercent(percent)
            }
        }
    }

    /**
     * When the view model builds an action for the banner the click is tracked with it; otherwise
     * the tracker handles the raw event.
     */
    private fun onAdBannerClick(event: AdBannerEvent.AdBannerClickEvent) {
        val action = viewModel.createBannerClickAction(event.model)
        if (action != null) {
            adBannerEventHandler.trackEvent(requireContext(), event, action)
            return
        }
        adBannerEventHandler.onEvent(requireContext(), event)
    }

    private fun onAgeConfirmationNeeded(required: Boolean) {
        onAgeConfirmationChanged(required)
        videoPlayerLayout()?.setAgeConfirmationShown(required)
    }

    /**
     * Landscape only; it tracks a show of the banner currently held in the view model's flow.
     */
    private fun trackAdBannerView() {
        if (isLandscape()) {
            val action = viewModel.createBannerShowAction()
            if (action != null) {
                adBannerEventHandler.trackEvent(
                    requireContext(),
                    AdBannerEvent.AdBannerShowEvent(viewModel.getAdBannerFlow().value),
                    action
                )
            }
        }
    }

    /**
     * Runs in the fragment's scope, not the view's; after half a second the snackbar goes on the
     * current binding's root, and without a binding the coroutine stops before navigating.
     */
    private fun showCallbackRequestSuccessSnackbar() {
        lifecycleScope.launch {
            delay(500L)
            val binding = if (isLandscape()) landLayout else layout
            val root = binding?.root ?: return@launch
            showCallbackSentSuccessSnackbar(root)
            delay(500L)
            // After another half second, without a current preview the user goes home; otherwise
            // the pending channel is replayed.
            if (viewModel.getCurrentChannelPreview() == null) {
                navigateToHome()
            } else {
                viewModel.replayPendingChannel()
            }
        }
    }

    private fun showContentUnavailableError(payload: ContentUnavailableErrorPayload) {
        navigateToContentError(payload)
    }

    /**
     * Closing the PIP window while the fragment is below STARTED means it is not on screen, so the
     * holder is released and playback stopped.
     */
    private fun observePipClose() {
        pipVideoManager.addCallbackWithLifecycle(this, object : PictureInPictureStateCallback {
            override fun onPictureInPictureStateChanged(isInPictureInPictureMode: Boolean) {
                Timber.d("stopPlayer after close PIP -  isInPictureInPictureMode: $isInPictureInPictureMode")
                if (!isInPictureInPictureMode && !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    Timber.d("stopPlayer after close PIP")
                    livePlayerController.release()
                    playerController.stopPlayback()
                }
            }
        })
    }

    /**
     * The optional 300 ms delay runs before the callback screen is opened.
     */
    private fun showNoAvailableSubscriptionsCallbackScreen(withDelay: Boolean) {
        lifecycleScope.launch {
            if (withDelay) {
                delay(300L)
            }
            val bundle = SubscriptionCallbackFragmentArgs.Builder(SubscriptionCallbackType.NoAvailableSubscriptions)
                .setRootViewId(R.id.navigation_container)
                .build()
                .toBundle()
            navigateSafe(R.id.action_global_SubscriptionCallbackFragment, bundle)
        }
    }

    /**
     * Runs only while the check is enabled and disables it at once, so repeated limit errors open
     * one dialog; the third callback turns the check back on.
     */
    private fun handleStreamLimit() {
        if (viewModel.isStreamLimitCheckEnabled()) {
            playerController.stopPlayback()
            livePlayerController.setPlayableInfo(null)
            // Playback stops and the playable info is cleared, then the view is reattached to the
            // player.
            playerController.attachView(playerView(), true)
            viewModel.setStreamLimitCheckEnabled(false)
            showStreamLimitDialog(
                { openTermsOfService() },
                { viewModel.retryPendingChannel() },
                { viewModel.setStreamLimitCheckEnabled(true) }
            )
        }
    }

    /**
     * Returns null when both image URLs are null or hints are suppressed; the caller wraps the
     * result with a safe call.
     */
    private fun showSwipeChannelsHint(leftImageUrl: String?, rightImageUrl: String?, offset: Int): PopupWindow? {
        if (leftImageUrl == null && rightImageUrl == null || shouldSkipHints()) {
            return null
        }
        val params = FrameLayout.LayoutParams(-1, -2)
        val container = FrameLayout(requireContext())
        container.layoutParams = params
        val binding = LayoutSwipeChannelsHintBinding.inflate(layoutInflater, container, false)
        container.isFocusableInTouchMode = false
        val snackBar = AnchorableSnackBar()
        // The offset is passed as a long to place the popup.
        val window = snackBar.createPopup(requireView(), binding.root, GravityPositioner(17), offset.toLong(), -1, -2)
        // Each side image is shown only when its URL is non-null.
        binding.leftImage.setVisible(leftImageUrl != null)
        binding.leftImage.loadImage(leftImageUrl)
        binding.rightImage.setVisible(rightImageUrl != null)
        binding.rightImage.loadImage(rightImageUrl)
        return window
    }

    /**
     * Handled only at STARTED or later; entering PIP applies the player aspect ratio as
     * numerator:denominator, e.g. 16 and 9 give "16:9", and leaving restores the auto ratio
     * string.
     */
    override fun onPictureInPictureStateChanged(isInPip: Boolean) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (isInPip) {
                val rational = aspectRatio
                if (rational != null) {
                    onPipAspectRatioChanged("${rational.numerator}:${rational.denominator}")
                }
                onEnterPip()
                return
            }
            onPipAspectRatioChanged(getString(R.string.video_ratio_auto))
            onExitPip()
        }
    }

    /**
     * Needs the portrait catfish container; the tile model forwards banner events to the view
     * model and is passed to the banner API's remove call in a coroutine.
     */
    private fun handleCatfishBanners(banners: List<Any>) {
        val root = layout?.liveRecyclerContainer?.catfishContainer?.root ?: return
        val requestData = ActionTileModel(root, viewModel.screenInfo, banners, true) { event: HomeBannerEvent ->
            viewModel.onHomeBannerEvent(event)
        }
        lifecycleScope.launch {
            catfishBannerApi.remove(requestData)
        }
    }

    /**
     * Skipped for users who are neither authorized nor allowed to play.
     */
    private fun setupOrientation() {
        if (!viewModel.isAuthorized() && !viewModel.isPlaybackAllowed) {
            return
        }
        // Forced landscape enforces the landscape sensor and requests orientation 6 from the host;
        // otherwise the enforced sensor is released.
        if (isForceLandscape()) {
            screenOrientationHelper.setupEnforcedLandscapeSensor()
            screenOrientationHelper.setCurrentOrientation(6)
            requestOrientation(6)
            return
        }
        screenOrientationHelper.releaseEnforcedSensor()
    }

    /**
     * Enforcement is turned off before rotating.
     */
    fun exitFullscreen() {
        screenOrientationHelper.setEnforced(false)
        screenOrientationHelper.rotateScreenAndEnforce(true)
    }

    private fun openTermsOfService() {
        val bundle = Bundle()
        bundle.putString("bundleKeyPage", "TERMS_OF_SERVICE")
        navigateSafe(R.id.action_liveFragment_to_staticPageFragment, bundle)
    }

    /**
     * Swiping between channels works only while the controls are
     * hidden. When the controls appear, open hints are closed and the ad banner view is tracked.
     */
    override fun onVisibilityChanged(visibility: Int) {
        touchListener.setSwipeEnabled(visibility != View.VISIBLE)
        if (visibility == View.VISIBLE) {
            for (closeable in closeables) {
                closeable.close()
            }
            closeables.clear()
            trackAdBannerView()
        }
        controlsView()?.setDoubleTapRippleIcons(visibility != View.VISIBLE)
        // A swipe hint is considered only while the controls are hidden and in default mode; the
        // orientation and info state go with it.
        viewModel.showSwipeHintIfNeeded(
            visibility != View.VISIBLE,
            controlsView()?.controlUIMode == VideoPlayerLayout.UIMode.DEFAULT,
            screenOrientationHelper.isCurrentLandscape,
            controlsView()?.infoState ?: false
        )
        onControlsVisibilityChanged(visibility == View.VISIBLE)
    }

    /**
     * No effect on landscape tablets, where initSkeleton is skipped and skeletonScreen stays null.
     */
    private fun hideSkeleton() {
        skeletonScreen?.hide()
    }

    /**
     * The registration dialog is shown with showNow, so it is added at once under the
     * CATFISH_BANNER tag.
     */
    private fun initCatfishRegistrationBanner() {
        val container = layout?.liveRecyclerContainer?.catfishContainer ?: return
        val requestData = InitAuthorizationCatfishBannerRequestData(container, viewModel.screenInfo) {
            RegistrationCatfishDialog().showNow(childFragmentManager, "CATFISH_BANNER")
        }
        lifecycleScope.launch {
            catfishBannerApi.initAuthorizationBanner(requestData)
        }
    }

    /**
     * PIP and playback helpers are updated before the holder sees the state; the screen stays on
     * only while playing.
     */
    override fun handlePlayerState(state: PlayerState) {
        Timber.d("state = $state")
        updatePipState(state)
        updatePlaybackHelper(state)
        val view: View? = playerView()
        view?.keepScreenOn = state is PlayerState.Playing
        livePlayerController.handlePlayerState(state)
    }

    /**
     * PIP starts automatically only for users who may play.
     */
    override fun isAutoPipEnabled(): Boolean = viewModel.isAuthorized() || viewModel.isPlaybackAllowed

    override fun releasePlayerViews() {
        tabLayoutMediator?.detach()
    }

    override fun onPictureInPictureModeChanged2(isInPictureInPictureMode: Boolean) {
        updateUseController()
    }

    /**
     * Dispatches clicks from the player's custom controls; ids not listed are ignored.
     */
    override fun onControlClick(view: View?, player: PlayerScreenController) {
        when (view?.id) {
            // On tablets this acts as back; on phones it leaves fullscreen by rotating.
            R.id.exo_custom_favorite -> {
                if (isTablet()) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                } else {
                    exitFullscreen()
                }
            }

            // The user's request is passed as the switch reason so the controller can tell it from
            // automatic switches.
            R.id.fullscreen_back_button -> liveController?.switchToLive(reason = SwitchReason.UserAction)
            R.id.call_support -> dialNumber(getString(R.string.subscription_upa_support_phone), getString(R.string.user_not_phone_number_exception))
            R.id.tv_close_continue_watching -> showInfoTab()
            R.id.on_previous_channel_btn -> showChannelsTab()
            R.id.btn_start_favorite, R.id.fab_favorite -> viewModel.onFavoriteClicked()
            // The LOCKED mode also blocks switchChannel until unlock puts the mode back to
            // DEFAULT.
            R.id.btn_lock -> {
                showPlayerAdaptiveSnackbar(getString(R.string.lock))
                controlsView()?.setControlUIMode(VideoPlayerLayout.UIMode.LOCKED, false)
                setControlsLocked(true)
            }

            R.id.btn_unlock -> {
                controlsView()?.setControlUIMode(VideoPlayerLayout.UIMode.DEFAULT, false)
                showPlayerAdaptiveSnackbar(getString(R.string.unlock))
                setControlsLocked(false)
            }

        }
    }

    /**
     * Binds to the portrait player layout; without one no skeleton exists and show and hide do
     * nothing.
     */
    private fun initSkeleton() {
        val root = layout?.videoPlayerLayout ?: return
        skeletonScreen = Skeleton.bind(root).shimmer(true).angle(20).duration(1200).show()
    }

    private fun onProgressChanged(isLoading: Boolean?) {
        // 0: plain progress on landscape tablets, 1: skeleton elsewhere
        val loaderType = if (isLandscape() && isTablet()) 0 else 1
        // A null state changes nothing; for example loading true on a phone shows the skeleton,
        // and false on a landscape tablet only clears the plain progress.
        if (isLoading != null) {
            if (isLoading) {
                if (loaderType == 0) {
                    onLoadingChanged(true)
                    return
                }
                showSkeleton()
                return
            }
            onLoadingChanged(false)
            if (loaderType != 0) {
                hideSkeleton()
            }
        }
    }

    /**
     * On tablets the orientation sensor is paused after each change.
     */
    fun setCurrentOrientation(orientation: Int) {
        Timber.d("setCurrentOrientation: $orientation")
        screenOrientationHelper.setCurrentOrientation(orientation)
        if (isTablet()) {
            screenOrientationHelper.setSensorPaused(true)
        }
    }

    /**
     * Binds the inflated view as a landscape or portrait binding depending on the orientation at
     * this moment; the landscape path also attaches the fragment to the container and starts in
     * live mode.
     */
    override fun initPlayer() {
        val view = requireView()
        if (isLandscape()) {
            val binding = FragmentLiveBinding.bind(view)
            binding.containerPlayerView?.attachFragment(this)
            landLayout = binding
            videoPlayerLayout()?.setMode(VideoPlayerLayout.PlaybackMode.LIVE)
            return
        }
        layout = FragmentLiveBinding.bind(view)
    }

    /**
     * Tablets are kept in landscape only while online; offline they behave like phones.
     */
    private fun isForceLandscape(): Boolean = isTablet() && viewModel.isNetworkConnected()

    override fun controlsView(): VideoPlayerControls? = videoPlayerLayout()

    override fun playerView(): StyledPlayerView? = videoPlayerLayout()?.getPlayerView()

    /**
     * Prefers the binding that matches the orientation and falls back to the other, so a view
     * bound in one orientation still resolves a layout; null when neither is bound.
     */
    override fun videoPlayerLayout(): VideoPlayerLayout? {
        if (isLandscape()) {
            val fullscreenLayout = landLayout?.containerPlayerView?.videoPlayerLayout
            if (fullscreenLayout != null) {
                return fullscreenLayout
            }
            return layout?.videoPlayerLayout
        }
        val portraitLayout = layout?.videoPlayerLayout
        if (portraitLayout != null) {
            return portraitLayout
        }
        return landLayout?.containerPlayerView?.videoPlayerLayout
    }

    /**
     * The same retry action serves as the error action and the center button; only network errors
     * get the start icon.
     */
    private fun showErrorScreen(failure: Failure, onRetry: () -> Unit) {
        val retryAction = ErrorAction.CallbackAction("centerButtonKey").bindCallbackAction(this) { onRetry() }
        ErrorFragment.showErrorScreen(
            ErrorFragment.createArgumentsFromPayload(
                context = requireContext(),
                errorPayload = failure.toErrorPayload(),
                errorAction = retryAction,
                centerButtonAction = retryAction,
                showStartIconOnButton = failure is General.NetworkConnection
            ),
            null,
            findNavController()
        )
    }

    /**
     * A renderable stub takes precedence over every other handling.
     */
    private fun handleFailure(failure: Failure) {
        if (showStub(failure)) {
            return
        }
        when (failure) {
            is General.NetworkConnection -> showErrorScreen(
                General.NetworkConnection(),
                onRetry = { viewModel.retryLastRequest() }
            )

            is PlayerError.Undefine -> {
                // An undefined player error on a live connection shows that error; offline it is
                // shown as a network error.
                if (viewModel.isNetworkConnected()) {
                    showErrorScreen(failure, onRetry = { viewModel.retryLastRequest() })
                } else {
                    showErrorScreen(General.NetworkConnection(), onRetry = { viewModel.retryLastRequest() })
                }
            }

            is General.Restore -> Unit
            is RemoteServerError.UserIncorrectPinCodeError -> showPlayerAdaptiveSnackbar(getString(R.string.pin_incorrect))
            is RemoteServerError.PlayerStreamLimitReachedForHouseholdError -> handleStreamLimit()
            is UserListFailure -> showPlayerAdaptiveSnackbar(failure.message ?: getString(R.string.avocado_default_error_message))
            is RemoteServerError.AudioTrackSwitchError -> showFailure(failure)
            is PurchaseError.ProductNotFound -> showNoAvailableSubscriptionsCallbackScreen(true)
            else -> showErrorScreen(failure, onRetry = { viewModel.retryLastRequest() })
        }
    }

    /**
     * Portrait only: the player layout's dimension ratio is changed on a clone of the container's
     * constraints and applied back.
     */
    override fun onPipAspectRatioChanged(ratio: String) {
        val binding = layout ?: return
        val container = binding.liveContainerView ?: return
        val constraintSet = ConstraintSet()
        constraintSet.clone(container)
        val playerLayout: View? = binding.videoPlayerLayout
        if (playerLayout != null) {
            constraintSet.setDimensionRatio(playerLayout.id, ratio)
        }
        constraintSet.applyTo(container)
    }

    override fun onViewInflated(rootView: View) {
        super.onViewInflated(rootView)
        // In portrait the favorite icon's clicks go to this fragment; otherwise the system UI is
        // hidden.
        if (initOrientation() == 1) {
            layout?.liveRecyclerContainer?.liveChannelInfo?.favoriteIcon?.setOnClickListener(this)
            initPortraitLayout()
        } else {
            hideSystemUi()
        }
    }

    /**
     * Does nothing when the host activity is not an OrientationHost.
     */
    protected fun requestOrientation(orientation: Int) {
        val requester = activity as? OrientationHost
        requester?.requestOrientation(orientation)
    }

    /**
     * initStubs runs first so the stub provider is ready before the rest of the setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFullscreenContainer()?.isInLandscape = isLandscape()
        initStubs()
        // The instance is retained across configuration changes, so the lazy players, controllers
        // and callbacks outlive each view.
        retainInstance = true
        // Weak references, so the list does not keep destroyed fragments in memory.
        instances.add(WeakReference(this))
        setupOrientation()
        viewModel.attachLifecycle(lifecycle)
        voteRequestHandler = VotingOnAuthObserver(this, ::openVoting)
        observePipClose()
    }

    /**
     * Child fragments, the panel listener, the auth listener, the skeleton, liveController and the
     * swipe listener are all dropped before the base class tears the view down.
     */
    override fun onDestroyView() {
        removeChildFragments()
        if (resources.configuration.orientation == 2) {
            val playerView = view?.findViewById<DoubleTapPlayerView>(R.id.video_player_view)
            playerView?.setControllerListener(LiveFragment::class.simpleName ?: "", null)
        }
        viewModel.setAuthChangeListener(null)
        skeletonScreen = null
        liveController = null
        setSwipeGestureEnabled(false)
        super.onDestroyView()
    }

    override fun onDismiss() {
        if (screenOrientationHelper.isCurrentLandscape) {
            hideSystemUi()
        }
        super.onDismiss()
    }

    /**
     * The orientation helper is off while paused and back on in onResume.
     */
    override fun onPause() {
        super.onPause()
        screenOrientationHelper.setEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        updateUseController()
        screenOrientationHelper.setEnabled(true)
        if (screenOrientationHelper.isCurrentLandscape) {
            hideSystemUi()
        }
        // On return to the nav host it retries when offline or when the view model asks for a
        // reload.
        if (isAttachedToNavHost() && (!viewModel.isNetworkConnected() || viewModel.isReloadRequired())) {
            viewModel.retryLastRequest()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveAgeConfirmationState(outState)
    }

    /**
     * Playing is allowed again before the playback request, which startPlaybackIfNeeded posts.
     */
    override fun onStart() {
        super.onStart()
        playerController.getAllowedToPlay().set(true)
        startPlaybackIfNeeded()
        setupTouchListener(isLandscape())
        setupDoubleTap(isLandscape())
        val value = viewModel.getPlayableInfoLiveData().value
        // A silence program kept in the live data is shown again as a preview, since nothing plays
        // for it.
        if (value?.playType == PlayType.SILENCE) {
            playSilenceProgram()
        }
        showLiveHintIfNeeded()
        // Casting is offered only outside PIP and when the cast manager is available.
        controlsView()?.setChromecastEnabled(
            !pipVideoManager.isInPipMode && chromeCastManager.isAvailable()
        )
    }

    /**
     * The tabs go back to the first page, swiping is removed and open hints are closed.
     */
    override fun onStop() {
        super.onStop()
        selectFirstTab()
        setupTouchListener(false)
        for (closeable in closeables) {
            closeable.close()
        }
        closeables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered first, so events that arrive during the rest of the setup are
        // handled.
        initLiveData()
        setupFullscreenBackCallback()
        // Landscape tablets skip the skeleton and use the plain progress shown by
        // onProgressChanged.
        if (!isLandscape() || !isTablet()) {
            initSkeleton()
        }
        // In landscape that is not forced and at the root destination, back rotates the screen;
        // otherwise this callback removes itself and dispatches the press again to the next
        // handler.
        backPressCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (!isForceLandscape() && isLandscape() && isRootDestination()) {
                screenOrientationHelper.rotateScreenAndEnforce(false)
            } else {
                backPressCallback?.remove()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        controlsView()?.setCustomControlListener(this)
        val group = getBannerContainer()
        if (group != null) {
            viewLifecycleOwner.lifecycleScope.launch { catfishBannerApi.load(group) }
        }
        // Added last, so while enabled it takes the press before the callbacks added above, since
        // the dispatcher tries the most recently added enabled callback first.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        setCloseButtonVisible(viewModel.isNetworkConnected())
        setupPanelListener()
        observePinValidation()
        setupTabs()
        setSwipeGestureEnabled(true)
        // Needs a bound player layout, since the controller casts it to its interfaces.
        initLiveModeController()
        val controls = controlsView()
        if (controls != null) {
            controls.setDisabledDoubleTapListener { showPlayerAdaptiveSnackbar(getString(R.string.live_double_tap_disabled)) }
            controls.setDisabledSeekForwardListener { showPlayerAdaptiveSnackbar(getString(R.string.live_seek_forward_disabled)) }
        }
        initCatfishRegistrationBanner()
        initBannerHost()
        videoPlayerLayout()?.setInputBlockEnabled(true)
        vendorPromoCodeObserver.observe(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreAgeConfirmationState(savedInstanceState)
    }

    /**
     * Every stream except the catfish banners is observed through the observe helper; the catfish
     * list uses viewLifecycleOwner and the ad banner flow is collected while the view is started.
     */
    private fun initLiveData() {
        val model = viewModel
        observe(model.actionEventLiveData, ::onActionEvent)
        observe(model.failureEvent, ::handleFailure)
        observe(model.playbackAllowed, ::onPlaybackAllowedChanged)
        observe(model.loadingState, ::onProgressChanged)
        observe(model.getSelectedChannelLiveData(), ::onChannelChanged)
        observe(model.getPlayableInfoLiveData(), ::onPlayableInfoChanged)
        observe(model.getPlayerTypeLiveData(), ::onPlayerControlsChanged)
        observe(model.getVotingLiveData()) { result -> showVotingButton(result.voting) }
        viewModel.catfishBanners.observe(viewLifecycleOwner) { list -> handleCatfishBanners(list) }
        model.getAdBannerFlow().observeFlowStarted(viewLifecycleOwner, ::onAdBannerChanged)
    }

    /**
     * Only landscape adds the two extra controls, whose string resources match the tab titles.
     */
    override fun additionalControls(): List<PlayerViewControl> {
        if (!isLandscape()) {
            return emptyList()
        }
        return listOf(
            PlayerViewControl(PlayerViewControl.Type.ADDITIONAL, R.string.channels_additional_info),
            PlayerViewControl(PlayerViewControl.Type.INFO, R.string.player_show_info)
        )
    }

    override fun updateBottomNavVisibility() {
        // The bottom navigation is hidden in landscape whatever bottomNavVisible says.
        val showNavigationBottom = bottomNavVisible && !isLandscape()
        Timber.d("updateBottomNavVisibility: $showNavigationBottom : ${LiveFragment::class.java.simpleName}")
        val activity: Activity? = activity
        activity?.findViewById<DynamicBottomNavigationView>(R.id.bottomNavigationView)?.setVisible(showNavigationBottom)
    }

    /**
     * Built from the selected channel and current program, either of which may be null.
     */
    override fun analyticsMetadata(info: PlayableInfo): AnalyticsSourceMetadata =
        sourceMetadataBuilder.buildLiveMetadata(viewModel.getSelectedChannel(), viewModel.getCurrentProgram(), info)

    /**
     * Dispatches one-off view model events; types not listed are ignored.
     */
    private fun onActionEvent(event: ActionEvent) {
        when (event) {
            is LiveActionEvent.UnlockPortraitOrientation -> {
                // Applies only on phones whose orientation is locked; enforcement is cleared
                // before the sensor is released.
                if (!isTablet() && screenOrientationHelper.isOrientationLocked()) {
                    screenOrientationHelper.setEnforced(false)
                    screenOrientationHelper.releaseEnforcedSensor()
                }
            }

            is LiveActionEvent.ContentGroupSelected -> viewModel.selectContentGroupById(event.channelGroupId)
            is LiveActionEvent.ChannelSelected -> {
                val preview = event.selectedChanel
                if (preview != null) {
                    playPreview(preview, false)
                }
            }

            is LiveActionEvent.ChannelExternalSelected -> viewModel.selectChannelExternal(event.id, event.isStarOver)
            is LiveActionEvent.ChannelAndProgramExternalSelected ->
                viewModel.selectChannelProgram(event.channelId, event.programId)

            is LiveActionEvent.ChannelSwitchFavorite -> {
                // The icon changes only when the toggle reports success and the event is for the
                // current channel.
                if (viewModel.toggleFavoriteChannel(event.channelId, event.makeFavorite, event.pinProtected) &&
                    viewModel.isCurrentChannel(event.channelId)
                ) {
                    layout?.liveRecyclerContainer?.liveChannelInfo?.favoriteIcon?.isSelected = event.makeFavorite
                }
            }

            is LiveActionEvent.SuggestionEvent -> showStub(event)
            is LiveActionEvent.NavigateToSubscription -> navigateToSubscription(event.suggestion)
            is LiveActionEvent.SubErrorEvent -> {
                playerController.stopPlayback()
                openSubscription(R.id.promoCodeFragment)
            }

            is LiveActionEvent.ShowFavoriteSuccess -> {
                if (event.favorite) {
                    showPlayerAdaptiveSnackbar(getString(R.string.favourites_add_success))
                } else {
                    showPlayerAdaptiveSnackbar(getString(R.string.favourites_remove_success))
                }
            }

            is LiveActionEvent.SelectedToFavorite -> {
                // Both favorite icons, the panel one and the player one, take the new state from
                // the toggle.
                val isFavorite = viewModel.toggleCurrentFavorite()
                layout?.liveRecyclerContainer?.liveChannelInfo?.favoriteIcon?.isSelected = isFavorite
                requireView().findViewById<ImageView>(R.id.btn_start_favorite)?.isSelected = isFavorite
            }

            is LiveActionEvent.BackToLiveStartoverStatus ->
                updateBackToLiveStatus(event.isStartoverEnabled, event.isBackToLiveEnabled)

            is LiveActionEvent.NavigateToLogin -> navigateToLogin(event.first, event.second) {
                // After login the channel from the event is selected again when its id is known.
                val channelId = event.second
                if (channelId != null) {
                    viewModel.selectChannelById(channelId)
                }
            }

            is LiveActionEvent.NavigateToHome -> navigateToHome()
            is ContentUnavailableEvent -> {
                // Progress is shown before opening the content error screen.
                viewModel.showProgress()
                showContentUnavailableError(event.payload)
            }

            is LiveActionEvent.FavoriteIsRestrictedErrorEvent ->
                showPlayerAdaptiveSnackbar(getString(R.string.error_favorite_restricted))

            // Each click builds a new event; the one the live data gives again to the view made anew after the PIN
            // screen is not shown twice.
            is LiveActionEvent.PinCodeRequired -> if (event !== pinEventShown) {
                pinEventShown = event
                navigateToPinCode()
            }

            is LiveActionEvent.RestartMedia -> livePlayerController.restartMedia(event.position)
            is LiveActionEvent.ClearViewModel -> Timber.tag("LiveCrash").d("should clear store")
            is LiveActionEvent.ShowSwipeHint -> showSwipeHint(event.hintCount)
            is LiveActionEvent.ShowSwipeChannelsHint -> {
                // The dismiss action is stored even when no popup was made; the safe call then
                // makes it a no-op.
                val window = showSwipeChannelsHint(event.primaryText, event.secondaryText, event.displayCount)
                closeables.add(Closeable { window?.dismiss() })
            }

            is LiveActionEvent.ChromecastStop -> chromeCastManager.stopCast()
            is LiveActionEvent.HidePlayerLoader -> {
                val loader = requireView().findViewById<FrameLayout>(R.id.fl_loader)
                // Hints are closed and the loader faded only if it is visible, so a second event
                // does nothing.
                if (loader != null && loader.visibility == View.VISIBLE) {
                    for (closeable in closeables) {
                        closeable.close()
                    }
                    closeables.clear()
                    loader.fadeOut()
                    viewModel.onLoaderHide(videoPlayerLayout()?.infoState)
                }
            }

            is LiveActionEvent.HideSwipeChannelsHint -> {
                for (closeable in closeables) {
                    closeable.close()
                }
                closeables.clear()
            }

            is LiveActionEvent.NavigateToNoAvailableSubscriptionCallback ->
                showNoAvailableSubscriptionsCallbackScreen(event.withDelay)

            is LiveActionEvent.AgeConfirmationNeeded -> onAgeConfirmationNeeded(event.isNeeded)
            is SubscriptionEvent.Purchase.Failure -> openSubscription(R.id.promoCodeFragment)
            is CallbackEvent.RequestSuccess -> showCallbackRequestSuccessSnackbar()
            is LiveActionEvent.Unauthorized -> showStub(RemoteServerError.PlayerPurchaseFirstError(null))
        }
    }

    /**
     * The controls come back, and the holder refreshes its state only for a user who may play on a
     * program that is live now.
     */
    private fun onExitPip() {
        updateControlsForPip(false)
        val canPlay = viewModel.isAuthorized() || viewModel.isPlaybackAllowed
        val isLiveStream = viewModel.getCurrentProgram()?.isInLive == true
        if (canPlay && isLiveStream) {
            livePlayerController.updateCurrentState()
        }
    }

    /**
     * Overlays are cleared for the small window: the fullscreen host fragment, the settings dialog
     * and the EPG details sheet.
     */
    private fun onEnterPip() {
        updateControlsForPip(true)
        removeChildFragment("fullscreenNavHostFragment")
        settingsDialog?.dismiss()
        val fragment = childFragmentManager.findFragmentByTag("BottomEpgDetailsDialog")
        (fragment as? BottomSheetDialogFragment)?.dismissAllowingStateLoss()
        getFullscreenContainer()?.setBottomPanelExpanded(false)
        // Whether the last orientation equals 2 is passed to the view model as wasLandscape.
        val wasLandscape = lastOrientation == 2
        viewModel.onEnterPip(wasLandscape)
    }

    /**
     * The virtual audio track plugin is the only custom plugin.
     */
    override fun customPlugins(): List<Plugin> = listOf(virtualAudioTrackPlugin)

    private fun showSkeleton() {
        skeletonScreen?.show()
    }

    companion object {
        private val instances: MutableList<WeakReference<LiveFragment>> = ArrayList()
    }

    /**
     * The branches are tried in order and the first that applies ends the press; when none
     * applies, the press is still consumed while the callback stays enabled.
     */
    inner class BackPressedCallback : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Together with the next branch: a landscape layout attached to the nav host with no
            // fullscreen host fragment to remove pops the back stack, whether or not the screen is
            // currently landscape.
            if (isLandscape() && screenOrientationHelper.isCurrentLandscape && isAttachedToNavHost() &&
                !removeChildFragment("fullscreenNavHostFragment")
            ) {
                findNavController().popBackStack()
                return
            }

            if (isLandscape() && !screenOrientationHelper.isCurrentLandscape && isAttachedToNavHost() &&
                !removeChildFragment("fullscreenNavHostFragment")
            ) {
                findNavController().popBackStack()
                return
            }

            // Removing the fullscreen host fragment resets the controls and turns this handler
            // off.
            if (isLandscape() && removeChildFragment("fullscreenNavHostFragment")) {
                onControlsReset()
                setBackPressHandlingEnabled(false)
                return
            }

            val pager = layout?.liveRecyclerContainer?.tabsPager
            // On the info page back returns to the channels page.
            if (pager != null && pager.currentItem == 1) {
                selectFirstTab()
                return
            }

            // Next the nested navigation container gets a chance to pop.
            if (layout?.liveRecyclerContainer?.navigationContainer?.findNavController()?.popBackStack() == true) {
                return
            }

            // Last, removing the EPG host fragment also turns this handler off.
            if (removeChildFragment("epgHostFragment")) {
                setBackPressHandlingEnabled(false)
            }
        }
    }
}
