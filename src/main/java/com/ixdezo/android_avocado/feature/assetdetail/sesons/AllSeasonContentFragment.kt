/*
 * Shows the episodes of one season in a list and routes the events those episodes raise. The view
 * model supplies the episodes for the season key and a stream of actions, and handleEvent sends
 * each action to navigation, a dialog, a snackbar or a fragment result. In download mode an
 * ActionModeController adds multi-selection, and selection actions come back through onItemClick
 * into deleteDownloads. onCreateView must inflate the binding before onViewCreated touches layout.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import navigation2.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.databinding.FragmentSeasonContentBinding
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingDialog
import com.ixdezo.android_avocado.feature.assetdetail.event.AssetDetailsEvents
import com.ixdezo.android_avocado.feature.assetdetail.sesons.adapter.EpisodeController
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import app.download.DownloadSelectionItem
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.contentError.ui.ContentUnavailableErrorFragmentArgs
import contenterror.ContentUnavailableEvent
import dagger.hilt.android.AndroidEntryPoint
import downloads.DownloadsView
import app.fentario.FentaRioFactory
import app.event3.ScreenEvent
import app.selection2.ActionModeController
import app.selection2.ItemClickListener
import app.selection2.SelectionAction
import app.ui.showSnackBar
import app.ui.showSnackBarOfType
import timber.log.Timber
import unnamed.fragmentProperty
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class AllSeasonContentFragment: Hilt_AllSeasonContentFragment(), DownloadsView, ItemClickListener {

    companion object Factory {
        /**
         * Builds the arguments with the generated builder, then adds season under "season_key" and
         * fentaRioMode under "download_mode". Those are the two keys that seasonKey and
         * setupDownloadMode read back.
         */
        fun newInstance(season: Int, parentAssetId: String, downloadMode: Boolean, fentaRioMode: Boolean) =
            AllSeasonContentFragment().apply {
                arguments = AllSeasonsFragmentArgs.AllSeasonsFragmentArgsBuilder()
                    .setDownloadMode(downloadMode)
                    .setParentAssetId(parentAssetId)
                    .build().toBundle()
                    .apply { putInt("season_key", season) }
                    .apply { putBoolean("download_mode", fentaRioMode) }
            }
    }

    private var viewBinding: FragmentSeasonContentBinding? by fragmentProperty()
    /**
     * Non-null view onto the binding; the !! throws NullPointerException if this is read while
     * viewBinding is null, for example before onCreateView.
     */
    private var layout: FragmentSeasonContentBinding
        get() = viewBinding!!
        set(value) {
            viewBinding = value
        }
    /**
     * Resolved once, on first read. Both missing arguments and a missing key give 0, since
     * Bundle.getInt defaults to 0.
     */
    private val seasonKey: Int by lazy { arguments?.getInt("season_key") ?: 0 }

    private val viewModel by viewModels<SeasonViewModel>()
    @Inject
    lateinit var profileStyleProvider: ProfileStyleProvider
    /**
     * Lazy, so it is first built in setupRecyclerView, after Hilt has injected
     * profileStyleProvider; building it earlier would hit an uninitialized lateinit.
     */
    private val controller: EpisodeController by lazy { getSeriesController() }

    /**
     * The lambda asks the view model on every call, so the controller sees session changes without
     * being rebuilt. The action LiveData is passed behind a WeakReference.
     */
    private fun getSeriesController() =
        EpisodeController({ !viewModel.isUserSessionActive() }, profileStyleProvider.getProfileStyle(), WeakReference(viewModel.getActions()))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layout = FragmentSeasonContentBinding.inflate(inflater, container, false)
        return layout.root
    }

    private fun setupRecyclerView() = with(layout.seriesRecyclerView) {
        adapter = controller.adapter
        setItemSpacingDp(16)
    }

    // In download mode the episode list supports multi-selection of downloads
    private fun setupDownloadMode() {
        // Null arguments give null, which is not true, and a missing key gives false, so neither
        // case attaches selection.
        if (arguments?.getBoolean("download_mode") == true) {
            ActionModeController(
                this,
                this,
                FentaRioFactory(),
            ).attachToRecyclerView(
                layout.seriesRecyclerView,
                controller
            )
        }
    }

    /**
     * Only the failure reaches the view model; the asset id and type are not used.
     */
    override fun onDownloadError(assetId: String, assetType: Asset.AssetType, failure: Failure) {
        viewModel.onDownloadError(failure)
    }

    /**
     * Delete passes the user's all-selected flag through, while DeleteAll always passes true.
     */
    override fun onItemClick(action: SelectionAction) {
        when (action) {
            is SelectionAction.Delete -> viewModel.deleteDownloads(action.itemsIds as List<DownloadSelectionItem>, action.isAllSelected)
            is SelectionAction.DeleteAll -> viewModel.deleteDownloads(action.itemsIds as List<DownloadSelectionItem>, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupDownloadMode()
        // Registered on the fragment lifecycle rather than the view lifecycle.
        lifecycle.addObserver(viewModel)
        // Observed with viewLifecycleOwner, so observation ends with the view; null actions are
        // skipped.
        viewModel.getActions().observe(viewLifecycleOwner) { action -> action?.let(::handleEvent) }
        // Each emission replaces the whole episode list in the controller.
        viewModel.transformSeasons(seasonKey).observe(viewLifecycleOwner) {
            controller.setData(it.episodes)
        }
    }

    private fun handleEvent(action: Any) {
        Timber.d("handleEvent: $action")
        // Actions of any other type fall through and are ignored.
        when(action) {
            is AssetDetailsEvents.ClickDownloadEvent -> viewModel.onDownloadClicked(action.assetId, action.assetType, action.assetTitle, action.downloadState)
            is ScreenEvent.DownloadSettingEvent -> showDownloadSettings(action)
            is AssetActionEvent.AssetItemClick -> publishSeriesClick(action)
            is ScreenEvent.LogoutEvent -> findNavController().popBackStack()
            is ScreenEvent.LoginEvent -> navigateToVod(action.assetId, action.eventName)
            is ScreenEvent.SubSuggestionEvent -> navigateToSubscription(action)
            is ScreenEvent.RefreshEvent -> navigateToDestination(R.id.subscriptionActivity)
            is ContentUnavailableEvent -> navigateToContentError(action.payload)
            is ScreenEvent.ShowSnackBarEvent -> showNotice(action)
            is CallbackAction.CallbackSentSuccess -> {
                // Shows the callback-success message in the activity's snackbar.
                requireActivity().showSnackBar(R.string.dialog_callback_success_title, fallbackView = layout.root)
            }
        }
    }

    private fun navigateToContentError(payload: ContentUnavailableErrorPayload) {
        val args = ContentUnavailableErrorFragmentArgs.Builder(payload)
            .build()
            .toBundle()
        // Popping up to nav_graph inclusively clears the back stack, so Back does not return to
        // this list.
        findNavController().navigate(
            resId = R.id.action_contentUnavailableErrorFragment,
            args = args,
            navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.nav_graph, true)
                .build(),
        )
    }

    /**
     * The click is tracked before navigating. assetId is used only for tracking; the bundle
     * carries fixed values.
     */
    private fun navigateToVod(assetId: String?, eventName: String) {
        viewModel.trackEpisodeClick(assetId, eventName)
        findNavController().navigate(
            R.id.action_global_assetDetailsFragment,
            Bundle().apply {
                putString("bundleKeyLoginTitle", "")
                putString("bundleKeyNavigation", "button_play_vod_asset")
                putInt("bundleKeyNavigationLegacy", 0)
            }
        )
    }

    private fun navigateToSubscription(action: ScreenEvent.SubSuggestionEvent) {
        findNavController().navigate(
            R.id.subscriptionActivity,
            SubscriptionActivity.createArguments(action.orderId, action.assetTitle, action.isPromo, action.productType)
        )
    }

    /**
     * Used for RefreshEvent, which passes the subscription activity id together with default
     * subscription arguments.
     */
    private fun navigateToDestination(destination: Int) {
        findNavController().navigate(
            destination,
            SubscriptionActivity.createDefaultArguments()
        )
    }

    /**
     * A listener registered for "series_click_event_key" receives the clicked item id under
     * "asset_uuid".
     */
    private fun publishSeriesClick(assetItemClick: AssetActionEvent.AssetItemClick) {
        setFragmentResult(
            "series_click_event_key",
            bundleOf("asset_uuid" to assetItemClick.itemId)
        )
    }

    private fun showNotice(event: ScreenEvent.ShowSnackBarEvent) {
        requireActivity().showSnackBarOfType(event.snackBarType)
    }

    /**
     * Analytics are recorded before the dialog opens. The dialog gets this fragment as its last
     * argument and is shown on the parent fragment manager.
     */
    private fun showDownloadSettings(action: ScreenEvent.DownloadSettingEvent) {
        viewModel.analyticsContentFor(action)
        DownloadSettingDialog.newInstance(action.assetId, action.assetType, action.assetTitle, this)
            .show(parentFragmentManager, "DownloadSettingDialog")
    }
}
