/*
 * Shows the home content list and turns actions from its tiles, banners, promo carousel, chips and
 * voting into navigation or view-model calls. onActionEvent is the central dispatcher: it tests
 * the event's runtime type branch by branch and passes anything unmatched to the superclass.
 * onCreate attaches the view model to the lifecycle, creates the voting result observer and binds
 * the shorts delegate, which onDestroy releases. onViewCreated attaches the promo fragment,
 * registers the promo result listener, may schedule a delayed jump to downloads and sets the
 * toolbar button. Many navigation calls are wrapped in runCatching, so a failed navigate is logged
 * instead of thrown.
 */
package com.ixdezo.android_avocado.feature.home

import com.ixdezo.android.core.navigation.ActionEvent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.callback.ActionCallback
import promo.carousel.PromoSwipeEvent.AutoSwipe
import promo.carousel.PromoSwipeEvent.UserSwiped
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetMetaInfo
import com.ixdezo.android.domain.model.content.ContentAreaMenuItem
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android.voting.model.CurrentVoting
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.content.ParentElement
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaFragment
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsEvent
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.contentError.ui.ContentUnavailableErrorFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.helpers.extention.getThemeAttributeResourceId
import com.ixdezo.android_avocado.helpers.extention.navigateToStartGroupOne
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android_avocado.util.observeOnce
import contenterror.ContentUnavailableEvent
import giveaway5.GiveawayBannerEvent.OpenBannerEvent
import infobanner.InfoBannerEvent.CloseInfoBannerEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import navigation.navigateTo
import player.action.BecomeInvisible
import player.action.BecomeVisible
import player.action.PlayerAction
import app.promo.navigation.PromoNavigationAction.NavigateToPromoDetails
import app.promo.navigation.PromoNavigationAction.NavigateToSubscription
import app.promo.navigation.PromoNavigationAction.ShowSPNoGraceThankYouPage
import shorts.ShortsInteractionActions
import com.ixdezo.android_avocado.feature.subscription.external.SubscriptionErrorFragment
import tiles.ActionTileModel
import tv.oneplusone.core.navigation.mobile.MainNavigable
import tv.oneplusone.shorts.interaction.delegate.ShortInteractionDelegateImpl
import tv.oneplusone.shorts.ui.screen.ShortsInteractionViewModel
import app.ui.ext.gone
import app.ui.ext.setOnDebouncedClickListener
import app.ui.ext.show
import app.voting2.VotingClickData
import app.voting.ui.VotingResultObserver
import app.voting.VotingNavigator
import voting.channel.ChannelResult

class HomeFragment :
    Hilt_HomeFragment(),
    ActionCallback,
    FragmentResultListener,
    ShortsInteractionActions {

    /**
     * Read lazily from the fragment arguments; only navigateToDownloads is used, in onViewCreated.
     */
    private val navArgs by navArgs<HomeFragmentArgs>()

    /**
     * Bound in onCreate and released in onDestroy, so fetchShortForAsset relies on it between
     * those two callbacks.
     */
    private val getDelegateShortsInteraction = ShortInteractionDelegateImpl()

    override val viewModel: HomeViewModel by viewModels()
    private var votingHelper: VotingResultObserver? = null
    /**
     * Held on the fragment rather than the view, so it outlives view recreation; once true,
     * onViewCreated no longer schedules the downloads navigation.
     */
    private var isDelayedInitDone = false

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that activity
     * and is what the shorts delegate is bound to.
     */
    private val shortsViewModel by activityViewModels<ShortsInteractionViewModel>()

    /**
     * Registered while the fragment is being constructed; voting results come back through
     * onVotingActivityResult.
     */
    private var votingResultLauncher =
        VotingNavigator.registerLauncher(this, ::onVotingActivityResult)

    override val containerLayoutId: Int = R.id.fragment_container

    override fun showContent() {
        // With no network the base content display is skipped and the screen keeps its current
        // state.
        if (viewModel.isNetworkAvailable()) {
            super.showContent()
        }
    }

    override fun handleCatfishBanners(models: List<*>) {
        // Does nothing when binding or the catfish container is null; otherwise the request
        // carries the container root, the current content model, the models and a callback that
        // forwards banner events to the view model.
        binding?.catfishContainer?.let { layout ->
            val root = layout.root
            val requestData = ActionTileModel(
                root,
                viewModel.getContentModel(),
                models,
                false,
            ) { event ->
                viewModel.handleBannerEvent(event)
            }
            // Launched in the fragment's lifecycleScope, so the work is cancelled once the
            // fragment is destroyed.
            lifecycleScope.launch {
                catfishBannerApi.remove(requestData)
            }
        }
    }

    // Brings the content list back to its first item.
    override fun onAction() {
        binding?.contentAreaRecyclerView?.smoothScrollToPosition(0)
    }

    override val loginDestinationId: Int = R.id.bottomSheetSubscription

    override val assetDetailDestinationId: Int = R.id.assetDetailFragment

    override val contentAreaDestinationId: Int = R.id.contentAreaFragment

    override val contentGroupDestinationId: Int = R.id.contentGroupFragment

    override val contentGroupNewDestinationId: Int = R.id.contentGroupAreaFragment

    override val sportEventDestinationId: Int = R.id.sportEventFragment

    override val loginDestinationIdLegacy: Int = R.id.loginFragment

    /**
     * Resolves the skeleton layout from a theme attribute, so the placeholder follows the active
     * theme.
     */
    override fun getSkeletonLayoutId(): Int = requireContext().getThemeAttributeResourceId(R.attr.h_content)

    override fun setupViews() {
        // If the view or fl_content is missing, nothing is shown.
        view?.findViewById<ConstraintLayout>(R.id.fl_content)?.show()
    }

    /**
     * Called from onCreate with this fragment as both lifecycle owner and action handler, plus the
     * activity-scoped view model.
     */
    fun initShortsInteraction(
        lifecycleOwner: LifecycleOwner,
        shortsInteractionActions: ShortsInteractionActions,
        shortsInteractionViewModel: ShortsInteractionViewModel,
    ) {
        getDelegateShortsInteraction.bind(
            lifecycleOwner,
            shortsInteractionActions,
            shortsInteractionViewModel,
        )
    }

    override fun openAssetWithLogin(assetId: String) {
        // The observer is attached to this back stack entry before navigating to login, so
        // whatever Boolean login writes under bundleKeyLoginResult triggers one short refresh for
        // the asset; the value itself is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("bundleKeyLoginResult")?.observeOnce {
            updateShortAfterLogin(assetId)
        }
        runCatching {
            findNavController().navigate(R.id.action_to_login)
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
    }

    fun openPreviousScreen() {
        runCatching {
            findNavController().navigate(R.id.action_homeFragment_to_navigation_sub)
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
    }

    /**
     * Rewrites the start destination of the giveaway nested graph and then navigates into it. The
     * change is made on the controller's graph object, so later entries into that graph also start
     * there until it is set again. A missing node throws IllegalArgumentException, and the cast
     * assumes the node is a NavGraph.
     */
    private fun navigateToCampaign(startDestinationId: Int, campaignId: String? = null, url: String? = null) {
        val graph = findNavController().graph
        val giveawayGraph = graph.findNode(R.id.giveaway_navigation)
        if (giveawayGraph == null) {
            throw IllegalArgumentException("No destination for ${R.id.giveaway_navigation} was found in $graph")
        }
        (giveawayGraph as NavGraph).setStartDestination(startDestinationId)
        navigateTo(
            R.id.action_to_giveawayFragment,
            bundleOf(
                "isFromMainPage" to true,
                "campaignId" to campaignId,
                "url" to url
            )
        )
    }

    override fun openAssetDetails(assetId: String) {
        runCatching {
            // Only the id is known here, so the other two AssetMetaInfo fields are passed as empty
            // strings.
            findNavController().navigate(R.id.action_to_shorts, buildAssetDetailArgs(AssetMetaInfo(assetId, "", "")))
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
    }

    /**
     * Suspends until the delegate has updated the interaction for the asset.
     */
    suspend fun fetchShortForAsset(assetId: String) =
        getDelegateShortsInteraction.updateInteraction(assetId)

    fun updateShortAfterLogin(assetId: String) {
        // The reload waits for the short update, so the reloaded content already reflects it.
        lifecycleScope.launch {
            fetchShortForAsset(assetId)
            reload()
        }
    }

    private fun registerPromoResultListener() {
        // Registered with this fragment as lifecycle owner: results arrive only while it is at
        // least STARTED, and the listener is removed when the fragment is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "promo_request_key",
            this,
            this,
        )
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Other request keys are ignored; for the promo key the refresh runs after a 100 ms delay.
        if (requestKey == "promo_request_key") {
            lifecycleScope.launch {
                delay(100)
                refreshContent()
            }
        }
    }

    private fun refreshPromoButton() {
        // Button visibility follows whether the registration banner is visible when the view is
        // created.
        updatePromoButton(isRegistrationBannerVisible())
    }

    @Suppress("NestedBlockDepth")
    private fun updatePromoButton(shouldShow: Boolean) {
        // The old listener is cleared first, so repeated calls never leave a stale handler; a
        // hidden button ends up with no listener at all.
        view?.findViewById<Button>(R.id.toolbar)?.let {
            it.setOnClickListener(null)
            if (shouldShow) {
                it.show()
                it.setOnDebouncedClickListener {
                    openPreviousScreen()
                }
            } else {
                it.gone()
            }
        }
    }

    /**
     * Routes preview-area clicks either to the match center, the live section or a generic content
     * area.
     */
    private fun handleAdAction(action: PlayerAction.AreaPreviewClick) {
        // Match center handling returns, so the click does not reach the type switch below.
        if (action.isPeltaVio) {
            val peltaVioArgs = PeltaVioFragment.buildArguments(action.uuid)
            runCatching {
                findNavController().navigate(
                    peltaVioDestinationId,
                    peltaVioArgs,
                )
            }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
            return
        }
        when (action.type) {
            // Both live types open the live section through the host activity, which must
            // implement MainNavigable or the cast throws.
            ContentAreaMenuItem.Type.LIVE_KIDS, ContentAreaMenuItem.Type.LIVE_CHANNELS -> {
                (activity as MainNavigable).openLive()
            }
            else -> {
                // Any other type opens a content area for the uuid and label, with an empty third
                // argument and the pin flag.
                val contentAreaArgs = ContentAreaFragment.createArguments(
                    action.uuid,
                    action.label,
                    "",
                    action.pinProtected,
                )
                runCatching {
                    findNavController().navigate(
                        R.id.contentAreaFragment,
                        contentAreaArgs,
                    )
                }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
            }
        }
    }

    /**
     * The first matching branch wins; each branch either calls the view model or navigates, and
     * unmatched events go to the superclass.
     */
    override fun onActionEvent(action: ActionEvent) {
        when {
            // Both banner calls run only while binding and its catfish container exist. Otherwise
            // the event is dropped.
            action is BecomeInvisible -> binding?.catfishContainer?.let { layout ->
                lifecycleScope.launch { catfishBannerApi.transform(layout.root, viewModel.getContentModel()) }
            }
            action is BecomeVisible -> binding?.catfishContainer?.let { layout ->
                lifecycleScope.launch { catfishBannerApi.load(layout.root) }
            }
            action is PlayerAction.AreaPreviewClick -> handleAdAction(action)
            action is HomeBannerEvent -> viewModel.handleBannerEvent(action)
            action is NavigateToSubscription -> showPromoPayment(
                action.orderId,
                action.promoData,
            )
            action is NavigateToPromoDetails -> showPromoBanner(
                action.orderId,
                action.promoData,
                action.clickSource,
            )
            action is ShowSPNoGraceThankYouPage -> showPromoThankYouPage(action.thankYouPageData)
            action is VotingClickData -> handleVotingFlow(action.voting)
            // needTrack takes action.left, so whether tracking is wanted is decided from the swipe
            // event.
            action is UserSwiped -> viewModel.trackPromoElementShown(
                needTrack = action.left,
                index = action.currentPos,
                current = action.promoElement,
            )
            action is AutoSwipe -> viewModel.trackPromoSlide(
                index = action.currentPos,
                current = action.promoElement,
            )
            // Chip clicks are tracked and routed by filter type in handleQuickFilter.
            action is ChipsEvent.ChipsClicked -> handleQuickFilter(action.quickFilter)
            action is ContentUnavailableEvent -> showContentUnavailable(action.payload)
            action is CloseInfoBannerEvent -> viewModel.updateBannerStats(
                bannerId = action.bannerId,
                closeTime = action.closeTime,
            )
            // Opens the giveaway graph at the campaign screen with the campaign id; url stays
            // null.
            action is OpenBannerEvent -> {
                navigateToCampaign(
                    startDestinationId = R.id.giveawayCampaignFragment,
                    campaignId = action.campaignId,
                )
            }
            else -> super.onActionEvent(action)
        }
    }

    private fun showContentUnavailable(errorPayload: ContentUnavailableErrorPayload) {
        navigateTo(
            R.id.action_to_contentUnavailableErrorFragment,
            ContentUnavailableErrorFragmentArgs.Builder(errorPayload).build().toBundle(),
        )
    }

    override fun onFailure(failure: Failure) {
        // Only network connection failures get the request-error screen; every other failure goes
        // to the base handling.
        if (failure is General.NetworkConnection) {
            showRequestError(failure)
        } else {
            super.onFailure(failure)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes the fragment lifecycle from creation, not from view creation.
        viewModel.attachLifecycle(lifecycle)
        // The observer keeps the pending voting across login and calls navigateVoting once a
        // result arrives.
        votingHelper = VotingResultObserver(this, ::navigateVoting)
        initShortsInteraction(
            lifecycleOwner = this,
            shortsInteractionActions = this,
            shortsInteractionViewModel = shortsViewModel,
        )
    }

    override fun onDestroy() {
        // The delegate is released before the base teardown runs.
        releaseShortInteraction()
        super.onDestroy()
    }

    fun releaseShortInteraction() {
        getDelegateShortsInteraction.release()
    }

    override fun onDestroyView() {
        // The banner is hidden before the base class tears the view down.
        hideBanner()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the subscription error flow is picked up here.
        consumePendingNavigation()
    }

    private fun consumePendingNavigation() {
        // Reads and clears a static flag on SubscriptionErrorFragment; clearing it after the
        // refresh makes the refresh happen once per setting of the flag.
        if (SubscriptionErrorFragment.shouldKeepOpen) {
            refreshContent()
            SubscriptionErrorFragment.shouldKeepOpen = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The promo fragment is attached and the result listener registered each time a view is
        // created.
        attachPromoFragment(this)
        registerPromoResultListener()

        // Waits 500 ms before jumping to downloads; the flag is set only after the navigation call
        // returns.
        if (navArgs.navigateToDownloads && !isDelayedInitDone) {
            lifecycleScope.launch {
                delay(500)
                navigateToStartGroupOne(requireActivity())
                isDelayedInitDone = true
            }
        }
        refreshPromoButton()
    }

    private fun handleQuickFilter(quickFilter: QuickFilter) {
        // A content-group chip is tracked with CHIPS as both type location and asset type, then
        // opened as a movie group with an empty provider; a link chip opens its URL with false;
        // any other filter is ignored.
        if (quickFilter is QuickFilter.ContentGroup) {
            viewModel.trackAssetClick(
                name = quickFilter.displayName,
                typeLocation = ParentElement.CHIPS.value,
                assetType = ParentElement.CHIPS.value,
                contentLabelId = quickFilter.id,
                nameLocationAsset = viewModel.getContentGroupTitle(quickFilter.id),
            )
            openContentGroup(
                contentGroupId = quickFilter.contentGroupId,
                contentGroupTitle = quickFilter.displayName,
                contentType = Asset.AssetType.MOVIE,
                provider = "",
                posterType = null,
                parentElement = ParentElement.CHIPS,
            )
        } else if (quickFilter is QuickFilter.Link) {
            context?.openLink(quickFilter.link, false)
        }
    }

    private fun navigateVoting(voting: CurrentVoting) {
        // Launches voting through the launcher registered at construction.
        VotingNavigator.launchVoting(votingResultLauncher, voting)
    }

    private fun onVotingActivityResult(result: ChannelResult) {
        if (result is ChannelResult.ChannelFound) {
            // Posted to the view's message queue, so selection and opening live happen after the
            // current work; with no view the result is dropped. Only ChannelFound results act.
            view?.post {
                viewModel.selectLiveChannel(result.channelId)
                (activity as MainNavigable).openLive()
            }
        }
    }

    private fun handleVotingFlow(voting: CurrentVoting) {
        // Authorized users go straight to voting; others go to login with the voting stored for
        // afterwards.
        if (viewModel.isAuthorized()) {
            navigateVoting(voting)
        } else {
            navigateToVoting(voting)
        }
    }

    private fun navigateToVoting(voting: CurrentVoting) {
        // The bundle keys are read by the login destination: a voting-specific title, a navigation
        // source tag and a fixed legacy value.
        val fgToOpen = Bundle()
        fgToOpen.putString("bundleKeyLoginTitle", getString(R.string.enter_title_voting))
        fgToOpen.putString("bundleKeyNavigation", "button_enter_from_home")
        fgToOpen.putInt("bundleKeyNavigationLegacy", 4)
        // Stored before navigating, so the observer can resume this voting after login.
        votingHelper?.storeCurrentVoting(voting)
        findNavController().navigate(
            R.id.loginFragment,
            fgToOpen,
        )
    }

    companion object
}
