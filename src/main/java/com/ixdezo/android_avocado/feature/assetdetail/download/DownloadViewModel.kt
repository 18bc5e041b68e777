package com.ixdezo.android_avocado.feature.assetdetail.download

import analytics.Source
import background.RxSchedulers
import app.deeplink.DeepLinkBuilder
import app.download.mapping.DownloadErrorMapper
import app.download.mapping.DownloadErrorState
import app.downloads.data.DownloadTag
import app.offline3.DownloadState
import downloadstatus.DownloadStatus
import downloadstatus.DownloadStatus.FailedDownload
import downloadstatus.DownloadStatus.FailedStartDownload
import downloadstatus.DownloadStatus.Idle
import downloadstatus.DownloadStatus.ManageDownload
import downloadstatus.DownloadStatus.StartDownload
import downloadstorage.StorageListProvider
import io.reactivex.rxkotlin.subscribeBy
import ui.events.SingleLiveEvent
import logging.Logger
import mainthread.RxMainScheduler
import app.domain.offline.OfflineDownloadItem
import rxutils.addTo
import app.event3.ScreenEvent
import app.asset.DownloadTrack
import app.download3.DownloadTrackGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.play.Language
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.ui.SnackBarType
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageManager
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetDownloadUseCase

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DownloadViewModel(
    savedStateHandle: SavedStateHandle,
    private val downloadUseCase: AssetDownloadUseCase,
    private val downloadStorageManager: DownloadStorageManager,
    private val analyticsManager: AnalyticsManager,
    private val downloadPreference: OfflineDownloadItem,
    private val deepLinkHandleUseCase: DeepLinkBuilder,
    private val availableDownloadStorageUseCase: StorageListProvider,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder), LifecycleEventObserver {
    private val downloadArgs: DownloadDialogArgs = DownloadDialogArgs.fromSavedStateHandle(savedStateHandle)
    private val assetId: String get() = downloadArgs.assetId
    private val assetType: Asset.AssetType get() = downloadArgs.assetType

    val snackBarEvent = SingleLiveEvent<ScreenEvent>()
    val viewState = MutableLiveData<DownloadStatus>(Idle)
    val memoryUsage = MutableLiveData<MemoryUsageData>()

    private val errorMapper = DownloadErrorMapper()
    private var downloadTrack: DownloadTrack? = null
    private var language: Language = DownloadTrackGroup.getDefaultLanguage()
    /**
     * viewState starts at Idle and setViewState takes a non-null status, so the !! holds unless
     * null is set from outside.
     */
    private val currentState: DownloadStatus get() = viewState.value!!

    /**
     * Total size shown in the memory data. Before the download starts it is the selected track's
     * estimate, otherwise the total bytes of the current download.
     */
    private val fileSize: Long
        get() {
            return when {
                currentState is StartDownload -> downloadTrack?.estimateFileSizeInByte ?: 0L
                else -> currentState.downloadState.progress.totalBytes
            }
        }

    /**
     * True only when a ManageDownload state holds a finished download.
     */
    private val isOfflineResult: Boolean
        get() = (currentState as? ManageDownload)?.let { it.downloadState is DownloadState.Downloaded } ?: false

    val deepLink get() = deepLinkHandleUseCase.buildUrl(deepLinkHandleUseCase.settingsDownloadModel)

    data class MemoryUsageData(
        val availableDeviceMemory: Long,
        val availableExternalStorage: Long?,
        val fileSize: Long,
        val error: DownloadErrorState?
    )

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                observeDownloadState()
            }

            else -> Unit
        }
    }

    /**
     * Bytes still needed. Before a download exists this is the selected track's estimate, or 0
     * without a track. Afterwards it is the remaining bytes, so a half-finished 800 MB download
     * with 300 MB left asks for 300 MB.
     */
    private fun resolveAvailableSpace(): Long {
        return when (val state = viewState.value) {
            null -> 0L
            is Idle -> 0L
            is StartDownload -> downloadTrack?.estimateFileSizeInByte ?: 0L
            else -> state.downloadState.progress.remainingBytes
        }
    }

    /**
     * Checks run in order and the first failure wins, so a missing connection is reported even
     * when space is also short.
     */
    private fun resolveStorageError(): DownloadErrorState? {
        val storageType = downloadPreference.storageType
        val isNetworkChecked = networkChecker.isConnected()
        val requiredByteSize = resolveAvailableSpace()
        val hasEnoughSpace = downloadStorageManager.hasEnoughSpace(storageType, requiredByteSize)
        return when {
            !isNetworkChecked -> DownloadErrorState.NetworkUnavailableState
            // Passing true skips the Wi-Fi-only preference while nothing has been downloaded yet.
            isWifiBlocked(true) -> DownloadErrorState.UnsupportedState
            !hasEnoughSpace -> when (storageType) {
                StorageType.EXTERNAL -> DownloadErrorState.CancelledState
                else -> DownloadErrorState.ConnectionLostState
            }

            else -> null
        }
    }

    // The Wi-Fi-only preference is not applied while nothing is downloaded yet and withAutoPlay is set
    private fun isWifiBlocked(withAutoPlay: Boolean): Boolean {
        val wifiOnly = if (currentResult == DownloadState.Empty && withAutoPlay) false else downloadPreference.isActive
        val isWifiConnected = networkChecker.isConnected() && networkChecker.connectionType() == "Wi-Fi"
        return wifiOnly && !isWifiConnected
    }

    fun trackDownloadAnalytics(source: Source, content: Content) {
        downloadTrack?.let { dt -> analyticsManager.logDownloadTrack(content, source, dt, downloadPreference.storageType) }
    }

    fun setLanguage(language: Language) {
        this.language = language
    }

    fun setDownloadTrack(track: DownloadTrack) {
        downloadTrack = track
        updateMemoryUsage()
    }

    fun setStorageType(type: StorageType) {
        downloadPreference.setStorageType(type)
        updateMemoryUsage()
    }

    fun cancelDownload() {
        downloadUseCase.cancelDownload(assetId)
        snackBarEvent.value = ScreenEvent.BackEvent
    }

    fun deleteDownloadedAsset() {
        downloadUseCase.removeAssetDownloads(assetId, assetType)
        // setValue dispatches at once, so an active observer sees the snackbar before the back
        // event.
        snackBarEvent.value = ScreenEvent.ShowSnackBarEvent(SnackBarType.DELETE_SUCCESS)
        snackBarEvent.value = ScreenEvent.BackEvent
    }

    fun resumeDownload() {
        executeIfRequirementsAreMet { startResume() }
    }

    /**
     * The let block ends in a Unit call, so it is never null and the elvis branch runs the action
     * only when no storage error was found. On an error, refreshed memory data carries it to the
     * UI instead.
     */
    private fun executeIfRequirementsAreMet(actionOfRequiredMet: () -> Unit) {
        resolveStorageError()?.let {
            Logger.tag(DownloadTag.downloadTag).debug("executeIfRequirementsAreMet: $it")
            updateMemoryUsage()
        } ?: actionOfRequiredMet.invoke()
    }

    fun startDownload() {
        executeIfRequirementsAreMet { doStartDownload() }
    }

    private fun observeDownloadState() {
        // Loads only while the state is still Idle, so later ON_START events after the first
        // result leave the current state alone.
        if (viewState.value != Idle) return

        // A downloaded asset reads one download state and then keeps observing it. Otherwise the
        // track groups are loaded for selection. Errors still go through handleError and are then
        // mapped to a view state, so the chain ends in success.
        downloadUseCase.isAssetDownloaded(assetId, assetType)
            .flatMap { it.selectDownloadSource() }
            .subscribeOn(RxSchedulers.io())
            .observeOn(RxMainScheduler.mainThread())
            .doOnError { handleError(it) }
            .onErrorReturn { it.mapErrorToViewState() }
            .doOnSuccess { it.applyFetchedState() }
            .subscribeBy(onSuccess = { updateMemoryUsage() })
    }

    private fun handleResumeError(throwable: Throwable) {
        showError(isResume = true, throwable)
    }

    private fun Boolean.selectDownloadSource() =
        if (this) loadDownloadResult().doOnSuccess { reloadState(it) } else loadAssetDownloads()

    private fun reloadState(result: DownloadStatus) {
        loadDownloadState()
    }

    private fun resetAfterStart() {
        notifyDownloadStarted(true)
    }

    private fun loadDownloadState() {
        downloadUseCase.observeDownloadState(assetId, assetType)
            .map { it.mapResultToViewState() }
            .observeOn(RxMainScheduler.mainThread())
            .doOnNext { it.applyViewState() }
            .subscribe { handleStarted() }
            .addTo(disposables)
    }

    private fun handleStarted() {
        updateMemoryUsage()
    }

    private fun DownloadStatus.applyViewState() {
        setViewState(this)
    }

    /**
     * Takes only the first emission, so a stored storage failure is reported to analytics once per
     * load.
     */
    private fun loadDownloadResult() = downloadUseCase.observeDownloadState(assetId, assetType)
        .firstOrError()
        .map { it.mapResultToState() }
        .doOnSuccess { it.reportFailedState() }

    private fun DownloadStatus.reportFailedState() {
        val state = downloadState
        if (state is DownloadState.Failed) {
            reportStorageError(state)
        }
    }

    private fun reportStorageError(failed: DownloadState.Failed) {
        // Only the two storage-related errors are sent to analytics.
        if (failed.downloadError == DownloadError.INSUFFICIENT_STORAGE_SPACE
            || failed.downloadError == DownloadError.UNAVAILABLE_STORAGE
        ) {
            analyticsManager.logDownloadError(failed.downloadError, failed.progress.percent)
        }
    }

    private fun loadAssetDownloads() =
        downloadUseCase.getDownloadTrackGroups(assetId)
            .map { it.mapAssetDownloads() }

    private fun AssetDownloadUseCase.StartDownloadData.mapAssetDownloads(): DownloadStatus {
        return StartDownload(tracksGroups.applyStorageTypes())
    }

    private fun List<DownloadTrackGroup>.applyStorageTypes(): List<DownloadTrackGroup> {
        val storageTypes = availableDownloadStorageUseCase.getStorageList().map { it.storage.storageType }
        // The storage choice is attached only when more than one storage type is available. With
        // one or none the groups are returned unchanged.
        return if (storageTypes.size > 1) {
            map { group -> group.copy(storageLocation = storageTypes) }
        } else {
            this
        }
    }

    /**
     * Returns true when the error was consumed by dismissing the dialog. Callers then skip setting
     * an error view state.
     */
    private fun handleError(error: Throwable): Boolean {
        return when {
            error !is Failure -> false
            error is RemoteServerError.PlayerPurchaseFirstError || error is RemoteServerError.PlayerAccountBlockedError -> {
                snackBarEvent.value = ScreenEvent.DismissDialogResultEvent(assetId, assetType, error)
                true
            }

            else -> false
        }
    }

    private fun startResume() {
        Logger.tag(DownloadTag.downloadTag).debug("DownloadDialog: resume: $assetType $assetId STARTED ")
        // Subscribing resets the state to Idle, so a failed resume maps to FailedStartDownload.
        downloadUseCase.retryDownload(assetId)
            .observeOn(RxMainScheduler.mainThread())
            .doOnSubscribe { setInitialState() }
            .subscribeBy(onError = { handleResumeError(it) }, onComplete = { resetAfterStart() })
    }

    private fun DownloadStatus.applyFetchedState() {
        setViewState(this)
    }

    private fun clearLoading() {
        (currentState as? StartDownload)?.let { setViewState(it.copy(loading = true)) }
    }

    private fun setInitialState() {
        setViewState(Idle)
    }

    /**
     * Without a selected track only an error is logged, and the view state is unchanged.
     */
    private fun doStartDownload() {
        downloadTrack?.let {
            Logger.info("startDownload: $assetId, $it")
            downloadUseCase.startDownload(assetId, assetType, it)
                .observeOn(RxMainScheduler.mainThread())
                .doOnSubscribe {
                    onStartingDownload()
                }.subscribeBy(onError = { handleStartError(it) }, onComplete = { notifyDownloadStarted() })
        } ?: Logger.tag(DownloadTag.downloadTag).error("startDownload: downloadTrack not selected, please select and retry")
    }

    private fun onStartingDownload() {
        clearLoading()
    }

    private fun handleStartError(throwable: Throwable) {
        showError(throwable = throwable)
    }

    private fun DownloadState.mapResultToViewState(): DownloadStatus = toViewState()

    private fun DownloadState.mapResultToState(): DownloadStatus = toViewState()

    /**
     * Failed states keep their mapped error. Other states get ServerErrorState when not purchased,
     * otherwise the current storage check result.
     */
    private fun DownloadState.toViewState(): DownloadStatus {
        return when (this) {
            is DownloadState.Failed -> FailedDownload(this, errorMapper.mapError(this))
            else -> ManageDownload(
                downloadState = this,
                downloadError = when {
                    !isPurchased -> DownloadErrorState.ServerErrorState
                    else -> resolveStorageError()
                }
            )
        }
    }

    /**
     * AssetCannotBeDownloaded becomes Expired and network failures become NetworkUnavailable. The
     * error is then wrapped according to the current state.
     */
    private fun Throwable.mapErrorToViewState(): DownloadStatus {
        val result = currentResult
        val state = currentState
        val error = when {
            this is RemoteServerError.AssetCannotBeDownloaded -> DownloadErrorState.ExpiredState
            isNetworkError(this) -> DownloadErrorState.NetworkUnavailableState
            else -> defaultErrorState()
        }

        return when (state) {
            is StartDownload -> state.copy(downloadError = error)
            is Idle -> FailedStartDownload(result, error)
            else -> FailedDownload(DownloadState.Failed(progress = result.progress, isPurchased = result.isPurchased), error)
        }
    }

    /**
     * With no state loaded yet a failure means NotFound, otherwise Expired.
     */
    private fun defaultErrorState(): DownloadErrorState {
        return when (currentState) {
            is Idle -> DownloadErrorState.NotFoundState
            else -> DownloadErrorState.ExpiredState
        }
    }

    private fun showError(isResume: Boolean = false, throwable: Throwable) {
        logDownloadEvent(isResume, throwable)
        if (handleError(throwable)) return

        val error = throwable.mapErrorToViewState()

        // postValue applies the change on a later main-thread pass, not immediately as setValue
        // does.
        viewState.postValue(error)
    }

    private fun notifyDownloadStarted(isResume: Boolean = false) {
        logDownloadEvent(isResume)
        when {
            // Passing false applies the Wi-Fi-only preference even before anything is downloaded.
            // WIFI_REQUIRED replaces DOWNLOAD_STARTED, a resume shows neither started message, and
            // BackEvent is always sent.
            isWifiBlocked(false) -> snackBarEvent.value = ScreenEvent.ShowSnackBarEvent(SnackBarType.WIFI_REQUIRED)
            !isResume -> snackBarEvent.value = ScreenEvent.ShowSnackBarEvent(SnackBarType.DOWNLOAD_STARTED)
        }
        snackBarEvent.value = ScreenEvent.BackEvent
    }

    private fun logDownloadEvent(resume: Boolean = false, error: Throwable? = null) {
        val event = if (resume) "RESUME" else "START"
        val status = if (error != null) "FAILED" else "SUCCESS"
        Logger.tag(DownloadTag.downloadTag).debug("DownloadDialog: $event: $assetType $assetId $status $error")
    }

    private fun isNetworkError(error: Throwable) = when {
        // With no connection at all, every error counts as a network error.
        !networkChecker.isConnected() -> true
        else -> error is SocketTimeoutException || error is UnknownHostException
    }

    private fun setViewState(state: DownloadStatus) {
        viewState.value = state
    }

    private fun updateMemoryUsage() {
        val deviceMemory = downloadStorageManager.freeInternalSpace
        val externalStoreStats = downloadStorageManager.externalStorageStats
        val externalMemory = externalStoreStats?.freeMemory
        val size = fileSize
        // An error already held by the state is reused instead of being rechecked.
        val currentError = when (val state = viewState.value) {
            is StartDownload -> state.downloadError
            is ManageDownload -> state.downloadError
            is FailedDownload -> state.downloadError
            is FailedStartDownload -> state.downloadError
            else -> null
        }
        // Storage requirements are only checked when no error is shown and the asset isn't downloaded yet
        val error = if (currentError == null && !isOfflineResult) resolveStorageError() else currentError
        val memoryData = MemoryUsageData(deviceMemory, externalMemory, size, error)
        Logger.tag(DownloadTag.downloadTag).debug("updateMemoryUsageData : $memoryData")
        memoryUsage.postValue(memoryData)
    }

    /**
     * Idle, StartDownload, FailedStartDownload and an unset value all count as Empty.
     */
    private val currentResult: DownloadState get() = when(val state = viewState.value) {
        null -> DownloadState.Empty
        is ManageDownload -> state.downloadState
        is FailedDownload -> state.downloadState
        else -> DownloadState.Empty
    }

    companion object
}
