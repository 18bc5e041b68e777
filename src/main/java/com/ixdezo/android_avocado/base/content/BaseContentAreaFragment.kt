/*
 * Runs a paged content area screen: an Epoxy paging controller fills a RecyclerView, and a
 * skeleton covers the list while it loads. The screen also adds swipe-to-refresh, catfish and
 * spotlight banners, and navigation to assets, groups, areas, login and subscription. Setup runs
 * in this order: onViewInflated binds the list, the spacing decoration, the skeleton and the
 * load-state observer; onInitialViewState then subscribes to the view model; after that,
 * handleContentAreaUiState feeds each content area emission into the controller as paging data.
 * The view model's visible flag means the skeleton is shown, and several methods set it or read
 * it. User actions arrive as ActionEvents, and onActionEvent sends each type to tracking plus a
 * navigation, dialog or link; each findNavController().navigate call logs navigation errors
 * instead of throwing them.
 */
package com.ixdezo.android_avocado.base.content

import analytics.Source
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.ui.clickable.ClickableSourceLayout
import app.banner.handlers.CatfishBannerService
import app.banner.mobile.MobileBannerBaseModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.android.material.appbar.AppBarLayout
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.ToggleInWatchListError
import com.ixdezo.android.domain.exception.ToggleLikedError
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetMetaInfo
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentContentAreaBinding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.catfish.CatfishDialogFragment
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaFragment
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaPagedController
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment
import com.ixdezo.android_avocado.feature.home.HomeFragmentDirections
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.AssetActionsBottomSheetFragment
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.feature.home.dialog.MotivateDownloadViewModelFactory
import com.ixdezo.android_avocado.feature.rate.RateState
import com.ixdezo.android_avocado.feature.rate.ShowRateUsEvent
import com.ixdezo.android_avocado.feature.rate.ui.RateUsDialogSpec
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog
import com.ixdezo.android_avocado.helpers.extention.navigateToStartGroupFour
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android_avocado.util.getRegistrationCatfishVisibilityAuthState
import com.ixdezo.android_avocado.util.isPhone
import com.ixdezo.android_avocado.util.openLinkOrFallback
import com.ixdezo.android_avocado.widget.EpoxyItemSpacingDecoration
import com.ixdezo.android_avocado.widget.skeleton.Skeleton
import com.ixdezo.android_avocado.widget.skeleton.SkeletonScreen
import app.config.remote.AppRemoteConfig
import app.home.contentarea.ContentAreaUiModel
import deeplink2.GroupDynamicLinkData
import app.content2.ContentRepository
import app.content2.DialogSpec
import app.event3.ScreenEvent
import extensions.observeEvent
import app.ui.ext.show
import giveaway4.ProgressTracker
import app.content.ContentAreaEvent
import com.ixdezo.android_avocado.feature.contentarea.events.ContentAreaActionEvent
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import app.contentarea.BannerModelMarker
import models.DividerModel
import com.ixdezo.android_avocado.navigation.navigateSafeWithDirections
import onboarding.ShowShortsOnboarding
import player.action.PlayerAction
import player.action.PosterEvent
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import app.promo.navigation.PromoNavigationAction
import share.ShareIntentFactory
import app.analytics4.ContentSourceRegistry
import tv.oneplusone.core.model.purchase.ProductType
import tv.oneplusone.core.navigation.mobile.MainNavigable
import tv.oneplusone.core.ui.utils.addOnUserScrollListener
import tv.oneplusone.spotlight.domain.model.SpotlightContentType
import tv.oneplusone.spotlight.presentation.integration.SpotlightIntegrationCallback
import tv.oneplusone.spotlight.presentation.integration.SpotlightInteractionDelegate
import unnamed.fragmentProperty
import java.lang.ref.WeakReference

/**
 * Abstract base for content area screens. Subclasses supply the destination ids, the container and
 * skeleton layouts, setupViews and the catfish banner handling, while this class owns the list,
 * loading state and event routing.
 */
abstract class BaseContentAreaFragment : BaseContentFragment(),
    SpotlightIntegrationCallback {

    companion object {}

    abstract override fun setupViews()
    abstract override fun handleCatfishBanners(models: List<*>)
    /**
     * These destination ids are the targets that the open* helpers and handleMetaData pass to the
     * NavController.
     */
    abstract override val contentAreaDestinationId: Int
    abstract override val assetDetailDestinationId: Int
    abstract override val loginDestinationId: Int
    abstract val loginDestinationIdLegacy: Int
    abstract override val contentGroupDestinationId: Int
    abstract val contentGroupNewDestinationId: Int
    abstract override val sportEventDestinationId: Int
    /**
     * This is the only destination id with a default value; subclasses can still override it.
     */
    override val peltaVioDestinationId: Int = R.id.peltaVioFragment
    abstract override val containerLayoutId: Int
    abstract override fun getSkeletonLayoutId(): Int

    /**
     * Read for the "registration_banner" feature in isRegistrationBannerVisible and for the
     * "content_group" flag in openContentGroup.
     */
    @Inject
    lateinit var remoteConfig: AppRemoteConfig
    /**
     * Only isChooserActive is read, and only when choosing which content group screen to open.
     */
    @Inject
    lateinit var profileManager: UserProfileTypeConfigurationManager
    @Inject
    lateinit var giveawayDialogSpecFactory: ProgressTracker
    /**
     * Attached to composeView in initSpotlight and told about user scrolls of the list.
     */
    @Inject
    lateinit var spotlightInteractionDelegate: SpotlightInteractionDelegate

    protected var binding: FragmentContentAreaBinding? by fragmentProperty()
    private var containerLayout: ViewGroup? by fragmentProperty()
    /**
     * Set in onViewInflated and cleared in onDestroyView, so it is null outside the view's
     * lifetime.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Guards against adding the spotlight scroll listener more than once per view. onDestroyView
     * resets it so that a recreated view gets its listener again.
     */
    private var spotlightScrollListenerAdded = false

    /**
     * Looked up on each access, so it is null whenever binding is null or the layout has no
     * compose_footer view.
     */
    open val composeView: ComposeView?
        get() = binding?.root?.findViewById(R.id.compose_footer)

    /**
     * Attached to the list in onViewInflated and detached in onDestroyView.
     */
    private val epoxyVisibilityTracker = EpoxyVisibilityTracker()

    /**
     * Because isInstance is used, subclasses and implementers of these types are excluded as well,
     * not only the exact classes.
     */
    private val excludedModelTypes = setOf(
        DividerModel::class,
        BannerModelMarker::class
    )

    /**
     * Runs for every content area emission. Catfish and spotlight setup happen on every call,
     * before the equality check, so they repeat even when the area has not changed.
     */
    protected open fun handleContentAreaUiState(contentAreaUiModel: ContentAreaUiModel) {
        initCatfishRegistrationBanner()
        initSpotlight(contentAreaUiModel.areaId)
        // When the controller already holds an equal area, the method returns before paging is
        // started again, so a re-emitted identical model does not reload the list.
        if (contentAreaController.areaData == contentAreaUiModel) return

        binding?.toolbarView?.let { toolbar ->
            if (toolbar.title.isNullOrEmpty()) toolbar.title = contentAreaUiModel.label
        }
        // The paging source must be set up before the paging LiveData below is observed.
        viewModel.initPagingData(contentAreaUiModel)

        // Each page emission starts its own coroutine. The controller gets the latest area first,
        // then the version, then the paging data, so the models built from the data see the
        // current area.
        viewModel.getPagingLiveData().observe(viewLifecycleOwner) {
            // These coroutines run in the view model's scope, not the view lifecycle scope; the
            // three controller calls inside each one run in sequence.
            viewModel.viewModelScope.launch {
                viewModel.getContentAreaLiveData().value?.let(contentAreaController::updateContentArea)
                contentAreaController.updateVersion(contentAreaUiModel.version)
                contentAreaController.submitData(it)
            }
        }

        // Covers the case where the controller already holds items when the area arrives, so the
        // skeleton can be dismissed without waiting for a load state change.
        updateEmptyState()

        viewModel.trackContentGroupView(contentAreaUiModel)
        viewModel.requestShortsOnboarding(contentAreaUiModel)
    }

    /**
     * Blocked means a user session is active and the purchase state is anything other than
     * AVAILABLE. A null state counts as not available, so an active session with a null state is
     * blocked.
     */
    private fun isOpenAssetBlocked(purchaseState: IxveTix.PurchaseState?): Boolean {
        return isUserSessionActive() && purchaseState != IxveTix.PurchaseState.AVAILABLE
    }

    /**
     * Restore shows the skeleton again instead of an error. Watch-list and like toggle failures
     * only show a toast. Every other failure goes to showRequestError.
     */
    override fun onFailure(failure: Failure) {
        when (failure) {
            General.Restore -> showLoading()
            is ToggleInWatchListError, is ToggleLikedError -> showToastResource(R.string.common_error)
            is General.ServerError500 -> showRequestError(failure)
            else -> showRequestError(failure)
        }
    }

    /**
     * Called from handleContentAreaUiState and on every load state change. Both conditions must
     * hold: the controller snapshot has items and the skeleton flag is still set.
     */
    private fun updateEmptyState() {
        // Content has arrived while the skeleton is still shown
        if (contentAreaController.snapshot().items.isNotEmpty() && viewModel.isVisible()) {
            // Posting false reaches onProgressStateChanged through the loadingState observer,
            // which calls showContent. postValue hands the change to the main thread instead of
            // applying it immediately.
            viewModel.loadingState.postValue(false)
        }
    }

    /**
     * Sets the visible flag that hideProgressBar and swipe refresh read, so the skeleton and that
     * flag stay in step.
     */
    override fun showLoading() {
        hideErrorView()
        requiredContentView.show()
        viewModel.setVisible(true)
        skeletonScreen?.show()
    }

    /**
     * The adapter is detached before the pool is cleared, so that no old item views are reused. It
     * is put back synchronously at the end, while the controller reset runs later in a coroutine.
     */
    private fun clearContentView() {
        // Clear RecyclerView data
        recyclerView?.swapAdapter(null, true)
        // Clearing the pool drops view holders that were recycled from the old data.
        recyclerView?.recycledViewPool?.clear()

        // Remove content data
        viewModel.viewModelScope.launch {
            contentAreaController.updateContentArea(ContentAreaUiModel.EMPTY.copy())
            contentAreaController.updateVersion(ContentAreaUiModel.EMPTY.copy().version++)
            contentAreaController.submitData(PagingData.empty())
        }

        // Restore default RecyclerView adapter
        recyclerView?.adapter = contentAreaController.adapter
    }

    /**
     * Packs the catfish container, the current content model and the dialog callback into one
     * request. The request is stored through catfishBannerApi; nothing happens when binding is
     * null.
     */
    override fun initCatfishRegistrationBanner() {
        binding?.let { layout ->
            val requestData = ClickableSourceLayout(
                layout.catfishContainer.root,
                viewModel.getContentModel(),
                this::showCatfishBanner
            )
            // The save runs in the fragment's lifecycle scope, not the view's.
            lifecycleScope.launch {
                catfishBannerApi.save(requestData)
            }
        }
    }

    private fun showCatfishBanner() {
        // showNow commits the dialog synchronously under the tag "CATFISH_BANNER".
        CatfishDialogFragment().showNow(childFragmentManager, "CATFISH_BANNER")
    }

    /**
     * Does nothing when a user session is active or composeView is null. The delegate is attached
     * again on each call, while the scroll listener is added once per list.
     */
    protected fun initSpotlight(uuid: String) {
        if (isUserSessionActive().not()) {
            composeView?.let {
                spotlightInteractionDelegate.attach(
                    this,
                    it,
                    this,
                    SpotlightContentType.CONTENT_AREA,
                    uuid
                )
                recyclerView?.let {
                    // If recyclerView was null on an earlier call, the flag is still false, so a
                    // later call can add the listener.
                    if (!spotlightScrollListenerAdded) {
                        it.addOnUserScrollListener {
                            spotlightInteractionDelegate.onListScrolled()
                        }
                        spotlightScrollListenerAdded = true
                    }
                }
            }
        }
    }

    override val layoutResId: Int = R.layout.fragment_content_area

    override fun onContentViewInflated(view: View) {
        // Keeps the binding that composeView, the swipe refresh setup and the catfish code read.
        binding = FragmentContentAreaBinding.bind(view)
    }

    /**
     * True only for guest or anonymous users on a non-phone device, with the banner enabled in the
     * remote app config.
     */
    protected fun isRegistrationBannerVisible() =
        isGuestUser() &&
        !resources.isPhone &&
        remoteConfig.isFeatureEnabled("registration_banner")

    /**
     * Sends the title, an empty navigation value and -1 for the legacy navigation id to
     * loginDestinationId.
     */
    fun openLoginScreen(loginTitle: String) {
        val bundle = Bundle().apply {
            putString("bundleKeyLoginTitle", loginTitle)
            putString("bundleKeyNavigation", "")
            putInt("bundleKeyNavigationLegacy", -1)
        }

        try {
            // NavController throws when the destination cannot be reached from the current node.
            // The catch logs that and the screen stays put.
            findNavController().navigate(loginDestinationId, bundle)
        } catch (navigationError: Throwable) {
            Logger.error("Navigation cannot be performed due to $navigationError")
        }
    }

    /**
     * Spotlight actions arrive as links and open through openLinkOrFallback.
     */
    override fun onSpotlightAction(link: String) {
        openLinkOrFallback(link)
    }

    /**
     * PeltaVio areas go to their own destination and are tracked as a content group view first.
     * Other areas go to contentAreaDestinationId without a tracking call here.
     */
    private fun openContentArea(contentArea: ContentAreaUiModel) {
        val args: Bundle
        if (contentArea.isPeltaVio) {
            args = PeltaVioFragment.buildArguments(contentArea.uuid)
            viewModel.trackContentGroupView(contentArea)
            try {
                findNavController().navigate(peltaVioDestinationId, args)
            } catch (navigationError: Throwable) {
                Logger.error("Navigation cannot be performed due to $navigationError")
            }
        } else {
            args = ContentAreaFragment.createArguments(contentArea.uuid)
            try {
                findNavController().navigate(contentAreaDestinationId, args)
            } catch (navigationError: Throwable) {
                Logger.error("Navigation cannot be performed due to $navigationError")
            }
        }
    }

    /**
     * Does not navigate by itself. It asks the view model to load carousels for the id with a null
     * second argument, and subclasses may override it.
     */
    protected open fun openContentAreaById(contentAreaId: String) {
        viewModel.loadCarousels(contentAreaId, null)
    }

    /**
     * The id "MyVideo" is handed to the host activity instead of a content group screen; if the
     * activity is not MainNavigable, the safe cast makes this a no-op.
     */
    protected fun openContentGroup(
        contentGroupId: String,
        contentGroupTitle: String,
        contentType: Asset.AssetType,
        provider: String,
        posterType: ContentGroup.PosterType?,
        parentElement: ParentElement = ParentElement.CONTENT_GROUP,
        contentGroupType: ContentGroup.Type = ContentGroup.Type.REGULAR
    ) {
        if (contentGroupId == "MyVideo") {
            (activity as? MainNavigable)?.openMyVideo()
        } else {
            val args = ContentGroupFragment.createArguments(
                contentGroupId,
                contentGroupTitle,
                contentType.name,
                provider,
                posterType,
                parentElement.value,
                contentGroupType
            )
            // The new screen is chosen only when the remote flag is on and the profile chooser is
            // active; otherwise contentGroupDestinationId is used.
            val shouldOpenNewContentGroup =
                remoteConfig.isFlagEnabled("content_group") && profileManager.isChooserActive
            val navigateTo =
                if (shouldOpenNewContentGroup) contentGroupNewDestinationId else contentGroupDestinationId
            try {
                findNavController().navigate(navigateTo, args)
            } catch (navigationError: Throwable) {
                Logger.error("Navigation cannot be performed due to $navigationError")
            }
        }
    }

    /**
     * Picks which card is the main one. For example, parentAssetId "p" with assetId "a" gives main
     * "p" and recommendation "a", while an empty parentAssetId gives main "a" and no
     * recommendation.
     */
    protected fun buildAssetDetailArgs(assetMetaInfo: AssetMetaInfo): Bundle {
        val (mainCardId, recommendationCardId) = if (assetMetaInfo.parentAssetId.isNotEmpty()) {
            Pair(assetMetaInfo.parentAssetId, assetMetaInfo.assetId)
        } else {
            Pair(assetMetaInfo.assetId, null)
        }
        return AssetDetailFragment.createArgs(
            mainCardId,
            recommendationCardId,
            assetMetaInfo.provider
        )
    }

    /**
     * Tracks the selection and the promo element, then opens the detail screen with only the asset
     * id and no recommendation or provider.
     */
    private fun openAssetDetail(request: PlayerAction.ShowAsset,) {
        viewModel.trackAssetSelected(request.assetId, false)
        viewModel.trackPromoElementByAssetId(request.assetId)

        val args = AssetDetailFragment.createArgs(request.assetId, null, null)
        try {
            findNavController().navigate(assetDetailDestinationId, args)
        } catch (navigationError: Throwable) {
            Logger.error("Navigation cannot be performed due to $navigationError")
        }
    }

    private fun showMotivateToDownloadBottomSheetFragment(userType: UserType) {
        // Returns without queueing anything while the vendor promo code dialog is showing.
        if (VendorPromoCodeBannerDialog.isShowing) {
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val motivateDownloadSpec = motivateDownloadDialogSpecFactory.create(userType)
            // The view model event fires only when the queue returns exactly true; false or null
            // skip it.
            val result = dialogQueue.updateItem(motivateDownloadSpec)
            if (result == true) {
                viewModel.showMotivateToDownloadEvent()
            }
        }
    }

    /**
     * Routes events from the banner event LiveData and from the asset actions sheet. Any event
     * type not listed is ignored.
     */
    override fun onActionEvent(actionEvent: ActionEvent) {
        when (actionEvent) {
            is ScreenEvent.LoginEvent ->
                openLoginScreen(actionEvent.text)
            is PlayerAction.ShowAsset -> {
                openAssetDetail(actionEvent)
            }
            is PlayerAction.ShowChannel ->
                openLiveChannel(actionEvent)
            is PosterEvent.OnboardingPosterClicked -> {
                viewModel.trackContentGroupClick(actionEvent.cgId, actionEvent.title)
                openContentGroup(
                    contentGroupId = actionEvent.cgId,
                    contentGroupTitle = actionEvent.title,
                    contentType = actionEvent.assetType,
                    provider = actionEvent.provider,
                    posterType = actionEvent.posterType,
                    parentElement = viewModel.getParentElement(actionEvent.source?.id.orEmpty()),
                    contentGroupType = actionEvent.contentGroupType
                )
            }
            is PosterEvent.PosterClicked -> {
                // The parent element's value, looked up from the source id, is passed on as the
                // title used in tracking.
                openAsset(
                    assetId = actionEvent.id,
                    contentType = actionEvent.type,
                    source = actionEvent.source,
                    purchaseState = actionEvent.purchaseState,
                    provider = actionEvent.provider,
                    position = actionEvent.position,
                    title = viewModel.getParentElement(actionEvent.source?.id.orEmpty()).value
                )
            }
            is PosterEvent.RedirectPosterClicked ->
                openContentAreaById(actionEvent.contentAreaId)
            is PosterEvent.PosterLongClicked ->
                showAssetActions(actionEvent.id)
            is ContentAreaEvent.ContentGroupClickedEvent -> {
                viewModel.trackContentGroupClick(actionEvent.contentGroupId, actionEvent.contentGroupTitle)
                openContentGroup(
                    contentGroupId = actionEvent.contentGroupId,
                    contentGroupTitle = actionEvent.contentGroupTitle,
                    contentType = actionEvent.contentType,
                    provider = actionEvent.provider,
                    posterType = actionEvent.posterType,
                    parentElement = viewModel.getParentElement(actionEvent.contentGroupTitle),
                    contentGroupType = actionEvent.contentGroupType
                )
            }
            is ContentAreaActionEvent.ContentAreaShowMoreClickedEvent -> {
                // Only the ContentAreaData entries of the list are passed to the list screen;
                // other entries are dropped.
                val action = HomeFragmentDirections.actionHomeFragmentToCaListFragment(
                    actionEvent.listContentArea.filterIsInstance<ContentAreaData>().toTypedArray()
                )
                navigateSafeWithDirections(action)
            }
            is ContentAreaEvent.OpenContentAreaEvent ->
                openContentArea(actionEvent.data)
            is PromoNavigationAction.ShowMotivateDownloadBs ->
                showMotivateToDownloadBottomSheetFragment(actionEvent.userType)
            is ShowRateUsEvent ->
                showRateUsBottomSheetIfNotVisible(actionEvent.state)
            is ShowShortsOnboarding -> showShortsOnboarding(actionEvent.spec)
            is SubscriptionEvent.Purchase.Failure -> showPurchaseError()
            is SubscriptionEvent.Purchase.PromoSuccess -> onPurchaseSuccess()
            is PlayerAction.OpenLink -> {
                viewModel.trackOpenPromoLink(actionEvent)
                context?.openLink(actionEvent.link, actionEvent.forceExternal) {
                    showToastResource(R.string.link_open_error)
                }
            }
            is PlayerAction.RequestOpenLink -> {
                viewModel.trackOpenPromoLink(actionEvent.request)
                // Tracking has already run when the promo source is missing; in that case the link
                // is not opened at all.
                val cardInfo = viewModel.getPromoElementSource(actionEvent.uuid) ?: return
                // The dynamic link bundle is built from the pair's second value, then its first.
                context?.openLink(
                    actionEvent.request.link,
                    actionEvent.request.forceExternal,
                    GroupDynamicLinkData(cardInfo.second, cardInfo.first).toBundle()
                ) {
                    showToastResource(R.string.link_open_error)
                }
            }
            else -> { }
        }
    }

    /**
     * Awaits the promo result in the fragment's lifecycle scope, so the wait is not tied to the
     * view.
     */
    override fun onPurchaseSuccess() {
        lifecycleScope.launch {
            awaitPromoResult()
        }
    }

    /**
     * Runs for each value from getParentMetaInfoLiveData, which onInitialViewState observes. A
     * null value navigates nowhere.
     */
    protected fun handleMetaData(assetMetaInfo: AssetMetaInfo?) {
        assetMetaInfo?.let {
            try {
                findNavController().navigate(
                    assetDetailDestinationId,
                    buildAssetDetailArgs(assetMetaInfo = it)
                )
            } catch (navigationError: Throwable) {
                Logger.error("Navigation cannot be performed due to $navigationError")
            }
        }
    }

    /**
     * Live channels carry no source or purchase state, so openAsset uses position -1, the title
     * "promo" and a null purchase state. With an active session, that null state is blocked and
     * leads to the subscription screen.
     */
    private fun openLiveChannel(showChannel: PlayerAction.ShowChannel) {
        viewModel.trackAssetSelected(showChannel.channelId, false)
        viewModel.trackPromoElementByAssetId(showChannel.channelId)
        openAsset(
            assetId = showChannel.channelId,
            contentType = IxveTix.ContentType.LIVE_CHANNEL,
            source = null,
            position = -1,
            title = "promo"
        )
    }

    private fun openAsset(
        assetId: String,
        contentType: IxveTix.ContentType,
        source: Source?,
        purchaseState: IxveTix.PurchaseState? = null,
        provider: String = "",
        position: Int,
        title: String
    ) {
        // Records the source under the asset id before tracking, but only when a source was given.
        source?.let {
            ContentSourceRegistry.putSource(assetId, it)
        }
        viewModel.trackContentClick(assetId, provider, contentType, position, source, title)
        when (contentType) {
            IxveTix.ContentType.LIVE_CHANNEL -> {
                // When blocked, opens the SVOD subscription flow. Otherwise it selects the channel
                // and opens the player through a hard cast, so the host activity must implement
                // MainNavigable here.
                when (isOpenAssetBlocked(purchaseState)) {
                    true -> openSubscription(assetId, provider, ProductType.SVOD)
                    false -> {
                        viewModel.selectLiveChannel(assetId)
                        (activity as MainNavigable).openPlayer()
                    }
                }
            }
            IxveTix.ContentType.SPORT_EVENT -> {
                try {
                    findNavController().navigate(
                        sportEventDestinationId,
                        EventDetailsFragment.createArgs(assetId)
                    )
                } catch (navigationError: Throwable) {
                    Logger.error("Navigation cannot be performed due to $navigationError")
                }
            }
            else -> {
                // Any other content type only asks the view model for meta info; no navigation
                // happens in this branch.
                viewModel.loadAssetMetaInfo(assetId)
            }
        }
    }

    /**
     * The swipe refresh listener calls this as well.
     */
    override fun refreshContent() {
        // The list is cleared first, then the skeleton is shown so it covers the list while it
        // reloads.
        clearContentView()
        showLoading()
        viewModel.refreshData()
    }

    private fun openSubscription(
        assetId: String,
        provider: String,
        productType: ProductType
    ) {
        // The false argument and the product type go into the subscription activity's arguments.
        val bundle = SubscriptionActivity.createArgs(assetId, provider, false, productType)
        try {
            findNavController().navigate(R.id.subscriptionActivity, bundle)
        } catch (navigationError: Throwable) {
            Logger.error("Navigation cannot be performed due to $navigationError")
        }
    }

    /**
     * Returns without showing the sheet when a user session is active. Otherwise it tracks the
     * asset as shown and opens the sheet on the parent fragment manager.
     */
    private fun showAssetActions(assetId: String) {
        if (isUserSessionActive()) return
        viewModel.trackAssetShown(assetId)
        AssetActionsBottomSheetFragment.create(
            assetId,
            viewModel.getAreaName(),
            { snackBarState ->
                showSnackBarMessage(R.id.divider, getString(snackBarState.text))
                // After the snackbar, the recommendation state for this asset is toggled.
                recommendationsStateTracker.toggle(assetId)
            },
            {
                // When an action is needed, the snackbar gets an "activate" button that navigates
                // through navigateToStartGroupFour; otherwise it shows the text alone.
                if (it.isActionNeeded) {
                    showSnackBarAction(it.text, R.string.activate, R.id.divider) {
                        navigateToStartGroupFour(activity)
                    }
                } else {
                    showSnackBarMessage(R.id.divider, getString(it.text))
                }
            },
            {
                // The share text is set before the intent is built from the item's type and link.
                shareConfigurator.updateMetaText(getString(R.string.share_asset_message))
                startActivity(
                    shareConfigurator.createShareIntent(
                        it.type,
                        it.shareLink,
                        languageProvider
                    )
                )
            },
            { onActionEvent(it) },
            { onFailure(it) }
        ).show(parentFragmentManager, AssetActionsBottomSheetFragment::class.simpleName)
    }

    /**
     * The list must exist before the decoration, the skeleton and the visibility tracker use it,
     * so the lookups run first.
     */
    override fun onViewInflated(rootView: View) {
        super.onViewInflated(rootView)
        setupViews()
        setupSwipeRefresh()

        recyclerView = rootView.findViewById(R.id.recycler_view)
        recyclerView?.addItemDecoration(
            EpoxyItemSpacingDecoration(
                resources.getDimension(R.dimen.card_spacing).toInt(),
                { models -> filterExcludedModels(models) },
                { models -> findAdPosition(models) }
            )
        )

        // The !! throws if the layout has no recycler_view. The skeleton wraps the controller
        // adapter with 20 shimmering placeholder items animated over 1200 ms.
        skeletonScreen = Skeleton.bind(recyclerView!!)
            .adapter(contentAreaController.adapter)
            .shimmer(true)
            .count(20)
            .frozen(false)
            .duration(1200)
            .load(getSkeletonLayoutId())
            .show()
        // Marks the skeleton as shown so that hideProgressBar and updateEmptyState treat it as
        // visible.
        viewModel.setVisible(true)

        // Runs on every load state change for the view's lifetime, so the empty and error checks
        // repeat on each change.
        contentAreaController.loadStateFlow.asLiveData().observe(viewLifecycleOwner) { loadState ->
            updateEmptyState()

            // Paging finished without delivering any item
            val isEmptyResult = loadState.source.append is LoadState.NotLoading &&
                loadState.source.append.endOfPaginationReached &&
                contentAreaController.adapter.itemCount == 0
            // For example, if the source append is NotLoading with endOfPaginationReached and the
            // adapter holds 0 items, a NetworkConnection failure with no message is posted.
            if (isEmptyResult) {
                viewModel.failureEvent.postValue(General.NetworkConnection())
            }

            // Error handling
            val generalError = loadState.source.append as? LoadState.Error
                ?: loadState.source.prepend as? LoadState.Error
                ?: loadState.source.refresh as? LoadState.Error
                ?: loadState.append as? LoadState.Error
                ?: loadState.prepend as? LoadState.Error
                ?: loadState.refresh as? LoadState.Error
            // Only the first error found, checking source states before the combined ones, is
            // reported, with its toString as the message.
            generalError?.let { error ->
                viewModel.failureEvent.postValue(General.NetworkConnection(error.error.toString()))
            }
        }

        containerLayout = rootView.findViewById(containerLayoutId)

        recyclerView?.let(epoxyVisibilityTracker::attach)
    }

    /**
     * Registers every view model observer against the view lifecycle, so they stop when the view
     * is destroyed.
     */
    override fun onInitialViewState(isPreferencesSelected: Boolean) {
        viewModel.let { viewModel ->
            viewModel.getContentAreaLiveData().observe(viewLifecycleOwner) { handleContentAreaUiState(it) }
            observeEvent(viewModel.failureEvent) { it?.let(::onFailure) }
            observeEvent(viewModel.loadingState, ::onProgressStateChanged)
            // Banner events that are not ActionEvents are dropped.
            observeEvent(viewModel.getBannerEvents()) { (it as? ActionEvent)?.let(::onActionEvent) }
            observeEvent(viewModel.getParentMetaInfoLiveData(), ::handleMetaData)
            viewModel.getNetworkErrorLiveData().observe(viewLifecycleOwner) { handleCatfishBanners(it) }
            // The controller gets the event LiveData only through a weak reference, so it does not
            // keep it alive. Its item controllers only post ActionEvents into it.
            @Suppress("UNCHECKED_CAST")
            val actionEvents = viewModel.getBannerEvents() as MutableLiveData<ActionEvent>
            contentAreaController.eventLiveDataRef = WeakReference(actionEvents)
        }
    }

    /**
     * A null value changes nothing; true shows the skeleton and false shows the content.
     */
    private fun onProgressStateChanged(isProgressVisible: Boolean?) {
        isProgressVisible?.let { isVisible ->
            when (isVisible) {
                true -> showLoading()
                false -> showContent()
            }
        }
    }

    /**
     * Swipe refresh is also disabled while the skeleton flag is set, so a refresh cannot start on
     * top of the loading screen.
     */
    private fun setupSwipeRefresh() {
        // If binding is null, neither the refresh listener nor the offset listener is set.
        val binding = binding ?: return
        binding.caSwipeRefresh.setOnRefreshListener { refreshContent() }
        binding.caSwipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorBlue),
            ContextCompat.getColor(requireContext(), R.color.colorWhite)
        )
        /** Swipe-to-refresh is enabled only while the app bar is fully expanded */
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.caSwipeRefresh.isEnabled =
                verticalOffset == 0 && !viewModel.isVisible()
        })
    }

    /**
     * Both steps check their state first, so repeated calls leave the screen as it is.
     */
    override fun hideProgressBar() {
        /* Hide Swipe-to-refresh animation */
        binding?.caSwipeRefresh?.let { layout ->
            if (layout.isRefreshing)
                layout.isRefreshing = false
        }

        /* Show Actual Content */
        if (viewModel.isVisible()) {
            viewModel.setVisible(false)
            skeletonScreen?.hide()
        }
    }

    /**
     * Keeps the models that match none of the excluded types; an empty list gives an empty result.
     */
    private fun filterExcludedModels(models: List<EpoxyModel<*>>) =
        models.filter { model ->
            excludedModelTypes.all { it.isInstance(model).not() }
        }

    // Position right after the last promo banner, or 2 when there is none
    private fun findAdPosition(models: List<EpoxyModel<*>>): Int {
        // indexOfLast returns -1 when no banner model exists. For example, banners at 0 and 3 give
        // 4, while no banners give 1 + 1 = 2.
        var lastBannerPosition = models.indexOfLast { it is MobileBannerBaseModel<*> }
        if (lastBannerPosition == -1) lastBannerPosition = 1
        return lastBannerPosition + 1
    }

    override fun onResume() {
        // The base checks the network connection.
        super.onResume()
        // The pool is cleared on resume and again on stop, so cached item views are not reused
        // across these lifecycle steps.
        binding?.contentAreaRecyclerView?.recycledViewPool?.clear()
    }

    override fun onStop() {
        super.onStop()
        binding?.contentAreaRecyclerView?.recycledViewPool?.clear()
    }

    /**
     * Does nothing if the list was never set. Otherwise it detaches the tracker, drops the adapter
     * and resets the listener flag for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView?.let {
            epoxyVisibilityTracker.detach(it)
            recyclerView?.adapter = null
            recyclerView = null
            spotlightScrollListenerAdded = false
        }
    }

    /**
     * Queues the onboarding dialog. Only a result of true tracks the action and opens shorts, and
     * only through a MainNavigable host activity.
     */
    private fun showShortsOnboarding(spec: DialogSpec) {
        lifecycleScope.launch {
            val result = dialogQueue.updateItem(spec)
            if (result == true) {
                viewModel.trackGoToShorts()
                (activity as? MainNavigable)?.openShorts()
            }
        }
    }

    private fun showRateUsBottomSheetIfNotVisible(state: RateState) {
        viewLifecycleOwner.lifecycleScope.launch {
            val spec = RateUsDialogSpec(state)
            // The queue's result is not used.
            dialogQueue.updateItem(spec)
        }
    }

    /**
     * The auth change listener is built from the catfish container root, which is null when
     * binding is null.
     */
    private fun initCatfishBanner() {
        viewModel.setAuthChangeListener(
            getRegistrationCatfishVisibilityAuthState(binding?.catfishContainer?.root, viewModel, catfishBannerApi)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base loads the content area.
        super.onViewCreated(view, savedInstanceState)
        // The catfish banner is bound to this screen's container, then set up against the same
        // root.
        initCatfishBanner()
        // Runs after the base has created the view, so binding can already point at the catfish
        // container.
        binding?.catfishContainer?.root?.let { root -> showBanner(root, catfishBannerApi) }
    }
}
