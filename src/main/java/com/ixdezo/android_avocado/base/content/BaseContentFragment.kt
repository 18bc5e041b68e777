/*
 * Base screen for a paged content area: it binds the content layout, shows a shimmering skeleton
 * until rows arrive, feeds paging data from the view model into the paged controller, and turns
 * action events from posters, banners and sheets into navigation, dialogs or toasts. The flow runs
 * from onContentViewInflated, which binds the layout and sets up views, skeleton and load-state
 * handling, to onInitialViewState, which observes the view model, then bindContentArea, which
 * starts paging, while every click comes back as an ActionEvent to onActionEvent. The view model's
 * visible flag records whether the skeleton is up and is read by several methods. Subclasses
 * supply the destination ids, the skeleton layout, catfish handling and the purchase-success hook.
 */
package com.ixdezo.android_avocado.base.content

import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import app.event3.ScreenEvent

import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi

import com.ixdezo.android_avocado.feature.catfish.data.InitAuthorizationCatfishBannerRequestData

import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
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
import com.ixdezo.android_avocado.base.BaseFragment
import com.ixdezo.android_avocado.databinding.FragmentContentAreaBinding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.catfish.CatfishDialogFragment
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaFragment
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaPagedController
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment
import com.ixdezo.android_avocado.feature.home.HomeFragmentDirections
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.AssetActionsBottomSheetFragment
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.AssetActionSnackBarState
import com.ixdezo.android_avocado.feature.home.dialog.MotivateDownloadViewModelFactory
import com.ixdezo.android_avocado.feature.rate.ui.RateUsBottomSheetFragment
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog
import com.ixdezo.android_avocado.helpers.extention.navigateToStartGroupFour
import com.ixdezo.android_avocado.helpers.extention.showMessageDialog
import tv.oneplusone.core.navigation.mobile.MainNavigable
import com.ixdezo.android_avocado.navigation.navigateSafeWithDirections
import com.ixdezo.android_avocado.util.getRegistrationCatfishVisibilityAuthState
import com.ixdezo.android_avocado.widget.SpaceItemDecoration
import com.ixdezo.android_avocado.widget.skeleton.Skeleton
import com.ixdezo.android_avocado.widget.skeleton.SkeletonScreen

import app.content2.ContentRepository
import app.home.contentarea.ContentAreaUiModel

import app.promo.navigation.PromoNavigationAction

import player.action.PlayerAction
import player.action.PosterEvent

import app.ui.ext.gone
import extensions.observeEvent

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.launch

import logging.Logger


import app.content.ContentAreaEvent
import com.ixdezo.android_avocado.feature.contentarea.events.ContentAreaActionEvent
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import events.ContentEvent

import app.analytics4.ContentSourceRegistry

import analytics.Source

import com.ixdezo.android_avocado.feature.rate.RateState
import com.ixdezo.android_avocado.feature.rate.ShowRateUsEvent

import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel

import share.ShareIntentFactory

import unnamed.fragmentProperty

/**
 * Concrete layer over the generic base fragment in the parent package, fixed to
 * BaseContentViewModel; every lateinit field that onCreate or the handlers read must be assigned
 * before that use, or access throws.
 */
abstract class BaseContentFragment :
    com.ixdezo.android_avocado.base.BaseContentFragment<BaseContentViewModel>() {

    companion object {}

    lateinit var vibrator: Vibrator

    /**
     * Used both to start the authorization catfish banner and to build the auth-change listener in
     * setupCatfishBanner.
     */
    lateinit var catfishBannerApi: CatfishBannerApi

    /**
     * Builds the share intent for an asset chosen in the actions sheet.
     */
    lateinit var shareConfigurator: ShareIntentFactory

    /**
     * Toggled with the asset id each time the actions sheet reports a snackbar state.
     */
    lateinit var recommendationsStateTracker: ToggleCallbackRegistry

    /**
     * Central list controller: it owns the adapter, receives paging data and area models, and is
     * read in onCreate, so it must be set before then.
     */
    lateinit var contentAreaController: ContentAreaPagedController

    /**
     * Its updateItem call is suspended on until the motivate-download sheet reports a result; only
     * true counts as confirmation.
     */
    @Inject
    lateinit var dialogQueue: ContentRepository

    /**
     * Builds the dialog spec for a given user type.
     */
    @Inject
    lateinit var motivateDownloadDialogSpecFactory: MotivateDownloadViewModelFactory

    /**
     * Created in onContentViewCreated; null before that, so every use goes through a safe call.
     */
    protected var skeletonScreen: SkeletonScreen? by fragmentProperty()
    private var containerLayout: ViewGroup? by fragmentProperty()
    /**
     * Set in onContentViewInflated; code that runs earlier sees null and skips its layout work.
     */
    protected var layout: FragmentContentAreaBinding? by fragmentProperty()

    /**
     * Kept only between onContentViewCreated and onDestroyView, where it is detached and nulled.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * One tracker for the fragment's lifetime, attached to each new list view and detached when
     * that view is destroyed.
     */
    private val visibilityTracker = EpoxyVisibilityTracker()

    override val layoutResId: Int = R.layout.layout_container
    abstract fun setupViews()

    /**
     * The binding is assigned before onContentViewCreated runs, because setupSwipeRefresh and the
     * toolbar handling read layout.
     */
    override fun onContentViewInflated(view: View) {
        layout = FragmentContentAreaBinding.bind(view)
        onContentViewCreated(view)
    }

    abstract fun getSkeletonLayoutId(): Int
    abstract val peltaVioDestinationId: Int
    abstract val contentAreaDestinationId: Int
    abstract val assetDetailDestinationId: Int
    abstract val contentGroupDestinationId: Int
    abstract val loginDestinationId: Int
    abstract val sportEventDestinationId: Int

    /**
     * Receives the list delivered by the view model's network-error LiveData.
     */
    abstract fun handleCatfishBanners(models: List<*>)
    abstract val containerLayoutId: Int

    /**
     * Called for a promo purchase success before the promo is cleared.
     */
    abstract fun onPurchaseSuccess()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller shares the view model's promotion scroll manager, so scroll state handled
        // there survives with the view model.
        contentAreaController.promotionScrollManager = viewModel.promotionScrollManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The auth listener is registered before the content area load is requested.
        setupCatfishBanner()
        viewModel.loadContentArea()
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkNetworkConnection()
        // Dropping pooled row views on resume, and again on stop, means the list builds fresh row
        // views rather than reusing ones bound before.
        layout?.contentAreaRecyclerView?.recycledViewPool?.clear()
    }

    override fun onStop() {
        super.onStop()
        layout?.contentAreaRecyclerView?.recycledViewPool?.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Controller state is saved with the fragment state.
        contentAreaController.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The tracker is detached and the adapter removed before the reference is dropped, so the
        // old view keeps no link to the controller's adapter.
        recyclerView?.let {
            visibilityTracker.detach(it)
            recyclerView?.adapter = null
            recyclerView = null
        }
    }

    /**
     * Order matters: subclass views first, then swipe refresh (needs the binding), then the list,
     * which must exist under R.id.list because the skeleton binding uses a non-null assertion.
     */
    protected open fun onContentViewCreated(rootView: View) {
        setupViews()

        setupSwipeRefresh()

        recyclerView = rootView.findViewById(R.id.list)
        // Spacing comes from recycler_view_right_padding, converted from a float dimension to
        // whole pixels.
        recyclerView?.addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.recycler_view_right_padding).toInt()))

        // The skeleton wraps the controller's adapter and shows 20 placeholder rows of the
        // subclass layout, with a 1200 ms shimmer, until hideProgressBar hides it.
        skeletonScreen = Skeleton.bind(recyclerView!!)
            .adapter(contentAreaController.adapter)
            .shimmer(true)
            .count(20)
            .frozen(false)
            .duration(1200)
            .load(getSkeletonLayoutId())
            .show()
        // Marks the skeleton as visible; hideProgressBar and updateProgressVisibility rely on this
        // flag.
        viewModel.setVisible(true)

        contentAreaController.loadStateFlow.asLiveData().observe(viewLifecycleOwner) { loadStates ->
            updateProgressVisibility()
            // Nothing could be loaded at all: report it as a connection problem
            if (loadStates.source.append is LoadState.NotLoading &&
                loadStates.source.append.endOfPaginationReached &&
                contentAreaController.adapter.itemCount == 0
            ) {
                // Goes through handleFailure to showRequestError; for example, an append that is
                // NotLoading with the end of pagination reached while the adapter holds 0 items
                // posts this failure.
                viewModel.failureEvent.postValue(General.NetworkConnection())
            }

            // Takes the first error found, checking the source append, prepend and refresh states
            // first, then the combined ones; any error stops the spinner and skeleton and shows a
            // toast.
            val error = loadStates.source.append as? LoadState.Error
                ?: loadStates.source.prepend as? LoadState.Error
                ?: loadStates.source.refresh as? LoadState.Error
                ?: loadStates.append as? LoadState.Error
                ?: loadStates.prepend as? LoadState.Error
                ?: loadStates.refresh as? LoadState.Error
            if (error != null) {
                hideProgressBar()
                showContentError()
            }
        }

        containerLayout = rootView.findViewById(containerLayoutId)
        // The tracker is attached only after the list has its decoration and skeleton adapter.
        recyclerView?.let(visibilityTracker::attach)
    }

    /**
     * Builds a request with the catfish container, the current content model and a callback that
     * opens the catfish dialog; the launch uses the fragment's lifecycle scope rather than the
     * view's.
     */
    protected open fun initCatfishRegistrationBanner() {
        layout?.let {
            val requestData = InitAuthorizationCatfishBannerRequestData(
                it.catfishContainer,
                viewModel.getContentModel()
            ) { view -> showCatfishBanner(view) }
            lifecycleScope.launch { catfishBannerApi.initAuthorizationBanner(requestData) }
        }
    }

    /**
     * Wires every view model stream this screen reacts to; the content area and network-error
     * streams are observed with the view lifecycle owner.
     */
    override fun onInitialViewState(firstTime: Boolean) {
        with(viewModel) {
            getContentAreaLiveData()
                .observe(viewLifecycleOwner) { contentAreaUiModel -> bindContentArea(contentAreaUiModel) }
            this@BaseContentFragment.observeEvent(
                failureEvent,
                this@BaseContentFragment::handleFailure
            )
            this@BaseContentFragment.observeEvent(
                loadingState,
                this@BaseContentFragment::onProgressStateChanged
            )
            // Banner events that are not ActionEvents are ignored.
            this@BaseContentFragment.observeEvent(
                getBannerEvents()
            ) { (it as? ActionEvent)?.let(this@BaseContentFragment::onActionEvent) }
            this@BaseContentFragment.observeEvent(
                getParentMetaInfoLiveData(),
                this@BaseContentFragment::handleMetaData
            )
            viewModel.getNetworkErrorLiveData()
                .observe(viewLifecycleOwner) { contentGroups -> handleCatfishBanners(contentGroups) }

            // The controller receives only a weak reference to the event LiveData, so it does not
            // keep that LiveData alive on its own. Its item controllers only post ActionEvents
            // into it, and the observer above reads any value.
            @Suppress("UNCHECKED_CAST")
            val actionEvents = getBannerEvents() as MutableLiveData<ActionEvent>
            contentAreaController.eventLiveDataRef = WeakReference(actionEvents)
        }
    }

    private fun setupSwipeRefresh() {
        layout?.let {
            // Swipe refresh is re-evaluated only when the app bar is fully expanded, offset 0, and
            // is enabled only while the skeleton is not visible; at other offsets it keeps its
            // last state.
            it.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (verticalOffset == 0) {
                    it.caSwipeRefresh.isEnabled = !viewModel.isVisible()
                }
            })

            it.caSwipeRefresh.setOnRefreshListener {
                refreshContent()
            }

            it.caSwipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.gray_percent_80),
                ContextCompat.getColor(requireContext(), R.color.gray_percent_50)
            )
        }
    }

    /**
     * The list is emptied first, then loading state and skeleton are shown, so old rows are never
     * shown under the refresh before new data arrives.
     */
    protected open fun refreshContent() {
        clearContentView()
        showLoading()
        viewModel.refreshData()
    }

    /**
     * Error views are hidden before the visible flag is set and the skeleton shown, so a retry
     * does not show both.
     */
    override fun showLoading() {
        hideErrorView()
        errorView?.gone()
        viewModel.setVisible(true)
        skeletonScreen?.show()
    }

    /**
     * The swipe spinner stops if running; the skeleton is hidden only while the flag is set, so
     * repeated calls hide it once and clear the flag.
     */
    override fun hideProgressBar() {
        layout?.caSwipeRefresh?.let {
            if (it.isRefreshing) {
                it.setRefreshing(false)
            }
        }
        if (viewModel.isVisible()) {
            viewModel.setVisible(false)
            skeletonScreen?.hide()
        }
    }

    override fun handleFailure(failure: Failure?) {
        // Restore is matched by equality and shows the loading state instead of an error.
        if (failure == General.Restore) {
            showLoading()
        } else if (failure is ToggleInWatchListError || failure is ToggleLikedError) {
            showToastResource(R.string.watchlist_toggle_error)
        } else {
            // Every other failure, including null, goes to the generic request error.
            showRequestError(failure)
        }
    }

    private fun onProgressStateChanged(isLoading: Boolean?) {
        // Null values are ignored; true shows the skeleton, false the content.
        isLoading?.let {
            if (it) {
                showLoading()
            } else {
                showContent()
            }
        }
    }

    protected open fun bindContentArea(contentAreaUiModel: ContentAreaUiModel) {
        // Runs on every emission, even for a model equal to the current one, because it comes
        // before the early return.
        initCatfishRegistrationBanner()
        // An equal model already in the controller means paging was started for it, so a repeated
        // delivery does not restart it.
        if (contentAreaController.areaData == contentAreaUiModel) {
            return
        }
        layout?.toolbarView?.let {
            // An already set toolbar title is kept; only an empty one takes the area label.
            if (it.title.isNullOrEmpty()) {
                it.title = contentAreaUiModel.label
            }
        }
        viewModel.initPagingData(contentAreaUiModel)
        viewModel.getPagingLiveData().observe(viewLifecycleOwner) { data ->
            viewModel.viewModelScope.launch {
                // Order matters for each page emission: the current area model goes to the
                // controller first, then the version of the model this observer was bound with,
                // then the paging data, whose submit suspends until the next data replaces it.
                viewModel.getContentAreaLiveData().value?.let {
                    contentAreaController.updateContentArea(it)
                }
                contentAreaController.updateVersion(contentAreaUiModel.version)
                contentAreaController.submitData(data)
            }
        }
        // If the controller already holds items while the skeleton is flagged visible, this hides
        // the skeleton.
        updateProgressVisibility()
    }

    protected open fun onActionEvent(actionEvent: ActionEvent) {
        // Events not matched below are ignored.
        when (actionEvent) {
            is ContentEvent.SubscriptionRequired -> {
                // The dialog is reported as shown before it appears, with the title and message.
                viewModel.trackPopupShown(actionEvent.info.title)
                context?.showMessageDialog(actionEvent.info.title, actionEvent.info.message)
            }

            is SubscriptionEvent.Purchase.PromoSuccess -> {
                onPurchaseSuccess()
                clearPromo()
            }

            is ScreenEvent.LoginEvent -> {
                navigateToLogin(actionEvent.text)
            }

            is SubscriptionEvent.Purchase.Failure -> {
                // A failed purchase leads to the subscription options screen instead of a message.
                navigateToSubscriptionOptions()
            }

            is PlayerAction.ShowAsset -> {
                // Opens the detail screen directly, without a meta info request.
                openAssetDetail(actionEvent)
            }

            is PlayerAction.ShowChannel -> {
                openLiveChannel(actionEvent)
            }

            is ShowRateUsEvent -> {
                showRateUsDialog(actionEvent.state)
            }

            is ContentEvent.DefaultAvailable -> {
                // Tracked and shown the same way as the subscription-required popup.
                viewModel.trackPopupShown(actionEvent.title)
                context?.showMessageDialog(actionEvent.title, actionEvent.message)
            }

            is PromoNavigationAction.ShowMotivateDownloadBs -> {
                showMotivateDownloadDialog(actionEvent.userType)
            }

            is PosterEvent.PosterLongClicked -> {
                // The sheet opens only for users who are not guests.
                showAssetActions(actionEvent.id)
            }

            is PosterEvent.RedirectPosterClicked -> {
                // Loads carousels for the tapped area into this screen instead of navigating.
                onContentAreaSelected(actionEvent.contentAreaId)
            }

            is PosterEvent.PosterClicked -> {
                openAsset(
                    actionEvent.id,
                    actionEvent.type,
                    actionEvent.source,
                    actionEvent.purchaseState,
                    actionEvent.provider,
                    actionEvent.position,
                    viewModel.getParentElement(actionEvent.source?.id.orEmpty()).value
                )
            }

            is PosterEvent.OnboardingPosterClicked -> {
                viewModel.trackContentGroupClick(actionEvent.cgId, actionEvent.title)
                navigateToContentGroup(
                    actionEvent.cgId,
                    actionEvent.title,
                    actionEvent.assetType,
                    actionEvent.provider,
                    actionEvent.posterType,
                    viewModel.getParentElement(actionEvent.source?.id.orEmpty()),
                    actionEvent.contentGroupType
                )
            }

            is ContentAreaEvent.ContentGroupClickedEvent -> {
                // Here the parent element is looked up by the group title, not by a source id.
                viewModel.trackContentGroupClick(actionEvent.contentGroupId, actionEvent.contentGroupTitle)
                navigateToContentGroup(
                    actionEvent.contentGroupId,
                    actionEvent.contentGroupTitle,
                    actionEvent.contentType,
                    actionEvent.provider,
                    actionEvent.posterType,
                    viewModel.getParentElement(actionEvent.contentGroupTitle),
                    actionEvent.contentGroupType
                )
            }

            is ContentAreaActionEvent.ContentAreaShowMoreClickedEvent -> {
                // Only ContentAreaData entries from the list are passed on; other kinds are
                // dropped before navigation.
                val directions = HomeFragmentDirections.actionHomeFragmentToCaListFragment(
                    actionEvent.listContentArea.filterIsInstance<ContentAreaData>().toTypedArray()
                )
                navigateSafeWithDirections(directions)
            }

            is ContentAreaEvent.OpenContentAreaEvent -> {
                navigateToContentArea(actionEvent.data)
            }
        }
    }

    private fun showMotivateDownloadDialog(userType: UserType) {
        // Skipped while the vendor promo code banner is showing; the launch is tied to the view
        // lifecycle, so it is cancelled when the view is destroyed.
        if (!VendorPromoCodeBannerDialog.isShowing) {
            // The sheet reports the user's choice through the dialog queue; only an explicit
            // true is taken as a confirmation.
            viewLifecycleOwner.lifecycleScope.launch {
                if (dialogQueue.updateItem(motivateDownloadDialogSpecFactory.create(userType)) == true) {
                    viewModel.showMotivateToDownloadEvent()
                }
            }
        }
    }

    protected fun showPurchaseError() {
        showToastResource(R.string.content_load_error)
    }

    /**
     * Shown by the load-state observer when paging reports an error.
     */
    private fun showContentError() {
        showToastResource(R.string.content_load_error)
    }

    /**
     * Default reloads carousels for the given area in place, with no second argument; subclasses
     * may override.
     */
    protected open fun onContentAreaSelected(contentAreaId: String) {
        viewModel.loadCarousels(contentAreaId, null)
    }

    override fun onFailure(failure: Failure) {
        handleFailure(failure)
    }

    /**
     * Posts false to loadingState only when the controller has items and the skeleton is flagged
     * visible; for example, a first page of 5 items while loading leads onProgressStateChanged to
     * showContent, and with 0 items the skeleton stays.
     */
    private fun updateProgressVisibility() {
        if (contentAreaController.snapshot().items.isNotEmpty()
            && viewModel.isVisible()
        ) {
            viewModel.loadingState.postValue(false)
        }
    }

    /**
     * The login destination receives the title with an empty navigation value and -1 as the legacy
     * value.
     */
    fun navigateToLogin(loginTitle: String) {
        val args = Bundle()
        args.putString("bundleKeyLoginTitle", loginTitle)
        args.putString("bundleKeyNavigation", "")
        args.putInt("bundleKeyNavigationLegacy", -1)
        navigate(loginDestinationId, args)
    }

    /**
     * Any Throwable from navigation, such as a destination not reachable from the current one or a
     * missing nav controller, is logged instead of crashing the screen.
     */
    private fun navigate(destId: Int, args: Bundle) {
        try {
            findNavController().navigate(destId, args)
        } catch (e: Throwable) {
            Logger.error("Navigation cannot be performed due to $e")
        }
    }

    /**
     * Tracked as both a selection and a promo element, then opened with no provider, position -1
     * and row id promo; with no purchase state, a guest goes to subscription.
     */
    private fun openLiveChannel(event: PlayerAction.ShowChannel) {
        viewModel.trackAssetSelected(event.channelId, false)
        viewModel.trackPromoElementByAssetId(event.channelId)
        openAsset(
            event.channelId,
            IxveTix.ContentType.LIVE_CHANNEL,
            null,
            itemPosition = -1,
            rowIdByColumn = "promo"
        )
    }

    private fun openAssetDetail(event: PlayerAction.ShowAsset) {
        viewModel.trackAssetSelected(event.assetId, false)
        viewModel.trackPromoElementByAssetId(event.assetId)
        val args = AssetDetailFragment.createArgs(event.assetId, null, null)
        navigate(assetDetailDestinationId, args)
    }

    /**
     * Records the provider for the asset when given, tracks the click, then picks a path by
     * content type; only assets other than live channels and sport events go through a meta info
     * request.
     */
    private fun openAsset(
        assetId: String,
        contentType: IxveTix.ContentType,
        providerId: Source?,
        purchaseState: IxveTix.PurchaseState? = null,
        navigationRoute: String = "",
        itemPosition: Int,
        rowIdByColumn: String
    ) {
        providerId?.let {
            ContentSourceRegistry.putSource(assetId, providerId)
        }
        viewModel.trackContentClick(assetId, navigationRoute, contentType, itemPosition, providerId, rowIdByColumn)
        when (contentType) {
            IxveTix.ContentType.LIVE_CHANNEL -> {
                if (isPurchaseRequired(purchaseState)) {
                    navigateToSubscription(assetId, navigationRoute)
                } else {
                    // The host activity must implement MainNavigable; this cast throws otherwise.
                    viewModel.selectLiveChannel(assetId)
                    (activity as MainNavigable).openPlayer()
                }
            }

            IxveTix.ContentType.SPORT_EVENT -> {
                val args = EventDetailsFragment.createArgs(assetId)
                navigate(sportEventDestinationId, args)
            }

            else -> {
                // The result comes back through the parent meta info LiveData to handleMetaData,
                // which opens the detail screen.
                viewModel.loadAssetMetaInfo(assetId)
            }
        }
    }

    /**
     * Only guests are gated: a guest with a null or any other non-AVAILABLE state must purchase,
     * while a signed-in user never is here.
     */
    private fun isPurchaseRequired(purchaseState: IxveTix.PurchaseState?) =
        isGuestUser() && purchaseState != IxveTix.PurchaseState.AVAILABLE

    private fun navigateToSubscription(assetId: String, navigationRoute: String) {
        val args = SubscriptionActivity.createArgs(
            assetId,
            navigationRoute,
            false
        )
        navigate(R.id.nav_subscription_activity, args)
    }

    private fun navigateToSubscriptionOptions() {
        val args = SubscriptionActivity.createOptionsArgs()
        navigate(R.id.nav_subscription_activity, args)
    }

    private fun navigateToContentArea(data: ContentAreaUiModel) {
        // Pelta vio areas are tracked as a group view before navigating; other areas open without
        // tracking; both pass only the uuid.
        if (data.isPeltaVio) {
            val args = PeltaVioFragment.buildArguments(data.uuid)
            viewModel.trackContentGroupView(data)
            navigate(peltaVioDestinationId, args)
        } else {
            val args = ContentAreaFragment.createArguments(data.uuid)
            navigate(contentAreaDestinationId, args)
        }
    }

    protected fun navigateToContentGroup(
        contentGroupId: String,
        contentGroupTitle: String,
        contentType: Asset.AssetType,
        provider: String,
        type: ContentGroup.PosterType?,
        parentElement: ParentElement = ParentElement.CONTENT_GROUP,
        contentGroupType: ContentGroup.Type = ContentGroup.Type.REGULAR,
    ) {
        // The MyVideo id opens through the host's own method; if the host is not MainNavigable
        // nothing happens.
        if (contentGroupId == "MyVideo") {
            (activity as? MainNavigable)?.openMyVideo()
        } else {
            // The content type is passed by enum name and the parent element by its value.
            val args =
                ContentGroupFragment.createArguments(
                    contentGroupId,
                    contentGroupTitle,
                    contentType.name,
                    provider,
                    type,
                    parentElement.value,
                    contentGroupType
                )
            navigate(contentGroupDestinationId, args)
        }
    }

    private fun showAssetActions(assetId: String) {
        // Guests get no sheet at all; for others the view is tracked and the sheet gets callbacks
        // for snackbars, action states, sharing, events and failures.
        if (!isGuestUser()) {
            viewModel.trackAssetShown(assetId)
            AssetActionsBottomSheetFragment.create(
                assetId,
                viewModel.getAreaName(),
                { snackBarState -> showAssetActionSnackBar(assetId, snackBarState) },
                ::handleAssetActionState,
                ::shareAsset,
                ::handleActionEvent,
                ::onFailure
            ).show(parentFragmentManager, AssetActionsBottomSheetFragment::class.simpleName)
        }
    }

    private fun shareAsset(config: BaseAssetModel) {
        // The intent is built from the asset type, its share link and the language provider.
        startActivity(shareConfigurator.createShareIntent(config.type, config.shareLink, languageProvider))
    }

    /**
     * Lets the sheet send events back through onActionEvent, including any subclass override.
     */
    private fun handleActionEvent(actionEvent: ActionEvent) {
        onActionEvent(actionEvent)
    }

    private fun showAssetActionSnackBar(assetId: String, snackBarState: AssetActionSnackBarState) {
        showSnackBarMessage(
            R.id.navigationView,
            getString(snackBarState.text)
        )
        // The tracker is toggled after the message is shown, once per reported state.
        recommendationsStateTracker.toggle(assetId)
    }

    private fun handleAssetActionState(state: AssetActionSnackBarState) {
        // States that need an action get a snackbar with the undo label whose click calls
        // navigateToStartGroupFour; others get a plain message.
        if (state.isActionNeeded) {
            showSnackBarAction(
                state.text,
                R.string.snack_bar_undo,
                R.id.navigationView
            ) {
                navigateToStartGroupFour(activity)
            }
        } else {
            showSnackBarMessage(
                R.id.navigationView,
                getString(state.text)
            )
        }
    }

    private fun handleMetaData(assetMetaInfo: AssetMetaInfo?) {
        // Null meta info is ignored, so no navigation happens.
        assetMetaInfo?.let { data ->
            navigate(assetDetailDestinationId, buildAssetDetailArgs(data))
        }
    }

    private fun buildAssetDetailArgs(data: AssetMetaInfo): Bundle {
        // With a parent, the parent is the film and the asset the season: parentAssetId p1 and
        // assetId s2 give p1 and s2; an empty parent gives the asset id and null.
        val (filmId, seasonId) = if (data.parentAssetId.isNotEmpty()) {
            data.parentAssetId to data.assetId
        } else {
            data.assetId to null
        }

        return AssetDetailFragment.createArgs(
            filmId,
            seasonId,
            data.provider
        )
    }

    private fun clearContentView() {
        // Removing the adapter and pooled views first takes the old rows off screen at once.
        recyclerView?.swapAdapter(null, true)
        recyclerView?.recycledViewPool?.clear()
        // The controller is reset to an empty model and empty paging data in the view model's
        // scope, while the adapter is reattached straight away below.
        viewModel.viewModelScope.launch {
            contentAreaController.updateContentArea(ContentAreaUiModel.EMPTY.copy())
            contentAreaController.updateVersion(ContentAreaUiModel.EMPTY.copy().version++)
            contentAreaController.submitData(PagingData.empty())
        }
        recyclerView?.adapter = contentAreaController.adapter
    }

    private fun showRateUsDialog(feedbackInfo: RateState) {
        // The class name serves as the fragment tag, so an existing sheet can be found.
        val dialogTag = RateUsBottomSheetFragment::class.java.simpleName
        val fragment = parentFragmentManager.findFragmentByTag(dialogTag)
        // A found fragment blocks a new sheet if it is showing, and also when it is not a bottom
        // sheet or has no dialog yet; a new one opens only when there is none or its dialog is
        // hidden.
        if (fragment != null) {
            val isAddedAndShowing =
                (fragment as? BottomSheetDialogFragment)?.dialog?.isShowing
                    ?: return
            if (isAddedAndShowing) {
                return
            }
        }
        // The rate state is passed under arg_rate_state.
        RateUsBottomSheetFragment().apply { arguments = bundleOf("arg_rate_state" to feedbackInfo) }
            .show(parentFragmentManager, dialogTag)
    }

    private fun showCatfishBanner(view: Any?) {
        val fragment = CatfishDialogFragment()
        // Shown synchronously in the child fragment manager under the CATFISH_BANNER tag.
        fragment.showNow(childFragmentManager, "CATFISH_BANNER")
    }

    private fun setupCatfishBanner() {
        // The catfish container root is null when the binding is absent; the resulting listener is
        // registered with the view model for auth changes.
        viewModel.setAuthChangeListener(
            getRegistrationCatfishVisibilityAuthState(
                layout?.catfishContainer?.root,
                viewModel,
                catfishBannerApi
            )
        )
    }
}
