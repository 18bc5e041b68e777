/*
 * Shows a bottom sheet where the user picks download options for one asset and then starts,
 * pauses, resumes or deletes that asset's download. The asset id, title and type go into the
 * arguments bundle in newInstance and are read back lazily. onViewCreated subscribes to three
 * view-model streams: screen events, the settings state and memory usage. handleState then
 * switches the spinner, title, action buttons, error text and track list to match each state.
 * Choices made in DownloadSettingController come back through the listener callbacks into the view
 * model, and button clicks map to view-model actions; on phones the activity orientation is locked
 * in onStart and restored in onStop.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.play.Language
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.ui.SnackBarType
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.helpers.extention.navigateToLink
import com.ixdezo.android_avocado.helpers.extention.getThemeAttributeData
import com.ixdezo.android_avocado.util.isPhoneFragment
import com.ixdezo.android_avocado.databinding.DialogDownloadSettingsBinding
import com.ixdezo.android_avocado.feature.assetdetail.download.error.DownloadErrorUI
import app.event3.ScreenEvent
import extensions.observe
import com.ixdezo.android.core.extensions.setVisibleOrGone
import formatting.StorageSizeFormatter
import javax.inject.Inject
import tv.oneplusone.player.core.settings.provider.SettingLabelProvider
import downloads.DownloadsView
import logging.Logger
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState
import com.ixdezo.android_avocado.base.orientation.OrientationResolver
import com.ixdezo.android_avocado.base.orientation.OrientationManager
import app.analytics4.ContentSourceRegistry
import com.ixdezo.android_avocado.feature.assetdetail.download.view.DownloadSettingController
import com.ixdezo.android_avocado.feature.assetdetail.download.view.DownloadSettingSelectedListener
import com.ixdezo.android_avocado.feature.assetdetail.download.state.DownloadSettingState
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider
import app.downloads.data.DownloadTag
import com.ixdezo.android_avocado.downloads.model.DownloadTrack
import tv.oneplusone.player.download.model.DownloadTrackGroup
import app.ui.showSnackBar
import app.ui.showSnackBarOfType

/**
 * Acts as its own click listener for the four action buttons and as the selection listener handed
 * to DownloadSettingController, so every user input is forwarded to the view model from here.
 */
class DownloadSettingDialog : Hilt_DownloadSettingDialog(), View.OnClickListener, DownloadSettingSelectedListener {
    @Inject lateinit var styleConfigProvider: StyleConfigProvider
    @Inject lateinit var downloadSettingProvider: DownloadSettingProvider
    @Inject lateinit var settingLabelProvider: SettingLabelProvider
    @Inject lateinit var orientationManager: OrientationManager
    @Inject lateinit var defaultOrientationResolver: OrientationResolver

    /**
     * Set in onCreateView; later code reaches it through safe calls, so a call made before
     * inflation does nothing.
     */
    private var binding: DialogDownloadSettingsBinding? = null
    private var adapter: DownloadSettingController? = null
    private var resultListener: DownloadsView? = null
    /**
     * Stays null unless onStart ran on a phone, so onStop only restores an orientation that was
     * saved before the lock.
     */
    private var savedOrientation: Int? = null

    private val styleParams by lazy {
        styleConfigProvider.getStyleConfig()
    }
    private val viewModel by viewModels<DownloadViewModel>()
    /**
     * requireArguments throws when no bundle was set, so the dialog must be created through
     * newInstance or given the same bundle by hand.
     */
    val dialogArguments by lazy { DownloadDialogArgs.readFromBundle(requireArguments()) }
    private val assetId by lazy { dialogArguments.assetId }
    private val assetTitle by lazy { dialogArguments.assetTitle }
    private val assetType by lazy { dialogArguments.assetType }
    /**
     * Looked up by assetId on first use; it and content are read only by startDownload to report
     * analytics.
     */
    private val downloadInfo by lazy {
        ContentSourceRegistry.getSourceById(assetId)
    }
    private val content by lazy {
        ContentSourceRegistry.getContent(assetId)
    }

    override fun onLanguageSelected(language: Language) {
        viewModel.setLanguage(language)
    }

    override fun onStorageSelected(storageType: StorageType) {
        viewModel.setStorageType(storageType)
    }

    fun setResultListener(resultListener: DownloadsView?) {
        this.resultListener = resultListener
    }

    override fun onTrackSelected(downloadTrack: DownloadTrack) {
        viewModel.setDownloadTrack(downloadTrack)
    }

    /**
     * Resolves the bottom sheet theme from the current context's attributes; onCreateDialog passes
     * it to BottomSheetDialog through the theme property.
     */
    override fun getTheme() =
        requireContext().getThemeAttributeData(R.attr.bottom_sheet_theme)

    /**
     * Any id other than the four action buttons is ignored. The pause button maps to
     * cancelDownload.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnPauseDownload -> {
                viewModel.cancelDownload()
            }

            R.id.btnRemoveDownload -> {
                viewModel.deleteDownloadedAsset()
            }

            R.id.btnResumeDownload -> {
                viewModel.resumeDownload()
            }

            R.id.btnStartDownload -> {
                startDownload()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Opens fully expanded and sized to its content, and lets the user swipe it away.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.apply {
            isHideable = true
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogDownloadSettingsBinding.inflate(inflater, container, false)
        // Passes this dialog as the listener, so selections in the settings container arrive in
        // onLanguageSelected, onStorageSelected and onTrackSelected.
        adapter = DownloadSettingController(
            binding!!.downloadSettingsContainer,
            this,
            downloadSettingProvider,
            settingLabelProvider
        )
        return binding!!.root
    }

    override fun onStart() {
        // Saves the activity's requested orientation before locking it, because onStop writes that
        // saved value back.
        if (isPhoneFragment) {
            savedOrientation = activity?.requestedOrientation
            lockOrientation()
        }

        super.onStart()
    }

    override fun onStop() {
        super.onStop()

        // Restores the saved orientation after the base stop logic runs; when nothing was saved,
        // the activity keeps whatever orientation it has.
        savedOrientation?.let { savedOrientation ->
            activity?.apply {
                requestedOrientation = savedOrientation
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Registers the view model on the dialog's lifecycle so it receives lifecycle callbacks
        // before the observers below start delivering data.
        lifecycle.addObserver(viewModel)
        observe(viewModel.snackBarEvent, ::onActionEvent)
        observe(viewModel.viewState, ::handleState)
        observe(viewModel.memoryUsage, ::updateMemoryUsageView)

        binding?.apply {
            btnPauseDownload.setOnClickListener(this@DownloadSettingDialog)
            btnRemoveDownload.setOnClickListener(this@DownloadSettingDialog)
            btnResumeDownload.setOnClickListener(this@DownloadSettingDialog)
            btnStartDownload.setOnClickListener(this@DownloadSettingDialog)
        }
    }

    /**
     * A back event only dismisses the dialog. A dismiss-with-result event first reports the error
     * to resultListener, when one is set, and then dismisses. All other events are dropped.
     */
    private fun onActionEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.BackEvent -> dismiss()
            is ScreenEvent.DismissDialogResultEvent -> {
                Logger.tag(DownloadTag.getDownloadTag()).log("DismissDialogResultEvent: $event")
                resultListener?.onDownloadError(event.assetId, event.assetType, event.error)
                dismiss()
            }

            is ScreenEvent.ShowSnackBarEvent -> showSnackBar(event.snackBarType)
            else -> { /* ignore */
            }
        }
    }

    /**
     * A null state is logged by nothing and changes no view.
     */
    private fun handleState(state: DownloadSettingState?) {
        state?.run {
            Logger.log("handleState: $this")
        }

        when (state) {
            is DownloadSettingState.Loading -> {
                setLoading(true)
            }

            is DownloadSettingState.StartDownload -> {
                // While still loading, only the spinner is shown. Once loaded, the title switches
                // to the generic download-options text and the track groups are shown.
                // filterIsInstance drops any entry that is not a DownloadTrackGroup.
                when (state.isLoading) {
                    true -> setLoading(true)
                    false -> {
                        setLoading(false)
                        updateTitle(isTrackSelection = false)
                        updateActionButtons(state.downloadState)
                        updateMessage(state.downloadError)

                        // Bind and set adapter visibility
                        adapter?.apply {
                            setContainerVisible(true)
                            showTrackGroups(state.downloadTrackGroups.filterIsInstance<DownloadTrackGroup>())
                        }
                    }
                }
            }

            is DownloadSettingState.FailedStartDownload -> {
                // updateActionButtons is not called here, so only the start button is hidden; the
                // other buttons keep the visibility they had before.
                updateTitle(isTrackSelection = true)
                setLoading(false)
                updateMessage(state.downloadError)
                binding?.btnStartDownload?.setVisibleOrGone(false)
            }

            is DownloadSettingState.ManageDownload -> {
                // This state hides the track list, so an existing download shows only its buttons
                // and message under the asset title.
                updateTitle(isTrackSelection = true)
                setLoading(false)
                updateActionButtons(state.downloadState)
                hideRetryView(state.downloadState)
                updateMessage(state.downloadError)
                adapter?.setContainerVisible(false)
            }

            is DownloadSettingState.FailedDownload -> {
                // Unlike ManageDownload, this branch leaves the track container's visibility as it
                // was.
                updateTitle(isTrackSelection = true)
                setLoading(false)
                updateActionButtons(state.downloadState)
                hideRetryView(state.downloadState)
                updateMessage(state.downloadError)
            }

            null -> { }
        }
    }

    /**
     * Start shows only in Idle, and Remove shows in every other state. For example, Paused shows
     * Remove and Resume and hides Start and Pause. States that fall into the else branch leave
     * Pause and Resume untouched.
     */
    private fun updateActionButtons(state: DownloadState) {
        binding?.apply {
            btnStartDownload.setVisibleOrGone(state is DownloadState.Idle)
            btnRemoveDownload.setVisibleOrGone(state !is DownloadState.Idle)

            when (state) {
                is DownloadState.Downloading -> {
                    btnPauseDownload.setVisibleOrGone(true)
                    btnResumeDownload.setVisibleOrGone(false)
                }

                is DownloadState.Downloaded -> {
                    btnPauseDownload.setVisibleOrGone(false)
                    btnResumeDownload.setVisibleOrGone(false)
                }

                is DownloadState.Paused -> {
                    btnPauseDownload.setVisibleOrGone(false)
                    btnResumeDownload.setVisibleOrGone(true)
                }

                is DownloadState.Pending -> {
                    btnPauseDownload.setVisibleOrGone(true)
                    btnResumeDownload.setVisibleOrGone(false)
                }

                is DownloadState.Failed -> {
                    btnPauseDownload.setVisibleOrGone(false)
                    // After a failure, Resume is offered only when the error is insufficient
                    // storage space or an unavailable network.
                    listOf(
                        DownloadError.INSUFFICIENT_STORAGE_SPACE,
                        DownloadError.UNAVAILABLE_NETWORK
                    ).contains(state.downloadError).also { visible ->
                        btnResumeDownload.setVisibleOrGone(visible)
                    }
                }

                else -> {}
            }
        }

    }

    /**
     * The message view is hidden when errorState is null; otherwise its text comes from the string
     * resource id the error carries.
     */
    private fun updateMessage(errorState: DownloadErrorUI?) {
        binding?.errorMessage?.setVisibleOrGone(errorState != null)
        errorState?.run {
            val messageRes = this.errorMessage
            binding?.errorMessage?.text = resources.getString(messageRes)
        }
    }

    /**
     * The progress download container is hidden in every case, whatever state is passed.
     */
    private fun hideRetryView(state: DownloadState) {
        binding?.progressDownloadContainer?.setVisibleOrGone(false)
    }

    private fun lockOrientation() {
        activity?.apply {
            orientationManager.applyOrientation(defaultOrientationResolver, this)
        }
    }

    /**
     * The spinner and the content area are shown one at a time, never together.
     */
    private fun setLoading(loading: Boolean) {
        binding?.containerProgress?.setVisibleOrGone(loading)
        binding?.apply {
            containerContent.setVisibleOrGone(!loading)
        }
    }

    /**
     * The Wi-Fi case gets a snackbar with an action that opens network settings; every other type
     * uses the generic snackbar for that type.
     */
    private fun showSnackBar(type: SnackBarType) {
        when (type) {
            SnackBarType.WIFI_REQUIRED -> {
                showWifiRequiredDialog()
            }

            else -> {
                requireActivity().showSnackBarOfType(type)
            }
        }
    }

    /**
     * Track-selection states show the asset title, while the initial option screen shows a fixed
     * resource string.
     */
    private fun updateTitle(isTrackSelection: Boolean) {
        val text = if (isTrackSelection) {
            assetTitle
        } else {
            resources.getString(R.string.option_for_download)
        }
        binding?.title?.text = text
    }

    private fun showWifiRequiredDialog() {
        val activity = requireActivity()
        activity.showSnackBar(
            messageRes = R.string.for_downloads_enable_wi_fi,
            actionLabelRes = R.string.you_can_download_content_in_non_wi_fi_mode_in_settings,
            action = { openNetworkSettings(activity = activity) }
        )
    }

    private fun openNetworkSettings(activity: Activity) {
        // Opens the view model's deep link from the activity that showed the snackbar.
        navigateToLink(activity, viewModel.deepLink)
    }

    /**
     * The download is requested before analytics are sent, using the lazily resolved source info
     * and content for this asset.
     */
    private fun startDownload() {
        viewModel.startDownload()
        viewModel.trackDownloadAnalytics(downloadInfo, content)
    }

    /**
     * Null data is ignored. This method also calls updateMessage, so a memory update with no error
     * hides any message that handleState set earlier.
     */
    private fun updateMemoryUsageView(data: DownloadViewModel.MemoryUsageData?) {
        data ?: return
        binding?.apply {
            data.availableDeviceMemory.let {
                val deviceText = StorageSizeFormatter.format(it)

                availableInternalStorage.text = resources.getString(
                    R.string.download_panel_device_memory, deviceText
                )
            }

            fileSize.text = data.fileSize.let {
                val fileSizeText = StorageSizeFormatter.format(it)
                resources.getString(R.string.download_panel_file_size, fileSizeText)
            }

            // The external storage row appears only when the view model reports a value for it.
            // Unlike the device memory value, this value is converted with toLong before
            // formatting.
            availableExternalStorage.setVisibleOrGone(data.availableExternalStorage != null)
            data.availableExternalStorage?.let {
                val externalText = StorageSizeFormatter.format(it.toLong())
                availableExternalStorage.text = resources.getString(
                    R.string.download_panel_external_memory,
                    externalText
                )
            }

            // With no error, Start stays enabled. An error whose retryAvailable is false disables
            // it, and true keeps it enabled.
            btnStartDownload.isEnabled = data.error?.retryAvailable ?: true
            updateMessage(data.error)
        }
    }

    companion object {
        /**
         * The result listener is kept only in a field, not in the arguments bundle; only the asset
         * id, type and title are written there.
         */
        fun newInstance(
            assetId: String,
            assetType: Asset.AssetType,
            assetTitle: String,
            resultListener: DownloadsView?
        ) = DownloadSettingDialog().apply {
            arguments = DownloadDialogArgs.toBundle(assetId, assetType, assetTitle)
            setResultListener(resultListener)
        }
    }
}
