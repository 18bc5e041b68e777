/*
 * Connects a content screen's view model to its views and navigation. After inflation it finds the
 * container and runs the subclass setup hooks. onViewCreated then registers an auth listener,
 * starts content-area observation and attaches the catfish banner, and initLiveData sends the view
 * model streams to binding, failure handling, loading toggles, action events and metadata
 * navigation. onActionEvent dispatches player, promo, poster, content-group and subscription
 * events, and several of these end in a NavController call whose exceptions are logged rather than
 * rethrown. Rate-us and motivate-download dialog specs are pushed into dialogQueue from coroutines
 * tied to the view lifecycle.
 */
package com.ixdezo.android_avocado.base

import player.action.PlayerAction
import actions.PosterAction
import analytics.Source
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import app.banner.handlers.CatfishBannerService
import choice.AuthChangeListener
import app.content.choice.Choice
import com.google.android.material.snackbar.Snackbar
import navigation2.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.ToggleInWatchListError
import com.ixdezo.android.domain.exception.ToggleLikedError
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetMetaInfo
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.content.BaseContentViewModel
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment
import com.ixdezo.android_avocado.feature.home.dialog.MotivateDownloadViewModelFactory
import com.ixdezo.android_avocado.feature.rate.RateState
import com.ixdezo.android_avocado.feature.rate.ShowRateUsEvent
import com.ixdezo.android_avocado.feature.rate.ui.RateUsDialogSpec
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android_avocado.widget.skeleton.SkeletonScreen
import app.config.remote.AppRemoteConfig
import app.home.contentarea.ContentAreaUiModel
import app.content.ContentAreaEvent
import app.content2.ContentRepository
import app.ui.ext.gone
import extensions.observe
import app.ui.ext.show
import kotlinx.coroutines.launch
import logging.Logger
import profile.ProfileManager
import profile.isNotChildProfile
import app.promo.navigation.PromoNavigationAction
import app.snackbar.SnackbarConfig
import app.snackbar.SnackbarHelper
import app.analytics4.ContentSourceRegistry
import tv.oneplusone.core.navigation.mobile.MainNavigable
import unnamed.fragmentProperty

abstract class AbstractContentFragment : BaseContentFragment<BaseContentViewModel>() {
    /**
     * Set from containerId in onViewInflated; while it is null, showConnectionSnackBar shows
     * nothing.
     */
    private var containerLayout: ViewGroup? by fragmentProperty()
    protected var skeletonScreen: SkeletonScreen? by fragmentProperty()
    /**
     * Id of the view inside the inflated layout that onViewInflated stores as containerLayout.
     */
    abstract val containerId: Int
    abstract val binding: ViewBinding?
    abstract val bannerContainer: ViewGroup?
    abstract val eventActionId: Int
    /**
     * Destination shared by direct asset clicks and by metadata-driven navigation in
     * handleMetaData.
     */
    abstract val assetDetailActionId: Int
    /**
     * Destination for content groups when the preview route is not chosen in openContentGroup.
     */
    abstract val contentGroupActionId: Int
    /**
     * The lateinit fields must be assigned before the lifecycle callbacks that read them, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var vibrator: Vibrator
    lateinit var profileManager: ProfileManager
    lateinit var catfishBannerApi: CatfishBannerService
    /**
     * Receives dialog specs through updateItem, for both rate-us and motivate-download.
     */
    lateinit var dialogQueue: ContentRepository
    lateinit var motivateDownloadDialogSpecFactory: MotivateDownloadViewModelFactory
    lateinit var remoteConfig: AppRemoteConfig

    /**
     * Fed by networkErrorLiveData in initLiveData.
     */
    abstract fun handleCatfishBanners(banners: List<Asset>)
    /**
     * Called for each emission of contentArea while the view lifecycle is active.
     */
    abstract fun bindContentArea(contentArea: ContentAreaUiModel)

    /**
     * Restore shows the loading state instead of an error, and both toggle errors share one
     * generic toast. Network failures are matched by type. Everything else, including a null
     * failure, which matches no branch, goes to showRequestError.
     */
    override fun handleFailure(failure: Failure?) {
        when (failure) {
            General.Restore -> {
                showLoading()
            }
            ToggleInWatchListError, ToggleLikedError -> {
                showToastResource(R.string.err_generic)
            }
            is General.NetworkConnection -> {
                showConnectionSnackBar()
            }
            else -> {
                showRequestError(failure)
            }
        }
    }

    /**
     * The snackbar stays until dismissed, and its retry action calls
     * requestDataIfNetworkAvailable. It is shown on the container's root view and is also given
     * the activity's bottom navigation view.
     */
    protected fun showConnectionSnackBar() {
        containerLayout?.rootView?.let { rootView ->
            SnackbarHelper.show(
                SnackbarConfig.ActionConfig(
                    getString(R.string.error_dialog_message),
                    getString(R.string.common_try_again),
                    postAction = viewModel::requestDataIfNetworkAvailable,
                    duration = Snackbar.LENGTH_INDEFINITE
                ),
                rootView,
                requireActivity().findViewById(R.id.bottom_navigation)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so connectivity is re-checked each time the screen returns to the
        // foreground.
        viewModel.checkNetworkConnection()
    }

    protected fun openContentGroup(
        contentGroupId: String,
        contentGroupTitle: String,
        contentType: Asset.AssetType,
        provider: String
    ) {
        // The MyVideo group is handed to the activity instead of the nav graph; if the activity is
        // not MainNavigable, nothing happens.
        if (contentGroupId == MY_VIDEO_CG_ID) {
            (activity as? MainNavigable)?.navigateToMyVideo()
        } else {
            val action = ContentGroupFragment.createArguments(
                id = contentGroupId,
                title = contentGroupTitle,
                contentType = contentType.name,
                provider = provider
            )
            // Example: with the flag enabled and a non-child profile, the route is
            // actionToPreview; with a child profile it is contentGroupActionId. Both routes get
            // the same argument bundle.
            val navDirection = if (remoteConfig.isFlagEnabled("content_group") &&
                profileManager.isNotChildProfile) {
                R.id.actionToPreview
            } else {
                contentGroupActionId
            }
            // A navigation failure, such as a destination not reachable from the current graph, is
            // logged and swallowed.
            try {
                findNavController().navigate(navDirection, action)
            } catch (throwable: Throwable) {
                Logger.error("Navigation cannot be performed due to $throwable")
            }
        }
    }

    /**
     * The container is looked up before setupViews and setupListeners run.
     */
    override fun onViewInflated(rootView: View) {
        containerLayout = rootView.findViewById(containerId)
        setupViews()
        setupListeners()
    }

    abstract fun setupViews()

    abstract fun setupListeners()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Choice.SecondOption hides the binding root, and any other state shows it again.
        viewModel.setAuthChangeListener(object : AuthChangeListener {
            override fun onAuthStateChanged(state: Choice) {
                binding?.root?.run {
                    if (state == Choice.SecondOption) {
                        gone()
                    } else {
                        show()
                    }
                }
            }
        })
        viewModel.observeContentArea()
        bannerContainer?.showBanner(catfishBannerApi)
    }

    override fun initLiveData(isRestore: Boolean) {
        with(viewModel) {
            // Observed with viewLifecycleOwner so content binding stops when the view is
            // destroyed.
            contentArea.observe(viewLifecycleOwner) { bindContentArea(it) }
            observe(failureEvent, ::handleFailure)
            observe(loadingState, ::onProgressStateChanged)
            observe(bannerEvents, ::onActionEvent)
            observe(assetMetaInfoLiveData, ::handleMetaData)
            observe(networkErrorLiveData, ::handleCatfishBanners)
        }
    }

    /**
     * Open so subclasses can add cases. Null and unmatched events fall through to Unit and are
     * ignored.
     */
    protected open fun onActionEvent(event: ActionEvent?) {
        when (event) {
            is PlayerAction.ShowAsset -> {
                showAsset(event)
            }
            is PlayerAction.ShowChannel -> {
                showChannel(event)
            }
            is PlayerAction.OpenLink -> {
                // The click is tracked before the link opens, and the link opens only while the
                // fragment still has a context.
                viewModel.trackOpenPromoLink(event)
                context?.let { context ->
                    openLink(context, event.link, event.forceExternal)
                }
            }
            is PromoNavigationAction.NavigateToSubscription -> {
                showPromoPayment(event.orderId, event.promoData)
            }
            is PromoNavigationAction.NavigateToPromoDetails -> {
                showPromoBanner(event.orderId, event.promoData, event.clickSource)
            }
            is PromoNavigationAction.ShowSPNoGraceThankYouPage -> {
                showPromoThankYouPage(event.thankYouPageData)
            }
            is PromoNavigationAction.ShowMotivateDownloadBs -> {
                showMotivateToDownloadBottomSheetFragmentIfCan(event.userType)
            }
            is ShowRateUsEvent -> {
                showRateUsBottomSheetIfNotVisible(event.state)
            }
            is PosterAction.PosterClicked -> {
                openContent(event.id, event.type, event.source)
            }
            is ContentAreaEvent.ContentGroupClickedEvent -> {
                viewModel.trackContentGroupClick(event.contentGroupId, event.contentGroupTitle)
                openContentGroup(
                    contentGroupId = event.contentGroupId,
                    contentGroupTitle = event.contentGroupTitle,
                    contentType = event.contentType,
                    provider = event.provider
                )
            }
            is SubscriptionEvent.Purchase.PromoSuccess -> {
                // Launched in the fragment's lifecycleScope rather than the view's, so it outlives
                // a view recreation.
                lifecycleScope.launch { awaitPromoResult() }
            }
            is SubscriptionEvent.Purchase.Failure -> {
                hidePromo()
            }
            else -> Unit
        }
    }

    /**
     * A null value leaves the current loading or content state unchanged.
     */
    private fun onProgressStateChanged(isLoading: Boolean?) {
        isLoading?.let {
            if (it) {
                showLoading()
            } else {
                showContent()
            }
        }
    }

    private fun handleMetaData(assetMetaInfo: AssetMetaInfo?) {
        assetMetaInfo?.let {
            try {
                findNavController().navigate(assetDetailActionId, createAssetDetailsArgs(it))
            } catch (throwable: Throwable) {
                Logger.error("Navigation cannot be performed due to $throwable")
            }
        }
    }

    /**
     * Example: parentAssetId "s1" and assetId "e5" open s1 with episode e5 auto-opened. An empty
     * parentAssetId opens assetId with no episode.
     */
    private fun createAssetDetailsArgs(assetMetaInfo: AssetMetaInfo) =
        (if (assetMetaInfo.parentAssetId.isNotEmpty()) {
            assetMetaInfo.parentAssetId to assetMetaInfo.assetId
        } else {
            assetMetaInfo.assetId to null
        }).let { (assetId, itemId) ->
            AssetDetailFragment.createArguments(
                assetId = assetId,
                autoOpenEpisodeId = itemId,
                metaInfoProvider = assetMetaInfo.provider
            )
        }

    private fun openContent(
        id: String,
        type: IxveTix.ContentType,
        source: Source?
    ) {
        // The source is registered under the content id before navigation so that later lookups by
        // id can find it.
        source?.let {
            ContentSourceRegistry.putSource(id, it)
        }
        when (type) {
            IxveTix.ContentType.LIVE_CHANNEL -> {
                // The channel is selected in the view model before the activity switches to the
                // live screen.
                viewModel.selectLiveChannel(id)
                (activity as MainNavigable).navigateToLive()
            }
            IxveTix.ContentType.SPORT_EVENT -> {
                try {
                    findNavController().navigate(eventActionId, EventDetailsFragment.newInstance(id))
                } catch (throwable: Throwable) {
                    Logger.error("Navigation cannot be performed due to $throwable")
                }
            }
            else -> {
                // Other types first load metadata; navigation happens later, when
                // assetMetaInfoLiveData emits into handleMetaData.
                viewModel.loadAssetMetaInfo(id)
            }
        }
    }

    private fun showChannel(event: PlayerAction.ShowChannel) {
        viewModel.trackAssetSelected(event.channelId, showDetails = false)
        // Passes a null source, so no registry entry is made for channel events.
        openContent(event.channelId, IxveTix.ContentType.LIVE_CHANNEL, null)
    }

    private fun showAsset(event: PlayerAction.ShowAsset) {
        viewModel.trackAssetSelected(event.assetId, showDetails = false)
        // Opens the asset with no auto-opened episode and no provider.
        val action = AssetDetailFragment.createArguments(
            assetId = event.assetId,
            autoOpenEpisodeId = null,
            metaInfoProvider = null
        )
        try {
            findNavController().navigate(assetDetailActionId, action)
        } catch (throwable: Throwable) {
            Logger.error("Navigation cannot be performed due to $throwable")
        }
    }

    private fun showMotivateToDownloadBottomSheetFragmentIfCan(userType: UserType) {
        // The motivate-download spec is queued only when the vendor promo-code dialog cannot be
        // shown.
        if (!VendorPromoCodeBannerDialog.canShow()) {
            viewLifecycleOwner.lifecycleScope.launch {
                val spec = motivateDownloadDialogSpecFactory.create(userType)
                val itemAdded = dialogQueue.updateItem(spec)
                // Promo banners are observed only when updateItem returns true; false or null skip
                // it.
                if (itemAdded == true) {
                    viewModel.observePromoBanners()
                }
            }
        }
    }

    private fun showRateUsBottomSheetIfNotVisible(state: RateState) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Queues the rate-us spec and ignores updateItem's result.
            dialogQueue.updateItem(RateUsDialogSpec(state))
        }
    }

    companion object {
        /**
         * Content-group id that openContentGroup routes to the activity's My Video screen.
         */
        private const val MY_VIDEO_CG_ID = "MyVideo"
    }
}
