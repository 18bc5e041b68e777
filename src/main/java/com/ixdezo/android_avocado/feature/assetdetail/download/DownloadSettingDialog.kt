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
import com.ixdezo.android_avocado.helpers.extention.NavigationHelper
import com.ixdezo.android_avocado.helpers.extention.getThemeAttributeData
import com.ixdezo.android_avocado.util.isPhoneFragment
import app.ui.binding.ContentPanelBinding
import app.download.mapping.DownloadErrorState
import events.NavigationEvent
import ext.observe
import app.ui.ext.setVisibleOrGone
import formatting.FormatUtils
import javax.inject.Inject
import labels.SettingLabelProvider
import listeners.DownloadsView
import logging.Logger
import navigation2.ActionEvent
import app.offline3.DownloadState
import orientation.NavigationArgs
import orientation.OrientationController
import app.analytics4.ContentSourceRegistry
import session.UserSessionState
import app.download.settings.DownloadSettingsPresenter
import app.download.settings.OfflineSettingsListener
import state.DownloadSettingState
import style.StyleConfigProvider
import tags.downloadTag
import app.asset.DownloadTrack
import app.ui.SnackBarHelper

class DownloadSettingDialog : Hilt_DownloadSettingDialog(), View.OnClickListener, OfflineSettingsListener {
    @Inject lateinit var styleConfigProvider: StyleConfigProvider
    @Inject lateinit var downloadSettingProvider: DownloadSettingsMapper
    @Inject lateinit var settingLabelProvider: SettingLabelProvider
    @Inject lateinit var orientationManager: OrientationController
    @Inject lateinit var userSessionState: UserSessionState
    @Inject lateinit var defaultOrientationResolver: NavigationArgs

    private var binding: ContentPanelBinding? = null
    private var adapter: DownloadSettingsPresenter? = null
    private var resultListener: DownloadsView? = null
    private var savedOrientation: Int? = null

    private val styleParams by lazy {
        styleConfigProvider.getProfileSettings().getStyleParams()
    }
    private val viewModel by viewModels<DownloadViewModel>()
    /**
     * requireArguments throws if the dialog was built without arguments, so these are read lazily
     * and only after creation through newInstance.
     */
    val dialogArguments by lazy { DownloadDialogArgs.fromBundle(requireArguments()) }
    private val assetId by lazy { dialogArguments.assetId }
    private val assetTitle by lazy { dialogArguments.assetTitle }
    private val assetType by lazy { dialogArguments.assetType }
    /**
     * Looked up by assetId on first use, which is the first Start click.
     */
    private val downloadInfo by lazy {
        ContentSourceRegistry.getSourceById(assetId)
    }
    private val content by lazy {
        ContentSourceRegistry.getContent(assetId)
    }

    override fun setLanguage(language: Language) {
        viewModel.setLanguage(language)
    }

    override fun setStorageType(storageType: StorageType) {
        viewModel.setStorageType(storageType)
    }

    fun setResultListener(resultListener: DownloadsView?) {
        this.resultListener = resultListener
    }

    override fun setDownloadInfo(downloadTrack: DownloadTrack) {
        viewModel.setDownloadTrack(downloadTrack)
    }

    override fun getTheme() =
        getThemeAttributeData(requireContext(), R.attr.bottom_sheet_theme)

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

    /**
     * The sheet opens fully expanded and sized to its content, and can still be swiped away.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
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
        binding = ContentPanelBinding.inflate(inflater, container, false)
        // The presenter gets this dialog as its OfflineSettingsListener, so language, storage and
        // track choices come back through the overrides above to the view model.
        adapter = DownloadSettingsPresenter(
            binding!!.downloadSettingsContainer,
            this,
            downloadSettingProvider,
            settingLabelProvider
        )
        return binding!!.root
    }

    /**
     * Orientation is read before locking so onStop can put it back. Only phone layouts save and
     * lock, so on other layouts savedOrientation stays null and onStop changes nothing.
     */
    override fun onStart() {
        if (isPhoneFragment(this)) {
            savedOrientation = activity?.requestedOrientation
            lockOrientation()
        }

        super.onStart()
    }

    /**
     * Restores the orientation saved in onStart. It runs after super.onStop, so the activity
     * returns to its earlier orientation once the sheet is stopped.
     */
    override fun onStop() {
        super.onStop()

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
        // The view model is added as an observer of the fragment's lifecycle rather than the
        // view's.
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

    private fun onActionEvent(event: ActionEvent) {
        when (event) {
            is NavigationEvent.BackEvent -> dismiss()
            is NavigationEvent.DismissDialogResultEvent -> {
                Logger.tag(downloadTag).log("DismissDialogResultEvent: $event")
                resultListener?.onDialogResult(event.assetId, event.assetType, event.error)
                dismiss()
            }

            is NavigationEvent.ShowSnackBarEvent -> showSnackBar(event.snackBarType)
            else -> { /* ignore */
            }
        }
    }

    private fun handleState(state: DownloadSettingState?) {
        state?.run {
            Logger.log("handleState: $this")
        }

        when (state) {
            is DownloadSettingState.Idle -> {
                setLoading(true)
            }

            is DownloadSettingState.StartDownload -> {
                // While loading, only the spinner state changes. Title, buttons and track list are
                // updated once isLoading is false.
                when (state.isLoading) {
                    true -> setLoading(true)
                    false -> {
                        setLoading(false)
                        updateTitle(isTrackSelection = false)
                        updateActionButtons(state.downloadState)
                        updateMessage(state.downloadError)

                        // Bind and set adapter visibility
                        adapter?.apply {
                            setVisible(true)
                            bindTrackGroups(state.downloadTrackGroups)
                        }
                    }
                }
            }

            is DownloadSettingState.FailedStartDownload -> {
                updateTitle(isTrackSelection = true)
                setLoading(false)
                updateMessage(state.downloadError)
                // Start is hidden here, while Remove, Pause and Resume keep their earlier
                // visibility.
                binding?.btnStartDownload?.setVisibleOrGone(false)
            }

            is DownloadSettingState.ManageDownload -> {
                updateTitle(isTrackSelection = true)
                setLoading(false)
                updateActionButtons(state.downloadState)
                hideRetryView(state.downloadState)
                updateMessage(state.downloadError)
                // The track picker is hidden while a download is being managed; it is shown only
                // in the StartDownload state.
                adapter?.setVisible(false)
            }

            is DownloadSettingState.FailedDownload -> {
                updateTitle(isTrackSelection = true)
                setLoading(false)
                updateActionButtons(state.downloadState)
                hideRetryView(state.downloadState)
                updateMessage(state.downloadError)
            }

            null -> { }
        }
    }

    private fun updateActionButtons(state: DownloadState) {
        binding?.apply {
            // Start is shown only when nothing has been downloaded yet (Empty). Remove is shown
            // for every other state, so exactly one of the two is visible.
            btnStartDownload.setVisibleOrGone(state is DownloadState.Empty)
            btnRemoveDownload.setVisibleOrGone(state !is DownloadState.Empty)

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
     * Label visibility follows whether there is an error. The text is replaced only when there is
     * one, so a hidden label keeps its last message.
     */
    private fun updateMessage(errorState: DownloadErrorState?) {
        binding?.errorMessageLabel?.setVisibleOrGone(errorState != null)
        errorState?.run {
            val messageRes = this.messageRes
            binding?.errorMessageLabel?.text = resources.getString(messageRes)
        }
    }

    /**
     * The state argument is not read, so the retry layout is hidden for every state.
     */
    private fun hideRetryView(state: DownloadState) {
        binding?.tryAgainLayout?.setVisibleOrGone(false)
    }

    private fun lockOrientation() {
        activity?.apply {
            orientationManager.applyOrientation(defaultOrientationResolver, this)
        }
    }

    /**
     * The loading frame and the header are mutually exclusive: one is visible exactly when the
     * other is gone.
     */
    private fun setLoading(loading: Boolean) {
        binding?.contentFrame?.setVisibleOrGone(loading)
        binding?.apply {
            headerLayout.setVisibleOrGone(!loading)
        }
    }

    private fun showSnackBar(type: SnackBarType) {
        when (type) {
            SnackBarType.WIFI_REQUIRED -> {
                showWifiRequiredDialog()
            }

            else -> {
                SnackBarHelper.showSnackBarOfType(requireActivity(), type)
            }
        }
    }

    /**
     * Track selection shows the asset title. Otherwise a fixed "options for download" caption is
     * used.
     */
    private fun updateTitle(isTrackSelection: Boolean) {
        val text = if (isTrackSelection) {
            assetTitle
        } else {
            resources.getString(R.string.option_for_download)
        }
        binding?.captionView?.text = text
    }

    private fun showWifiRequiredDialog() {
        val activity = requireActivity()
        // The settings action is offered only when no session is active
        val onActionClick: (() -> Unit)? = if (hasActiveSession()) {
            null
        } else {
            { openNetworkSettings(activity = activity) }
        }
        SnackBarHelper.showSnackBarWithDefaults(
            activity = activity,
            title = R.string.for_downloads_enable_wi_fi,
            caption = R.string.you_can_download_content_in_non_wi_fi_mode_in_settings,
            onActionClick = onActionClick
        )
    }

    private fun hasActiveSession() = userSessionState.isSessionActive()

    private fun openNetworkSettings(activity: Activity) {
        NavigationHelper.navigateToLink(activity, viewModel.getDeepLink())
    }

    private fun startDownload() {
        // Analytics are recorded right after the start request, using the source and content
        // looked up for this asset.
        viewModel.startDownload()
        viewModel.trackDownloadAnalytics(downloadInfo, content)
    }

    private fun updateMemoryUsageView(data: DownloadViewModel.MemoryUsageData?) {
        // Null usage data is ignored, and the labels keep their previous values.
        data ?: return
        binding?.apply {
            data.availableDeviceMemory.let {
                val deviceText = FormatUtils.format(it)

                rightLabel.text = resources.getString(
                    R.string.download_panel_device_memory, deviceText
                )
            }

            subtitleView.text = data.fileTotalSize.let {
                val fileSizeText = FormatUtils.format(it)
                resources.getString(R.string.download_panel_file_size, fileSizeText)
            }

            // The external storage label is shown only when a value is present.
            availableExternalStorage.setVisibleOrGone(data.availableExternalStorage != null)
            data.availableExternalStorage?.let {
                val externalText = FormatUtils.format(it.toLong())
                availableExternalStorage.text = resources.getString(
                    R.string.download_panel_external_memory,
                    externalText
                )
            }

            // With no error, Start stays enabled. With an error, Start is enabled only when that
            // error is retryable.
            btnStartDownload.isEnabled = data.error?.retryable ?: true
            updateMessage(data.error)
        }
    }

    companion object {
        /**
         * Only the asset fields go into the arguments Bundle. The listener is kept on this
         * instance only, so a dialog the system recreates from its arguments has no listener until
         * setResultListener is called again.
         */
        fun newInstance(
            assetId: String,
            assetType: Asset.AssetType,
            assetTitle: String,
            resultListener: DownloadsView?
        ) = DownloadSettingDialog().apply {
            arguments = DownloadDialogArgs.createBundle(assetId, assetType, assetTitle)
            setResultListener(resultListener)
        }
    }
}
