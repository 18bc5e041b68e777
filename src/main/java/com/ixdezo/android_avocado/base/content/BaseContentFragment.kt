package com.ixdezo.android_avocado.base.content

import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import auth.AuthEvent

import catfishapi.CatfishBannerApi

import catfishrequest.CatfishBannerRequest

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
import com.ixdezo.android_avocado.feature.catfish.CatfishBannerFragment
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaFragment
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaPagedController
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment
import com.ixdezo.android_avocado.feature.home.HomeFragmentDirections
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.AssetActionsBottomSheetFragment
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.RecommendationsStateTracker
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.SnackBarState
import com.ixdezo.android_avocado.feature.home.dialog.MotivateDownloadBottomSheetFragment
import com.ixdezo.android_avocado.feature.rate.ui.RateUsBottomSheetFragment
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog
import com.ixdezo.android_avocado.helpers.extention.openWatchList
import com.ixdezo.android_avocado.helpers.extention.showInfoDialog
import com.ixdezo.android_avocado.helpers.extention.showSubscriptionDialog
import com.ixdezo.android_avocado.navigation.MainNavigable
import com.ixdezo.android_avocado.navigation.navigateSafe
import com.ixdezo.android_avocado.util.createCatfishBannerHandler
import com.ixdezo.android_avocado.widget.SpaceItemDecoration
import com.ixdezo.android_avocado.widget.skeleton.Skeleton
import com.ixdezo.android_avocado.widget.skeleton.SkeletonScreen

import contentmodel.ContentAreaUiModel

import download.DownloadEvent

import events.ContentAreaEvent
import events.ContentEvent

import app.ui.ext.gone
import extensions.observe

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

import logging.Logger

import offerbar.OfferbarText

import promo.PromoEvent

import providercache.ProviderCache

import providers.Provider

import rating.RateUsInfo
import rating.ShowRateUs

import shareinfo.ShareData

import sharing.ShareConfigurator

import unnamed.autoCleared

abstract class BaseContentFragment : BaseFragment<BaseContentViewModel>() {

    companion object

    lateinit var vibrator: Vibrator

    lateinit var catfishBannerApi: CatfishBannerApi

    lateinit var shareConfigurator: ShareConfigurator

    lateinit var recommendationsStateTracker: RecommendationsStateTracker

    lateinit var contentAreaController: ContentAreaPagedController

    protected var skeletonScreen: SkeletonScreen? by autoCleared()
    private var containerLayout: ViewGroup? by autoCleared()
    protected var layout: FragmentContentAreaBinding? by autoCleared()

    private var recyclerView: RecyclerView? = null

    private val visibilityTracker = EpoxyVisibilityTracker()

    override fun getLayoutId(): Int = R.layout.layout_container
    abstract fun initViews()

    override fun bindView(view: View) {
        layout = FragmentContentAreaBinding.bind(view)
    }

    abstract fun getSkeletonLayoutId(): Int
    abstract fun getPeltaVioDestinationId(): Int
    abstract fun getContentAreaDestinationId(): Int
    abstract fun getAssetDetailDestinationId(): Int
    abstract fun getContentGroupDestinationId(): Int
    abstract fun getLoginDestinationId(): Int
    abstract fun getEventDetailsDestinationId(): Int

    abstract fun showContentGroupItems(contentGroups: List<ContentGroup>)
    abstract fun getContainerViewId(): Int

    abstract fun onPurchaseSuccess()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // contentAreaController is lateinit and must be injected before this runs, or the access
        // throws UninitializedPropertyAccessException.
        contentAreaController.setPromotionScrollManager(viewModel.getPromotionScrollManager())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The banner handler is installed before onScreenCreated, so the screen-created logic can
        // already use it.
        setupCatfishBanner()
        viewModel.onScreenCreated()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
        layout?.contentList?.recycledViewPool?.clear()
    }

    override fun onStop() {
        super.onStop()
        layout?.contentList?.recycledViewPool?.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The controller stores its own state alongside the fragment's state.
        contentAreaController.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The visibility tracker is detached and the adapter removed so the list does not keep the
        // controller's adapter past the view's lifetime. The reference is then nulled, because it
        // is not auto-cleared like the bindings above.
        recyclerView?.let {
            visibilityTracker.detach(it)
            recyclerView?.adapter = null
            recyclerView = null
        }
    }

    override fun onContentViewCreated(rootView: View) {
        super.onContentViewCreated(rootView)

        initViews()

        setupSwipeRefresh()

        recyclerView = rootView.findViewById(R.id.list)
        recyclerView?.addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.recycler_view_right_padding).toInt()))

        // This needs a view with id R.id.list in the root view, or the !! throws. The skeleton
        // draws 20 placeholder rows with a 1200 ms shimmer over the controller's adapter until
        // hidden.
        skeletonScreen = Skeleton.bind(recyclerView!!)
            .adapter(contentAreaController.adapter)
            .shimmer(true)
            .count(20)
            .frozen(false)
            .duration(1200)
            .load(getSkeletonLayoutId())
            .show()
        // The loading flag is raised together with the skeleton, so onContentPause and
        // updateProgressVisibility see a consistent state.
        viewModel.setLoading(true)

        contentAreaController.loadStateFlow.asLiveData().observe(viewLifecycleOwner) { loadStates ->
            updateProgressVisibility()
            // Nothing could be loaded at all: report it as a connection problem
            if (loadStates.source.append is LoadState.NotLoading &&
                loadStates.source.append.endOfPaginationReached &&
                contentAreaController.adapter.itemCount == 0
            ) {
                viewModel.getFailureLiveData().postValue(General.NetworkConnection())
            }

            loadStates.source.append as? LoadState.Error
            loadStates.source.prepend as? LoadState.Error
            loadStates.source.refresh as? LoadState.Error
            loadStates.append as? LoadState.Error
            loadStates.prepend as? LoadState.Error
            loadStates.refresh as? LoadState.Error
        }

        containerLayout = rootView.findViewById(getContainerViewId())
        // The tracker is attached only after the list, decoration and skeleton are set up.
        // onDestroyView detaches it again.
        recyclerView?.let(visibilityTracker::attach)
    }

    protected open fun initCatfishRegistrationBanner() {
        layout?.let {
            val requestData = CatfishBannerRequest(
                it.catfishContainer,
                viewModel.getProvider()
            ) { view -> showCatfishBanner(view) }
            lifecycleScope.launch { catfishBannerApi.requestBanner(requestData) }
        }
    }

    override fun initLiveData(isFirstLaunch: Boolean) {
        with(viewModel) {
            getContentAreaLiveData()
                .observe(viewLifecycleOwner) { contentAreaUiModel -> bindContentArea(contentAreaUiModel) }
            this@BaseContentFragment.observe(
                getFailureLiveData(),
                this@BaseContentFragment::handleFailure
            )
            this@BaseContentFragment.observe(
                getProgressLiveData(),
                this@BaseContentFragment::onProgressStateChanged
            )
            this@BaseContentFragment.observe(
                getActionEventLiveData(),
                this@BaseContentFragment::onActionEvent
            )
            this@BaseContentFragment.observe(
                getAssetMetaInfoLiveData(),
                this@BaseContentFragment::handleMetaData
            )
            viewModel.getContentGroupsLiveData()
                .observe(viewLifecycleOwner) { contentGroups -> showContentGroupItems(contentGroups) }

            // The controller receives only a weak reference to the event LiveData, so it does not
            // keep that LiveData alive on its own.
            contentAreaController.setEventLiveDataRef(WeakReference(getActionEventLiveData()))
        }
    }

    private fun setupSwipeRefresh() {
        layout?.let {
            // The refresh gesture is only re-evaluated when the app bar is fully expanded (offset
            // 0). It is disabled there while loading. Other offsets leave the previous enabled
            // state untouched.
            it.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (verticalOffset == 0) {
                    it.swipeRefresh.isEnabled = !viewModel.isLoading()
                }
            })

            it.swipeRefresh.setOnRefreshListener {
                refreshContent()
            }

            it.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.gray_percent_80),
                ContextCompat.getColor(requireContext(), R.color.gray_percent_50)
            )
        }
    }

    /**
     * Loading state and skeleton come first, then the list is emptied, so old rows are never shown
     * under the refresh before new data arrives.
     */
    protected fun refreshContent() {
        onLoadingStarted()
        clearContentView()
        viewModel.refresh()
    }

    override fun onLoadingStarted() {
        hideErrorView()
        getErrorView().gone()
        viewModel.setLoading(true)
        skeletonScreen?.show()
    }

    override fun onContentPause() {
        layout?.swipeRefresh?.let {
            // The refresh spinner is stopped only if it is running.
            if (it.isRefreshing) {
                it.setRefreshing(false)
            }
        }
        // The skeleton is hidden only when a load was in progress, and the flag is cleared so a
        // later resume does not assume loading.
        if (viewModel.isLoading()) {
            viewModel.setLoading(false)
            skeletonScreen?.hide()
        }
    }

    override fun handleFailure(failure: Failure?) {
        // Restore is not shown as an error; it restarts the loading UI instead.
        if (failure == General.Restore) {
            onLoadingStarted()
        } else if (failure == ToggleInWatchListError || failure == ToggleLikedError) {
            showMessage(2132017609)
        } else {
            showFailure(failure)
        }
    }

    private fun onProgressStateChanged(isLoading: Boolean?) {
        isLoading?.let {
            if (it) {
                onLoadingStarted()
            } else {
                onLoadingFinished()
            }
        }
    }

    protected open fun bindContentArea(contentAreaUiModel: ContentAreaUiModel) {
        initCatfishRegistrationBanner()
        // The catfish banner request above runs on every emission, even one equal to the bound
        // model. Only the rebinding below is skipped for an unchanged model.
        if (contentAreaController.areaData == contentAreaUiModel) {
            return
        }
        layout?.toolbar?.let {
            // An existing toolbar title is kept; the area title is only a fallback.
            if (it.title.isNullOrEmpty()) {
                it.title = contentAreaUiModel.title
            }
        }
        viewModel.loadContentArea(contentAreaUiModel)
        viewModel.getPagingDataLiveData().observe(viewLifecycleOwner) { data: PagingData<*> ->
            viewModel.viewModelScope.launch {
                // Order matters for each page emission: the current area model goes to the
                // controller first, then the paging data, then the version of the model this
                // observer was bound with.
                viewModel.getContentAreaLiveData().value?.let {
                    contentAreaController.updateContentArea(it)
                }
                contentAreaController.submitData(data)
                contentAreaController.updateVersion(contentAreaUiModel.version)
            }
        }
        updateProgressVisibility()
    }

    protected open fun onActionEvent(actionEvent: ActionEvent?) {
        when (actionEvent) {
            is ContentEvent.SubscriptionRequired -> {
                // onDialogShown is reported even when no offerbar info exists for the product. In
                // that case no dialog appears.
                viewModel.onDialogShown(actionEvent.info)
                val offerbarInfo =
                    viewModel.getOfferbarInfo(actionEvent.productId)
                offerbarInfo?.let {
                    context?.showSubscriptionDialog(
                        actionEvent.info.title,
                        actionEvent.info.message,
                        OfferbarText(it.second, it.first.toInt()).format()
                    ) {
                        showSubscriptionError()
                    }
                }
            }

            is SubscriptionEvent.Purchase.Success -> {
                onPurchaseSuccess()
                // The subclass's purchase handling runs before the shared completion step.
                onPurchaseSuccessFinished()
            }

            is AuthEvent.LoginRequired -> {
                navigateToLogin(actionEvent.loginTitle)
            }

            is SubscriptionEvent.Purchase.Failure -> {
                navigateToSubscriptionOptions()
            }

            is ContentEvent.NavigateAssetDetail -> {
                openAssetDetail(actionEvent)
            }

            is ContentEvent.PlayLiveChannel -> {
                openLiveChannel(actionEvent)
            }

            is ShowRateUs -> {
                showRateUsDialog(actionEvent.info)
            }

            is ContentEvent.DefaultAvailable -> {
                viewModel.onDialogShown(actionEvent)
                context?.showInfoDialog(
                    actionEvent.title,
                    actionEvent.message
                ) { showContentError() }
            }

            is DownloadEvent.ShowBadRequestMotivateDownload -> {
                showMotivateDownloadDialog(actionEvent.userType)
            }

            is ContentAreaEvent.ContentAreaActionRequested -> {
                showAssetActions(actionEvent.assetId)
            }

            is ContentAreaEvent.ContentAreaNavigateContentGroup -> {
                onContentAreaSelected(actionEvent.contentAreaId)
            }

            is ContentAreaEvent.ContentAreaPlayItem -> {
                openAsset(
                    actionEvent.assetId,
                    actionEvent.contentType,
                    actionEvent.provider,
                    actionEvent.purchaseState,
                    actionEvent.navigationRoute,
                    actionEvent.position,
                    viewModel.getParentElement(actionEvent.provider?.id.orEmpty()).key
                )
            }

            is ContentAreaEvent.ContentAreaNavigateContentGroupWithPoster -> {
                viewModel.onContentGroupSelected(actionEvent.contentGroupId, actionEvent.title)
                navigateToContentGroup(
                    actionEvent.contentGroupId,
                    actionEvent.title,
                    actionEvent.assetType,
                    actionEvent.providerName,
                    actionEvent.posterType,
                    viewModel.getParentElement(actionEvent.provider?.id.orEmpty()),
                    actionEvent.contentGroupType
                )
            }

            is PromoEvent.ContentAreaNavigateContentGroupWithPromo -> {
                viewModel.onContentGroupSelected(actionEvent.contentGroupId, actionEvent.title)
                navigateToContentGroup(
                    actionEvent.contentGroupId,
                    actionEvent.title,
                    actionEvent.assetType,
                    actionEvent.provider,
                    actionEvent.posterType,
                    viewModel.getParentElement(actionEvent.title),
                    actionEvent.contentGroupType
                )
            }

            is PromoEvent.ContentAreaNavigateAssetList -> {
                val directions =
                    HomeFragmentDirections.actionHomeFragmentToCaListFragment(actionEvent.items.toTypedArray())
                navigateSafe(directions)
            }

            is PromoEvent.ContentAreaNavigateContentArea -> {
                navigateToContentArea(actionEvent.contentArea)
            }
        }
    }

    private fun showMotivateDownloadDialog(userType: UserType) {
        // The motivate-download sheet is skipped while the vendor promo banner dialog is showing,
        // so the two never overlap.
        if (!VendorPromoCodeBannerDialog.isShowing()) {
            MotivateDownloadBottomSheetFragment.newInstance(userType) {
                viewModel.onMotivateDownloadConfirmed()
            }.show(
                parentFragmentManager,
                MotivateDownloadBottomSheetFragment::class.simpleName
            )
        }
    }

    private fun showSubscriptionError() {
        showMessage(2132017611)
    }

    private fun showContentError() {
        showMessage(2132017611)
    }

    protected open fun onContentAreaSelected(contentAreaId: String) {
        viewModel.onContentAreaSelected(contentAreaId, getScreenName())
    }

    private fun onFailure(failure: Failure) {
        handleFailure(failure)
    }

    private fun updateProgressVisibility() {
        // Loading ends once the paging snapshot holds any item, without waiting for the remaining
        // load states. This only fires while the loading flag is still set.
        if (contentAreaController.snapshot().items.isNotEmpty()
            && viewModel.isLoading()
        ) {
            viewModel.getProgressLiveData().postValue(false)
        }
    }

    fun navigateToLogin(loginTitle: String) {
        val args = Bundle()
        args.putString("bundleKeyLoginTitle", loginTitle)
        args.putString("bundleKeyNavigation", "")
        args.putInt("bundleKeyNavigationLegacy", -1)
        // Login is opened with an empty navigation route and -1 as the legacy navigation value.
        navigate(getLoginDestinationId(), args)
    }

    /**
     * Any Throwable from navigation is logged and swallowed, so callers never learn that
     * navigation failed.
     */
    private fun navigate(destId: Int, args: Bundle) {
        try {
            findNavController().navigate(destId, args)
        } catch (e: Throwable) {
            Logger.error("Navigation cannot be performed due to $e")
        }
    }

    private fun openLiveChannel(event: ContentEvent.PlayLiveChannel) {
        viewModel.selectAsset(event.assetId, false)
        viewModel.onPromoClicked(event.assetId)
        openAsset(
            event.assetId,
            IxveTix.ContentType.LIVE_CHANNEL,
            null,
            itemPosition = -1,
            rowIdByColumn = "promo"
        )
    }

    private fun openAssetDetail(event: ContentEvent.NavigateAssetDetail) {
        viewModel.selectAsset(event.assetId, false)
        viewModel.onPromoClicked(event.assetId)
        val args = AssetDetailFragment.createArgs(event.assetId, null, null)
        navigate(getAssetDetailDestinationId(), args)
    }

    private fun openAsset(
        assetId: String,
        contentType: IxveTix.ContentType,
        providerId: Provider?,
        purchaseState: IxveTix.PurchaseState? = null,
        navigationRoute: String = "",
        itemPosition: Int,
        rowIdByColumn: String
    ) {
        providerId?.let {
            // The provider is cached under the asset id before selection is reported, and only
            // when one is known.
            ProviderCache.put(assetId, providerId)
        }
        viewModel.onAssetSelected(assetId, navigationRoute, contentType, itemPosition, providerId, rowIdByColumn)
        when (contentType) {
            IxveTix.ContentType.LIVE_CHANNEL -> {
                if (isPurchaseRequired(purchaseState)) {
                    navigateToSubscription(assetId, navigationRoute)
                } else {
                    viewModel.playLiveChannel(assetId)
                    (activity as MainNavigable).openPlayer()
                }
            }

            IxveTix.ContentType.SPORT_EVENT -> {
                val args = EventDetailsFragment.createArgs(assetId)
                navigate(getEventDetailsDestinationId(), args)
            }

            else -> {
                viewModel.handleAssetClick(assetId)
            }
        }
    }

    /**
     * Only guests are gated. For a guest, a null state counts as needing purchase, just like any
     * state other than AVAILABLE.
     */
    private fun isPurchaseRequired(purchaseState: IxveTix.PurchaseState?) =
        isGuest(this) && purchaseState != IxveTix.PurchaseState.AVAILABLE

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
        if (data.isPeltaVio) {
            val args = PeltaVioFragment.createArgs(data.id)
            viewModel.onPeltaVioSelected(data)
            navigate(getPeltaVioDestinationId(), args)
        } else {
            val args = ContentAreaFragment.createArgs(data.id)
            navigate(getContentAreaDestinationId(), args)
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
        // This id is routed to the activity instead of a destination. If the activity is not
        // MainNavigable, the click does nothing.
        if (contentGroupId == "MyVideo") {
            (activity as? MainNavigable)?.openMyVideo()
        } else {
            val args =
                ContentGroupFragment.createArgs(
                    contentGroupId,
                    contentGroupTitle,
                    contentType.name,
                    provider,
                    type,
                    parentElement.key,
                    contentGroupType
                )
            navigate(getContentGroupDestinationId(), args)
        }
    }

    private fun showAssetActions(assetId: String) {
        // Guests get no asset actions; the request is dropped without feedback.
        if (!isGuest(this)) {
            viewModel.onAssetActionsRequested(assetId)
            AssetActionsBottomSheetFragment.newInstance(
                assetId,
                viewModel.getRecommendationsMetaInfo(),
                { snackBarState -> showAssetActionSnackBar(assetId, snackBarState) },
                ::handleAssetActionState,
                ::shareAsset,
                ::handleActionEvent,
                ::onFailure
            ).show(parentFragmentManager, AssetActionsBottomSheetFragment::class.simpleName)
        }
    }

    private fun shareAsset(config: ShareData) {
        startActivity(shareConfigurator.createShareIntent(config.type, config.link, getSourceScreen()))
    }

    private fun handleActionEvent(actionEvent: ActionEvent) {
        onActionEvent(actionEvent)
    }

    private fun showAssetActionSnackBar(assetId: String, snackBarState: SnackBarState) {
        showSnackBar(
            R.id.navigationView,
            getString(snackBarState.messageRes)
        )
        // The tracker is updated only after the snackbar has been requested.
        recommendationsStateTracker.update(assetId)
    }

    private fun handleAssetActionState(it: SnackBarState) {
        if (it.isUndoable) {
            showSnackBarWithAction(
                it.messageRes,
                R.string.snack_bar_undo,
                R.id.navigationView
            ) {
                // The action opens the watch list rather than reverting the change itself.
                activity.openWatchList()
            }
        } else {
            showSnackBar(
                R.id.navigationView,
                getString(it.messageRes)
            )
        }
    }

    private fun handleMetaData(assetMetaInfo: AssetMetaInfo?) {
        assetMetaInfo?.let { data ->
            navigate(getAssetDetailDestinationId(), buildAssetDetailArgs(data))
        }
    }

    private fun buildAssetDetailArgs(data: AssetMetaInfo): Bundle {
        // A non-empty parentAssetId means the item sits under a parent, so the parent becomes the
        // film id and the item becomes the season id. For example, parentAssetId "p1" and assetId
        // "s2" give ("p1", "s2"). An empty parentAssetId gives (assetId, null).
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
        // Detaching the adapter and clearing the pool drops every recycled view from the old
        // content. The same adapter is attached again at the end of this method.
        recyclerView?.swapAdapter(null, true)
        recyclerView?.recycledViewPool?.clear()
        viewModel.viewModelScope.launch {
            contentAreaController.updateContentArea(ContentAreaUiModel.empty())
            contentAreaController.submitData(PagingData.empty())
            contentAreaController.updateVersion(ContentAreaUiModel.empty().version++)
        }
        recyclerView?.adapter = contentAreaController.adapter
    }

    private fun showRateUsDialog(feedbackInfo: RateUsInfo) {
        val dialogTag = RateUsBottomSheetFragment::class.java.simpleName
        val fragment = parentFragmentManager.findFragmentByTag(dialogTag)
        if (fragment != null) {
            // If a fragment with this tag exists but is not a BottomSheetDialogFragment, or has no
            // dialog, the elvis returns without showing anything. A new dialog is shown only when
            // no tagged fragment exists or its dialog is not showing, so dialogs never stack.
            val isAddedAndShowing =
                (fragment as? BottomSheetDialogFragment)?.dialog?.isShowing
                    ?: return
            if (isAddedAndShowing) {
                return
            }
        }
        RateUsBottomSheetFragment.newInstance(feedbackInfo).show(parentFragmentManager, dialogTag)
    }

    private fun showCatfishBanner(view: View) {
        val fragment = CatfishBannerFragment()
        // showNow commits the banner fragment synchronously into the child fragment manager under
        // a fixed tag.
        fragment.showNow(childFragmentManager, "CATFISH_BANNER")
    }

    private fun setupCatfishBanner() {
        viewModel.setCatfishBannerHandler(
            createCatfishBannerHandler(
                this,
                layout?.catfishContainer,
                viewModel as CatfishBannerHost,
                catfishBannerApi
            )
        )
    }
}
