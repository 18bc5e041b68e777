/*
 * Displays the user's downloaded videos in a RecyclerView fed by a lazily built controller, and
 * turns view-model LiveData into list contents, progress and storage-usage labels. onCreate reads
 * the content group type from the arguments. onViewCreated attaches the controller's adapter and
 * an ActionModeController selection tracker to the list. onInitialViewState subscribes to loading,
 * UI event, failure and download state streams. UI events are routed to navigation, dialogs or
 * view-model calls, and selection actions come back through onItemClick as delete requests. The
 * controller outlives each view, while the tracker is created per view and released in
 * onDestroyView.
 */
package com.ixdezo.android_avocado.feature.myvideo

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.Source
import app.analytics4.ContentSourceRegistry
import app.download.DownloadSelectionMapper
import app.event3.ScreenEvent
import app.home.contentarea.ContentAreaItem
import app.home.contentarea.DownloadsContentGroupUiModel
import app.offline2.StorageInfo
import app.selection2.ActionModeController
import app.selection2.Dismissible
import app.selection2.ItemClickListener
import app.selection2.SelectionAction
import app.ui.showSnackBarOfType
import extensions.observe
import app.ui.ext.setVisibleOrGone
import navigation2.ActionEvent
import com.ixdezo.android.domain.exception.ErrorAfterAction
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.error.BottomTextType
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.bindCallbackAction
import com.ixdezo.android_avocado.databinding.FragmentDownloadsGroupBinding
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingDialog
import com.ixdezo.android_avocado.feature.assetdetail.event.AssetDetailsEvents
import com.ixdezo.android_avocado.feature.assetdetail.sesons.AllSeasonsFragmentArgs
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivity
import com.ixdezo.android_avocado.feature.myvideo.controller.MyVideoDownloadsController
import com.ixdezo.android_avocado.feature.myvideo.selection.DownloadSelectionItem
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android_avocado.helpers.extention.putEnum
import com.ixdezo.android_avocado.util.resetRecyclerView
import contenterror.ContentUnavailableEvent
import downloads.DownloadsView
import formatting.StorageSizeFormatter
import java.lang.ref.WeakReference
import logging.Logger
import navigation.navigateTo
import player.action.PosterEvent
import unnamed.lazyFragment

class MyVideoDownloadsContentFragment :
    Hilt_MyVideoDownloadsContentFragment<MyVideoDownloadsViewModel>(),
    DownloadsView,
    ItemClickListener {
    override val viewModel: MyVideoDownloadsViewModel by viewModels()

    /**
     * Built on first use and kept for the fragment's lifetime, so the same controller and adapter
     * are reattached each time the view is recreated; building it reads viewModel.isKidsProfile().
     */
    private val controller by lazy { createController() }

    /**
     * Held only as Dismissible so releaseTracker can close the selection mode; null while no view
     * exists.
     */
    private var tracker: Dismissible? = null

    /**
     * Assigned only in onCreate when arguments exist; with null arguments it stays unset and
     * reading it throws.
     */
    lateinit var contentGroupType: ContentGroup.Type

    /**
     * Bound in onContentInflated; every view helper below depends on that having run.
     */
    private var layout: FragmentDownloadsGroupBinding by lazyFragment()

    private val viewId = R.id.my_list_fragment

    override val layoutResId = R.layout.fragment_downloads_group

    /**
     * Used by the Loading and Empty states so that stale usage figures are not left on screen.
     */
    private fun hideStorageInfo() {
        layout.downloadsOccupiedSpace.setVisibleOrGone(false)
        layout.internalStorageInfo.setVisibleOrGone(false)
        layout.externalStorageInfo.setVisibleOrGone(false)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)

        layout.myListRecyclerView.run {
            // Clearing the adapter first detaches whatever the view held before the controller's
            // adapter is attached.
            adapter = null
            adapter = this@MyVideoDownloadsContentFragment.controller.adapter
            this.layoutManager = layoutManager
        }
    }

    private fun setupTracker() {
        // The tracker links selection on the list to the controller and is kept so it can be
        // dismissed when the view goes away.
        val actionModeController =
            ActionModeController(this, this, DownloadSelectionMapper())
        actionModeController.attachToRecyclerView(
            layout.myListRecyclerView,
            controller
        )
        tracker = actionModeController
    }

    private fun hideToolbar() {
        layout.toolbarContainer.root.setVisibleOrGone(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key falls back to MyVideo, but a stored string that matches no constant name
        // makes valueOf throw IllegalArgumentException.
        arguments?.let {
            contentGroupType = ContentGroup.Type.valueOf(
                it.getString("content_group_type")
                    ?: ContentGroup.Type.MyVideo.name
            )
        }
    }

    override fun onDestroyView() {
        // The tracker is released before the list is reset, so the controller no longer points at
        // a tracker tied to the view being destroyed.
        releaseTracker()
        view?.resetRecyclerView(R.id.myListRecyclerView)
        super.onDestroyView()
    }

    private fun releaseTracker() {
        controller.setTracker(null)
        tracker?.dismiss()
        tracker = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Logger.log("onSaveInstanceState : $outState)")
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        hideToolbar()
        setupTracker()
    }

    override fun onContentInflated(view: View) {
        layout = FragmentDownloadsGroupBinding.bind(view)
    }

    override fun onInitialViewState(isFirstIteration: Boolean) {
        with(viewModel) {
            observe(loadingState, ::onProgressStateChanged)
            observe(getUiEvents(), ::onActionEvent)
            observe(failureEvent, ::handleFailure)
            // Gives the controller the same event stream observed above without a strong reference
            // to it.
            controller.eventLiveDataRef = WeakReference(getUiEvents())
            observe(getStateLiveData(), ::handleMyDownloadState)
        }
    }

    /**
     * A null state is ignored. Loading clears the list and hides storage labels, Content shows the
     * items with their storage figures, and Empty shows the state's own items with storage hidden.
     */
    private fun handleMyDownloadState(state: MyVideoDownloadsViewModel.DownloadsState?) {
        when (state) {
            null -> Unit
            is MyVideoDownloadsViewModel.DownloadsState.LoadingState -> {
                showLoadingProgress()
                hideStorageInfo()
                controller.setData(emptyList())
            }
            is MyVideoDownloadsViewModel.DownloadsState.Content -> {
                hideProgressBar()
                controller.setData(state.items)
                // filterIsInstance drops entries that are not StorageInfo, including nulls, before
                // the labels are filled.
                showStorageInfo(state.storageInfos.filterIsInstance<StorageInfo>())
            }
            is MyVideoDownloadsViewModel.DownloadsState.Empty -> {
                hideProgressBar()
                hideStorageInfo()
                controller.setData(state.items)
            }
        }
    }

    /**
     * A null value changes nothing; false only makes the list visible and leaves the progress
     * indicator to hideProgressBar.
     */
    private fun onProgressStateChanged(isLoading: Boolean?) {
        when (isLoading) {
            true -> showLoadingProgress()
            false -> showContent()
            else -> Unit
        }
    }

    /**
     * Event types not listed fall through to Unit and are ignored.
     */
    private fun onActionEvent(actionEvent: ActionEvent) = when (actionEvent) {
        is PosterEvent.PosterClicked -> handleAssetDownload(actionEvent)
        is ScreenEvent.DownloadSettingEvent -> showDownloadSettings(actionEvent)
        is AssetDetailsEvents.ClickDownloadEvent -> with(viewModel) {
            // Download clicks are passed to the view model with the asset id, type, title and
            // current download state.
            onDownloadAction(
                assetId = actionEvent.assetId,
                assetType = actionEvent.assetType,
                assetTitle = actionEvent.assetTitle,
                downloadState = actionEvent.downloadState
            )
        }
        is ScreenEvent.LoginEvent -> navigateToPlayVodAsset(
            assetId = actionEvent.assetId,
            assetTitle = actionEvent.assetTitle
        )
        is ScreenEvent.SubSuggestionEvent -> navigateToSubscription(actionEvent)
        is ScreenEvent.RefreshEvent -> navigateToSubscriptionAction(R.id.action_refresh)
        is ContentUnavailableEvent -> navigateToContentUnavailableError(actionEvent.payload)
        is ScreenEvent.ShowSnackBarEvent -> showErrorDialog(actionEvent)
        else -> Unit
    }

    /**
     * Series open the seasons screen in download mode, and every other asset type opens the player
     * offline.
     */
    private fun handleAssetDownload(event: PosterEvent.PosterClicked) {
        when (event.assetType) {
            Asset.AssetType.SERIES -> navigateToSeasons(event.id)
            else -> navigateToVodPlayer(event.id, event.source)
        }
    }

    private fun navigateToSubscriptionAction(@IdRes action: Int) {
        // Sends the subscription activity's default arguments together with the given navigation
        // action, for example R.id.action_refresh.
        findNavController().navigate(action, SubscriptionActivity.getDefaultArgs())
    }

    private fun handleFailure(failure: Failure?) {
        failure?.let { showError(it) }
    }

    /**
     * Forwards the order, title, promo flag and product type from the event to the subscription
     * activity arguments.
     */
    private fun navigateToSubscription(event: ScreenEvent.SubSuggestionEvent) {
        findNavController().navigate(
            R.id.global_startSubscriptionActivity,
            SubscriptionActivity.getArgs(event.orderId, event.assetTitle, event.isPromo, event.productType)
        )
    }

    private fun navigateToContentUnavailableError(payload: ContentUnavailableErrorPayload) {
        Logger.log("navigateToContentUnavailableError: $payload")
        showContentUnavailableError(payload)
    }

    private fun showContentUnavailableError(payload: ContentUnavailableErrorPayload) {
        // Builds a full error screen without a close button; its action button calls
        // onErrorActionClicked, which opens the payload's link externally.
        ErrorFragment.showErrorScreen(
            ErrorFragment.createArguments(
                ErrorModel(
                    errorLogo = ErrorLogo.ErrorViewLogo.defaultLogo,
                    errorMessage = payload.subtitle,
                    enableCloseButton = false,
                    errorAction = payload.btnText,
                    errorAfterAction = ErrorAfterAction.DIRECT_TO_EXTERNAL,
                    errorTitle = payload.title,
                    bottomText = BottomTextType.Phone(resources.getString(R.string.gstbNo))
                ),
                ErrorAction.CallbackAction("DialogAction").bindCallbackAction(this) { onErrorActionClicked(payload) },
                style = ErrorFragmentStyle.ConnectNewDeviceStyle(
                    null,
                    false,
                    isUserSessionActive()
                ),
                showStartIconOnButton = false
            ),
            null,
            findNavController()
        )
    }

    private fun onErrorActionClicked(payload: ContentUnavailableErrorPayload) {
        // A null URL is passed on as an empty string; if the fragment is detached, context is null
        // and nothing opens.
        context?.openLink(payload.btnActionUrl.orEmpty(), false)
    }

    private fun navigateToSeasons(parentAssetId: String) {
        // Episode selection and download mode are both enabled for the parent series.
        val allSeasonsFragmentArgs = AllSeasonsFragmentArgs.AllSeasonsFragmentArgsBuilder()
            .setEnableEpisodesSelection(true)
            .setParentAssetId(parentAssetId)
            .setDownloadMode(true)
            .build()
            .toBundle()
        navigateTo(R.id.action_openSeasonsScreen, allSeasonsFragmentArgs)
    }

    private fun navigateToVodPlayer(assetId: String, source: Source?) {
        // A null source records nothing; otherwise the source is stored under the asset id before
        // navigating.
        source?.let { ContentSourceRegistry.putSource(assetId, it) }
        findNavController().navigate(
            R.id.vodPlayerActivity,
            VodPlayerActivity.buildArgs(assetId, isOfflineMode = true)
        )
    }

    private fun navigateToPlayVodAsset(assetId: String?, assetTitle: String?) {
        // The click is tracked first, then the login screen opens with a navigation tag naming the
        // play action.
        viewModel.trackEpisodeClick(episodeTitle = assetTitle, episodeId = assetId)
        findNavController().navigate(R.id.global_startLoginActivity,
            Bundle().apply {
                putString("bundleKeyLoginTitle", "")
                putInt("bundleKeyNavigationLegacy", 0)
                putString("bundleKeyNavigation", "button_play_vod_asset")
            }
        )
    }

    private fun showErrorDialog(actionEvent: ActionEvent) {
        // Any other event type returns without showing a snackbar.
        val event = actionEvent as? ScreenEvent.ShowSnackBarEvent ?: return
        requireActivity().showSnackBarOfType(event.snackBarType)
    }

    /**
     * Kids profiles get a controller created with isKids set to true.
     */
    private fun createController(): MyVideoDownloadsController =
        MyVideoDownloadsController(
            isKids = viewModel.isKidsProfile()
        )

    override fun showContent() {
        layout.myListRecyclerView.setVisibleOrGone(true)
    }

    /**
     * The base class shows the progress indicator, and the list is hidden while loading.
     */
    override fun showLoadingProgress() {
        super.showLoadingProgress()
        layout.myListRecyclerView.setVisibleOrGone(false)
    }

    /**
     * The list is shown again once the base class has hidden the progress indicator.
     */
    override fun hideProgressBar() {
        super.hideProgressBar()
        layout.myListRecyclerView.setVisibleOrGone(true)
    }

    private fun showDownloadSettings(event: ScreenEvent.DownloadSettingEvent) {
        // The fragment is registered as the result listener, so download failures come back
        // through onDownloadError.
        val dialog = DownloadSettingDialog.newInstance(
            assetId = event.assetId,
            assetType = event.assetType,
            assetTitle = event.assetTitle,
            resultListener = this
        )
        dialog.show(parentFragmentManager, "DownloadSettingDialog")
    }

    /**
     * Error presentation is left to the view model, keyed by asset id and type.
     */
    override fun onDownloadError(assetId: String, assetType: Asset.AssetType, failure: Failure) {
        viewModel.showDownloadError(assetId, assetType, failure)
    }

    /**
     * Delete maps each selected item to the feature's own DownloadSelectionItem, keeping its uuid
     * and asset type. Every other action removes all downloads.
     */
    override fun onItemClick(action: SelectionAction) = when (action) {
        is SelectionAction.Delete -> {
            viewModel.removeDownloads(
                (action.itemsIds as List<app.download.DownloadSelectionItem>).map {
                    DownloadSelectionItem(it.getUuid(), it.assetType)
                }
            )
        }
        else -> viewModel.removeAllDownloads()
    }

    /**
     * For example, an internal entry of 1 GB plus an external entry of 500 MB shows the
     * occupied-space, app and SD labels. An empty list leaves the first two labels as they were
     * and hides the SD label.
     */
    private fun showStorageInfo(storageInfo: List<StorageInfo>) {
        if (storageInfo.isNotEmpty()) {
            layout.downloadsOccupiedSpace.setVisibleOrGone(true)
            layout.internalStorageInfo.setVisibleOrGone(true)
        }

        // Only the presence of an external entry decides whether the SD label is visible.
        val externalStorage = storageInfo.firstOrNull { it.isExternalStorage }
        layout.externalStorageInfo.visibility = if (externalStorage == null) View.GONE else View.VISIBLE

        // Each entry overwrites the label of its kind, so if several entries share a kind, the
        // last one's usage is shown.
        storageInfo.forEach {
            if (it.isExternalStorage) layout.externalStorageInfo.text = getString(
                R.string.storage_info_sd,
                StorageSizeFormatter.format(it.downloadUsage)
            )
            else layout.internalStorageInfo.text = getString(
                R.string.storage_info_app,
                StorageSizeFormatter.format(it.downloadUsage)
            )
        }
    }

    companion object Factory {
        /**
         * Only DownloadsContentGroupUiModel items receive arguments; any other item produces a
         * fragment with null arguments.
         */
        fun newInstance(contentGroupUiModel: ContentAreaItem) =
            MyVideoDownloadsContentFragment().apply {
                if (contentGroupUiModel is DownloadsContentGroupUiModel) {
                    val bundle = createArguments(
                        id = "DOWNLOADS_CONTENT_GROUP",
                        contentGroupTitle = contentGroupUiModel.title,
                        contentType = contentGroupUiModel.getContentType().name,
                        contentGroupProvider = contentGroupUiModel.getProvider()
                    )
                    // The group type is stored under the key that onCreate reads back through
                    // valueOf.
                    bundle.putEnum("content_group_type", contentGroupUiModel.getType())
                    arguments = bundle
                }
            }

        /**
         * A null title or provider is stored as an empty string, so readers of these keys never
         * see null for them.
         */
        fun createArguments(
            id: String,
            contentGroupTitle: String?,
            contentType: String,
            contentGroupProvider: String?
        ): Bundle {
            val bundle = Bundle()
            bundle.putString("bundleKeyContentGroupId", id)
            bundle.putString("bundleKeyContentGroupTitle", contentGroupTitle.orEmpty())
            bundle.putString("bundleKeyContentGroupProvider", contentGroupProvider.orEmpty())
            bundle.putString("bundleKeyContentType", contentType)
            return bundle
        }
    }
}
