/*
 * Shows a content group as a paged grid of items of type T, with sorting and quick-filter tabs,
 * and turns taps and long presses on items into navigation or an actions sheet. onViewCreated
 * builds the grid from eventController and the large-poster span config, then runs the subclass
 * hooks for header and listeners. onInitialViewState subscribes to the view model's LiveData and
 * hands the controller a weak reference to the same event LiveData that onActionEvent observes.
 * Each PagedList that arrives goes to the subclass through submitPagedList, and its first item
 * decides whether the filter tabs are shown. Subclasses supply the navigation action ids, the
 * controller and the hooks.
 */
package com.ixdezo.android_avocado.base.group

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import navigation2.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.WrongRepositoryError
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.IxveTix.ContentType
import com.ixdezo.android.domain.model.content.preview.IxveTix.PurchaseState
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BaseContentFragment
import com.ixdezo.android_avocado.databinding.FragmentContentGroupBinding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android_avocado.feature.catfish.CatfishDialogFragment
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi
import com.ixdezo.android_avocado.feature.contentgroup.AbstractContentGroupPosterController
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupController
import com.ixdezo.android_avocado.feature.contentgroup.KidsContentGroupController
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.AssetActionSnackBarState
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.AssetActionsBottomSheetFragment
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.helpers.extention.getThemeAttributeData
import com.ixdezo.android_avocado.helpers.extention.getThemeDimensionPixelSize
import com.ixdezo.android_avocado.helpers.extention.navigateToStartGroupFour
import com.ixdezo.android_avocado.util.getRegistrationCatfishVisibilityAuthState
import com.ixdezo.android_avocado.widget.SpacingItemDecoration
import tv.oneplusone.core.model.filter.Sorting
import tv.oneplusone.core.model.purchase.ProductType
import tv.oneplusone.core.navigation.mobile.MainNavigable
import com.ixdezo.android.domain.repository.auth.AuthRepository
import share.ShareIntentFactory
import app.analytics4.ContentSourceRegistry
import app.content.span.getLargePosterSpanConfig
import app.event3.ScreenEvent
import app.group.GroupConfig
import app.ui.clickable.ClickableSourceLayout
import com.ixdezo.android.core.extensions.observeLiveData
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import analytics.Source
import filter.ui.QuickFilterUIModel
import filter.ui.SortingUIModel
import player.action.PosterEvent
import unnamed.lazyFragment
import logging.Logger
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * T is bound to IxveTix, so every item in the paged list can be checked against LivePreview and
 * passed to the poster controllers.
 */
abstract class BaseAssetGroupFragment<T : IxveTix> : BaseContentFragment<GroupContentViewModel>() {

    @Inject lateinit var authRepository: AuthRepository

    @Inject lateinit var shareConfigurator: ShareIntentFactory

    @Inject lateinit var recommendationsStateTracker: ToggleCallbackRegistry

    @Inject lateinit var catfishBannerApi: CatfishBannerApi

    open var groupConfig: GroupConfig? = null

    /**
     * Assigned in onContentViewInflated from the inflated content view; every view lookup in this
     * class goes through this binding.
     */
    protected var layout: FragmentContentGroupBinding by lazyFragment()
    /**
     * Empty unless a subclass sets it; passed as the last tracking argument by
     * navigateToAssetDetail and navigateToEventDetails.
     */
    protected var navigationSource = ""
    /**
     * Remembers the LiveData observed most recently, so observePagedList can detach its observers
     * before it subscribes to a new one.
     */
    private var pagedListLiveData: LiveData<*>? = null

    /**
     * Passed as the second argument to SpacingItemDecoration, next to the themed listItemSpacing.
     */
    open val spacing: Int
        get() = 0

    protected open fun useOldStyle() = false

    /**
     * Used with the live-content check in handlePagedList; the filter tabs are visible only when
     * both allow it.
     */
    open fun isFilterVisible() = supportsFilters
    private val supportsFilters = true

    override fun onContentViewInflated(content: View) {
        layout = FragmentContentGroupBinding.bind(content)
    }

    abstract fun submitPagedList(pagedList: PagedList<T>)

    abstract fun setUpListeners()

    abstract fun setUpHeader()

    abstract fun onEmptyStateShown()

    abstract val eventActionId: Int

    abstract val loginActionId: Int

    abstract val assetDetailActionId: Int

    abstract val eventController: EventPagedListController<T>

    /**
     * Picks KidsContentGroupController when isUserSessionActive() is true, otherwise
     * ContentGroupController. The latter gets the recommendations registry only for
     * RECOMMENDATIONS groups and null for any other type. A poster type from the view model
     * overrides the controller's default only when it is non-null.
     */
    open fun createPosterController(cgType: ContentGroup.Type): AbstractContentGroupPosterController<T> {
        val posterController = if (isUserSessionActive()) {
            KidsContentGroupController<T>(
                null,
                requireContext().getLargePosterSpanConfig()
            )
        } else {
            ContentGroupController<T>(
                null,
                requireContext().getLargePosterSpanConfig(),
                recommendationsTrackerFor(cgType)
            )
        }
        viewModel.getPosterType()?.let { posterController.posterType = it }
        return posterController
    }

    /**
     * The loading and error views are cleared in every case. Only an explicit true calls
     * onEmptyStateShown, so null and false both leave the content view showing.
     */
    open fun handleEmptyState(isEmpty: Boolean?) {
        resetLoadingUi()
        if (isEmpty == true) {
            onEmptyStateShown()
        }
    }

    fun showLoginDialog(loginTitle: String) {
        // Navigation is left empty and the legacy navigation set to -1, so the login screen gets a
        // title but no follow-up target.
        val args = Bundle().apply {
            putString("bundleKeyLoginTitle", loginTitle)
            putString("bundleKeyNavigation", "")
            putInt("bundleKeyNavigationLegacy", -1)
        }
        // A failed navigate, for example an action id the current destination does not know, is
        // logged instead of crashing the fragment.
        runCatching {
            findNavController().navigate(loginActionId, args)
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observeLifecycle(lifecycle)
    }

    /**
     * Null failures are ignored. A WrongRepositoryError re-subscribes to whatever
     * viewModel.getLiveData() now returns instead of showing an error; any other failure goes to
     * showRequestError.
     */
    override fun handleFailure(failure: Failure?) {
        if (failure == null) return
        if (failure is WrongRepositoryError) {
            observePagedList()
        } else {
            showRequestError(failure)
        }
    }

    /**
     * The subclass releases its binding before the base class tears the view down.
     */
    override fun onDestroyView() {
        clearBinding()
        super.onDestroyView()
    }

    abstract fun clearBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler is set up before the subclass hooks, so the adapter and layout manager are
        // attached before any header or listener code runs.
        setUpRecyclerView()
        setUpHeader()
        setUpFilterTabs()
        setUpListeners()
        // The callback opens the catfish banner; the layout is stored through
        // catfishBannerApi.save inside lifecycleScope, which is tied to the fragment's lifecycle,
        // not the view's.
        val requestData = ClickableSourceLayout(layout.toolbarContainer.root, viewModel.getContentModel()) { showCatfishBanner() }
        lifecycleScope.launch {
            catfishBannerApi.save(requestData)
        }
        initFragmentUtils()
    }

    /**
     * Every subscription here is made through observeLiveData on the view model's streams;
     * loadingLiveData drives the empty-state handling, not the progress state.
     */
    override fun onInitialViewState(firstTime: Boolean) {
        with(viewModel) {
            observeLiveData(loadingState, ::onProgressStateChanged)
            observeLiveData(eventLiveData, ::onActionEvent)
            observeLiveData(failureEvent, ::handleFailure)
            observeLiveData(sortingItemsLiveData, ::handleSorting)
            observeLiveData(quickFilterItemsLiveData, ::handleQuickFilters)
            observeLiveData(loadingLiveData, ::handleEmptyState)
            // The cast lets the controller hold the view model's event stream without keeping it
            // alive past the view model.
            @Suppress("UNCHECKED_CAST")
            eventController.eventLiveDataRef = WeakReference(eventLiveData as MutableLiveData<ActionEvent>)
        }
        // Subscribed last, after the event and failure observers, so a WrongRepositoryError can
        // already call observePagedList again.
        observePagedList()
    }

    private fun setUpFilterTabs() {
        with(layout.filterTabs) {
            oldStyle = useOldStyle()
            // The theme attribute selects the menu mode: a value of 0 or less calls
            // setFilterState(false), and any positive value calls hideMenus().
            requireContext().getThemeAttributeData(R.attr.tabOverflowMenuStyle).also {
                if (it <= 0) setFilterState(false) else hideMenus()
            }
            // Tab callbacks only forward the choice to the view model; new lists come back through
            // sortingItemsLiveData, quickFilterItemsLiveData and the paged list.
            onSortAction = { applySorting(it) }
            onClickQuickFilterAction = { applyQuickFilter(it) }
        }
    }

    private fun setUpRecyclerView() {
        // One span count feeds both the controller and the GridLayoutManager, so the controller's
        // span sizes add up against the same total. With totalSpans of 6, an item whose lookup
        // returns 2 fills a third of a row.
        val spanCount = requireContext().getLargePosterSpanConfig().totalSpans
        eventController.spanCount = spanCount
        val layoutManager = GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = eventController.getSpanSizeLookup()
        }
        layout.myListRecyclerView.apply {
            adapter = eventController.adapter
            addItemDecoration(
                SpacingItemDecoration(
                    requireContext().getThemeDimensionPixelSize(R.attr.listItemSpacing),
                    spacing
                )
            )
            this.layoutManager = layoutManager
        }
    }

    private fun applySorting(sorting: Sorting) {
        viewModel.selectSorting(sorting)
    }

    private fun applyQuickFilter(quickFilter: QuickFilter.Predefined) {
        viewModel.selectQuickFilter(quickFilter)
    }

    /**
     * A null list leaves the current sorting tabs unchanged.
     */
    private fun handleSorting(sortingItems: List<SortingUIModel>?) {
        Logger.d("handleSorting: $sortingItems")
        sortingItems?.let { layout.filterTabs.setUpSorting(it) }
    }

    /**
     * A null list leaves the current quick-filter tabs unchanged.
     */
    private fun handleQuickFilters(quickFilters: List<QuickFilterUIModel>?) {
        Logger.d("handleQuickFilters: $quickFilters")
        quickFilters?.let { layout.filterTabs.setUpQuickFilters(it) }
    }

    /**
     * Only the first non-null item is checked, so null entries at the start are skipped. An empty
     * list or one with only nulls gives false.
     */
    private fun containsLivePreview(pagedList: PagedList<T>): Boolean {
        return pagedList.firstOrNull { it != null } is LivePreview
    }

    protected open fun navigateToAssetDetail(
        assetId: String,
        vodGenresFromLocation: String?,
        title: String,
        type: ContentType?,
        source: Source?,
        position: Int
    ) {
        // The fifth tracking argument is always empty here. handleContentClick passes the item's
        // provider as vodGenresFromLocation.
        viewModel.trackContentClick(title, assetId, position, source?.name.orEmpty(), "", navigationSource)
        runCatching {
            findNavController().navigate(
                assetDetailActionId,
                AssetDetailFragment.createArguments(assetId, null, vodGenresFromLocation)
            )
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
    }

    private fun navigateToSubscription(assetId: String, title: String, productType: ProductType) {
        // Always opens the plans with upsell set to false for the given asset and product type.
        val args = SubscriptionActivity.createBundle(
            assetId,
            title,
            upsell = false,
            productType
        )
        runCatching {
            findNavController().navigate(R.id.navGraphSubscriptionPlans, args)
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
    }

    private fun observePagedList() {
        // Tied to the view lifecycle, so the observer is removed in onDestroyView. Any earlier
        // observer for this view is removed first, so only one observer is active.
        val liveData = viewModel.getLiveData()
        pagedListLiveData?.removeObservers(viewLifecycleOwner)
        // Stored before observing, so the next call can remove this observer.
        pagedListLiveData = liveData
        @Suppress("UNCHECKED_CAST")
        liveData.observe(viewLifecycleOwner) { handlePagedList(it as PagedList<T>?) }
    }

    private fun handlePagedList(pagedList: PagedList<T>?) {
        // The list is submitted first; then the first non-null item decides the tabs. If it is a
        // LivePreview, the tabs are gone whatever isFilterVisible returns.
        pagedList?.let { submitPagedList(it) }
        val containsLiveContent = containsLivePreview(pagedList!!)
        layout.filterTabs.setVisibleOrGone(containsLiveContent.not() && isFilterVisible())
    }

    /**
     * Only poster clicks, poster long clicks and login events are handled; null and any other
     * event are ignored.
     */
    private fun onActionEvent(actionEvent: ActionEvent?) {
        when (actionEvent) {
            is PosterEvent.PosterClicked -> {
                with(actionEvent) {
                    handleContentClick(id, type, provider, source, purchaseState, title, position)
                }
            }
            is PosterEvent.PosterLongClicked -> showAssetActions(actionEvent.id, actionEvent.source)
            is ScreenEvent.LoginEvent -> showLoginDialog(actionEvent.text)
        }
    }

    private fun handleContentClick(
        id: String,
        type: ContentType?,
        provider: String?,
        source: Source?,
        purchaseState: PurchaseState?,
        title: String,
        position: Int
    ) {
        // The source is registered under the item id before any navigation, and only when it is
        // non-null.
        if (source != null) ContentSourceRegistry.putSource(id, source)
        // Live channels either open the subscription plans or start playback. Sport events open
        // event details. Every other type, null included, opens asset details.
        when (type) {
            ContentType.LIVE_CHANNEL -> {
                if (requiresPurchase(purchaseState)) {
                    navigateToSubscription(id, title, ProductType.SVOD)
                } else {
                    // The channel is selected in the view model before the hosting activity, which
                    // must implement MainNavigable, switches to live.
                    viewModel.selectLiveChannel(id)
                    (activity as MainNavigable).openLive()
                }
            }
            ContentType.SPORT_EVENT -> navigateToEventDetails(id, title, source, position)
            else -> navigateToAssetDetail(id, provider, title, type, source, position)
        }
    }

    private fun navigateToEventDetails(
        eventId: String,
        title: String,
        source: Source?,
        position: Int
    ) {
        // Event details are tracked with trackContentView, while asset details use
        // trackContentClick.
        viewModel.trackContentView(title, eventId, position, source?.name.orEmpty(), navigationSource)
        runCatching {
            findNavController().navigate(eventActionId, EventDetailsFragment.createArgs(eventId))
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
    }

    private fun onProgressStateChanged(isLoading: Boolean?) {
        // Null is ignored; true shows the loading state and false shows the content.
        isLoading?.let {
            if (it) showLoading() else showContent()
        }
    }

    private fun recommendationsTrackerFor(cgType: ContentGroup.Type): ToggleCallbackRegistry? {
        return when (cgType) {
            ContentGroup.Type.RECOMMENDATIONS -> recommendationsStateTracker
            else -> null
        }
    }

    /**
     * True only when a session is active and the state is anything other than AVAILABLE. With no
     * session the result is false for any state; with a session and a null state it is true.
     */
    private fun requiresPurchase(purchaseState: PurchaseState?): Boolean {
        return isUserSessionActive() && purchaseState != PurchaseState.AVAILABLE
    }

    private fun initFragmentUtils() {
        viewModel.setAuthChangeListener(
            getRegistrationCatfishVisibilityAuthState(layout.toolbarContainer.root, viewModel, catfishBannerApi)
        )
    }

    private fun showAssetActions(assetId: String, source: Source?) {
        // The actions sheet is shown only while isUserSessionActive() is false; with an active
        // session a long press does nothing, not even tracking.
        if (isUserSessionActive()) return
        viewModel.trackAssetEvent(assetId, source)

        val sourceName = source?.name.orEmpty()
        AssetActionsBottomSheetFragment.create(
            uuid = assetId,
            currentPageLocation = sourceName,
            onRecommendedAction = { showSnackBar(assetId, it) },
            onFavoriteAction = { showActionState(it) },
            onShareAsset = { shareContent(it) },
            onGeneralAction = { onActionEvent(it) },
            onFailure = { handleFailure(it) }
        ).show(parentFragmentManager, AssetActionsBottomSheetFragment::class.simpleName)
    }

    /**
     * After the message, the asset id is toggled in the same registry that createPosterController
     * hands to ContentGroupController for RECOMMENDATIONS groups.
     */
    private fun showSnackBar(assetId: String, snackBarState: AssetActionSnackBarState) {
        showSnackBarMessage(R.id.bottom_navigation, getString(snackBarState.text))
        recommendationsStateTracker.toggle(assetId)
    }

    private fun showActionState(state: AssetActionSnackBarState) {
        // When an action is needed, the snackbar offers a login button that starts
        // navigateToStartGroupFour with the hosting activity; otherwise it only shows the text.
        if (state.isActionNeeded) {
            showSnackBarAction(state.text, R.string.action_login, R.id.bottom_navigation) {
                navigateToStartGroupFour(activity)
            }
        } else showSnackBarMessage(R.id.bottom_navigation, getString(state.text))
    }

    private fun shareContent(asset: BaseAssetModel) {
        // The meta text is set on the factory before the intent is built.
        shareConfigurator.updateMetaText(getString(R.string.share_meta_text))
        startActivity(shareConfigurator.createShareIntent(asset.type, asset.shareLink, languageProvider))
    }

    /**
     * showNow adds the dialog right away under the tag CATFISH_BANNER instead of queuing the
     * transaction.
     */
    private fun showCatfishBanner() = CatfishDialogFragment().showNow(
        childFragmentManager,
        "CATFISH_BANNER"
    )

    /**
     * Called on every loading update from handleEmptyState, so the progress bar and error view are
     * hidden before any empty state is shown.
     */
    private fun resetLoadingUi() {
        hideProgressBar()
        hideErrorView()
        requiredContentView.show()
    }
}
