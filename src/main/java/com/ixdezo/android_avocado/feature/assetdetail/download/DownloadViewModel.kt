/*
 * Drives a download settings dialog for one asset, identified by the id and type read from saved
 * state, and exposes its view state, memory usage figures and one-shot screen events as LiveData.
 * On lifecycle start, while the state is still Loading, it checks whether the asset is already
 * downloading. If so it shows and then keeps observing that download's status; if not it loads the
 * track groups the user can pick from. Start and resume first pass a check of network, the Wi-Fi
 * preference and free space, then call the use case and finish with snackbar and back events.
 * Errors are mapped into failure view states, except purchase or blocked-account errors, which
 * dismiss the dialog.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download

import analytics.Source
import io.reactivex.schedulers.Schedulers
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase
import com.ixdezo.android_avocado.feature.assetdetail.download.error.DownloadErrorMapper
import com.ixdezo.android_avocado.feature.assetdetail.download.error.DownloadErrorUI
import app.downloads.data.DownloadTag
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState
import com.ixdezo.android_avocado.feature.assetdetail.download.state.DownloadSettingState
import com.ixdezo.android_avocado.feature.assetdetail.download.state.DownloadSettingState.FailedDownload
import com.ixdezo.android_avocado.feature.assetdetail.download.state.DownloadSettingState.FailedStartDownload
import com.ixdezo.android_avocado.feature.assetdetail.download.state.DownloadSettingState.Loading
import com.ixdezo.android_avocado.feature.assetdetail.download.state.DownloadSettingState.ManageDownload
import com.ixdezo.android_avocado.feature.assetdetail.download.state.DownloadSettingState.StartDownload
import com.ixdezo.android_avocado.feature.menu.settings.download.usecase.AvailableDownloadStorageUseCase
import io.reactivex.rxkotlin.subscribeBy
import ui.events.SingleLiveEvent
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference
import io.reactivex.rxkotlin.addTo
import app.event3.ScreenEvent
import com.ixdezo.android_avocado.downloads.model.DownloadTrack
import tv.oneplusone.player.download.model.DownloadTrackGroup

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
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Registered as a lifecycle observer and reacts only to ON_START; the public setters must set a
 * track before startDownload can do anything.
 */
class DownloadViewModel(
    savedStateHandle: SavedStateHandle,
    private val downloadUseCase: DownloadUseCase,
    private val downloadStorageManager: DownloadStorageManager,
    private val analyticsManager: AnalyticsManager,
    private val downloadPreference: DownloadPreference,
    private val deepLinkHandleUseCase: DeepLinkHandleUseCase,
    private val availableDownloadStorageUseCase: AvailableDownloadStorageUseCase,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder), LifecycleEventObserver {
    /**
     * Parsed once at construction, so assetId and assetType stay fixed for the life of the view
     * model.
     */
    private val downloadArgs: DownloadDialogArgs = DownloadDialogArgs.fromSavedState(savedStateHandle)
    private val assetId: String get() = downloadArgs.assetId
    private val assetType: Asset.AssetType get() = downloadArgs.assetType

    val snackBarEvent = SingleLiveEvent<ScreenEvent>()
    val viewState = MutableLiveData<DownloadSettingState>(Loading)
    val memoryUsage = MutableLiveData<MemoryUsageData>()

    private val errorMapper = DownloadErrorMapper()
    private var downloadTrack: DownloadTrack? = null
    private var language: Language = DownloadTrackGroup.defaultLanguage
    /**
     * Not-null assertion: it relies on viewState starting at Loading and never being set to null.
     */
    private val currentState: DownloadSettingState get() = viewState.value!!

    /**
     * Bytes shown in memory usage: for example, a StartDownload state with a 450 MB estimate gives
     * 450 MB, and no selected track gives 0. Any other state reports the total size from its
     * download progress.
     */
    private val fileSize: Long
        get() {
            return when {
                currentState is StartDownload -> downloadTrack?.estimateFileSizeInByte ?: 0L
                else -> currentState.downloadState.progress.totalSize
            }
        }

    /**
     * True only when the manage screen shows a finished download; updateMemoryUsage then skips the
     * storage check.
     */
    private val isOfflineResult: Boolean
        get() = (currentState as? ManageDownload)?.let { it.downloadState is DownloadState.Downloaded } ?: false

    val deepLink get() = deepLinkHandleUseCase.buildLink(deepLinkHandleUseCase.getSettingDownloadDeepLink())

    data class MemoryUsageData(
        val availableDeviceMemory: Long,
        val availableExternalStorage: Long?,
        val fileSize: Long,
        val error: DownloadErrorUI?
    )

    /**
     * ON_START may come many times; observeDownloadState itself returns early unless the state is
     * still Loading.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                observeDownloadState()
            }

            else -> Unit
        }
    }

    /**
     * Bytes still needed on disk. Loading needs 0 and a new download needs the track estimate. An
     * existing download needs what remains: a 500 MB total with 200 MB done requires 300 MB.
     */
    private fun resolveAvailableSpace(): Long {
        return when (val state = viewState.value) {
            null -> 0L
            is Loading -> 0L
            is StartDownload -> downloadTrack?.estimateFileSizeInByte ?: 0L
            else -> state.downloadState.progress.totalSize - state.downloadState.progress.downloadedByte
        }
    }

    /**
     * The order of the when sets priority: no connection hides a Wi-Fi problem, which hides a
     * space problem. The space check always runs, even when its answer is not used.
     */
    private fun resolveStorageError(): DownloadErrorUI? {
        val storageType = downloadPreference.storageType
        val isNetworkChecked = networkChecker.isConnected()
        val requiredByteSize = resolveAvailableSpace()
        val hasEnoughSpace = downloadStorageManager.hasEnoughSpace(storageType, requiredByteSize)
        return when {
            !isNetworkChecked -> DownloadErrorUI.NoInternetConnection
            isWifiBlocked(true) -> DownloadErrorUI.WifiConnectionRequire
            !hasEnoughSpace -> when (storageType) {
                StorageType.EXTERNAL -> DownloadErrorUI.NotEnoughSpaceOnExternalForStart
                else -> DownloadErrorUI.NotEnoughSpaceOnInternalForStart
            }

            else -> null
        }
    }

    // The Wi-Fi-only preference is not applied while nothing is downloaded yet and withAutoPlay is set
    private fun isWifiBlocked(withAutoPlay: Boolean): Boolean {
        // withAutoPlay true with an Idle result gives false here, so the preference is ignored in
        // that case.
        val wifiOnly = if (currentResult == DownloadState.Idle && withAutoPlay) false else downloadPreference.onlyOverWifi
        // Wi-Fi is recognised only when the connection type string equals "Wi-Fi" exactly.
        val isWifiConnected = networkChecker.isConnected() && networkChecker.getConnectionType() == "Wi-Fi"
        return wifiOnly && !isWifiConnected
    }

    fun trackDownloadAnalytics(source: Source, content: Content) {
        // Logs nothing until a track has been selected.
        downloadTrack?.let { dt -> analyticsManager.logDownloadTrack(content, source, dt, downloadPreference.storageType) }
    }

    fun setLanguage(language: Language) {
        this.language = language
    }

    fun setDownloadTrack(track: DownloadTrack) {
        downloadTrack = track
        // Refreshes memory data so the size and storage error follow the newly picked track.
        updateMemoryUsage()
    }

    fun setStorageType(type: StorageType) {
        // Writes the shared download preference, which later checks and analytics also read, then
        // recomputes memory data for the new storage.
        downloadPreference.storageType = type
        updateMemoryUsage()
    }

    fun cancelDownload() {
        downloadUseCase.cancelDownload(assetId)
        snackBarEvent.value = ScreenEvent.BackEvent
    }

    fun deleteDownloadedAsset() {
        downloadUseCase.removeDownload(assetId, assetType)
        snackBarEvent.value = ScreenEvent.ShowSnackBarEvent(SnackBarType.DELETE_SUCCESS)
        // The delete snackbar is emitted before the back event on the same single-event stream.
        snackBarEvent.value = ScreenEvent.BackEvent
    }

    fun resumeDownload() {
        executeIfRequirementsAreMet { startResume() }
    }

    /**
     * When a storage error exists the action is not run. The error reaches the UI only through the
     * memory usage data, and is logged at debug level.
     */
    private fun executeIfRequirementsAreMet(actionOfRequiredMet: () -> Unit) {
        resolveStorageError()?.let {
            Logger.tag(DownloadTag.getDownloadTag()).debug("executeIfRequirementsAreMet: $it")
            updateMemoryUsage()
        } ?: actionOfRequiredMet.invoke()
    }

    fun startDownload() {
        executeIfRequirementsAreMet { doStartDownload() }
    }

    private fun observeDownloadState() {
        // Guards against a second fetch and subscription when the screen restarts after the state
        // has left Loading.
        if (viewState.value != Loading) return

        // A downloaded asset reads one download state and then keeps observing it. Otherwise the
        // track groups are loaded for selection. Errors still go through handleDialogError and are then
        // mapped to a view state, so the chain ends in success.
        downloadUseCase.isAssetInDownloading(assetId, assetType)
            .flatMap { it.selectDownloadSource() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { handleDialogError(it) }
            .onErrorReturn { it.mapErrorToViewState() }
            .doOnSuccess { it.applyFetchedState() }
            .subscribeBy(onSuccess = { updateMemoryUsage() })
            .addTo(disposables)
    }

    private fun handleResumeError(throwable: Throwable) {
        showError(isResume = true, throwable)
    }

    /**
     * true means the asset is already known to downloads, so its status is read; false loads
     * metadata for a new download.
     */
    private fun Boolean.selectDownloadSource() =
        if (this) loadDownloadResult().doOnSuccess { reloadState(it) } else loadAssetDownloads()

    /**
     * The result argument is not used; this starts the continuous status observation on top of the
     * single value already read.
     */
    private fun reloadState(result: DownloadSettingState) {
        loadDownloadState()
    }

    private fun resetAfterStart() {
        notifyDownloadStarted(true)
    }

    /**
     * Subscribes to the full status stream, so each new status replaces the view state and
     * refreshes memory usage.
     */
    private fun loadDownloadState() {
        downloadUseCase.fetchDownloadStatus(assetId, assetType)
            .map { it.mapResultToViewState() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { it.applyViewState() }
            .subscribe { handleStarted() }
            .addTo(disposables)
    }

    private fun handleStarted() {
        updateMemoryUsage()
    }

    private fun DownloadSettingState.applyViewState() {
        setViewState(this)
    }

    /**
     * Takes only the first status so it fits the Single chain in observeDownloadState;
     * firstOrError fails if the stream completes empty.
     */
    private fun loadDownloadResult() = downloadUseCase.fetchDownloadStatus(assetId, assetType)
        .firstOrError()
        .map { it.mapResultToState() }
        .doOnSuccess { it.reportFailedState() }

    private fun DownloadSettingState.reportFailedState() {
        val state = downloadState
        if (state is DownloadState.Failed) {
            reportStorageError(state)
        }
    }

    /**
     * Only the two storage-related download errors go to analytics, with the storage type taken
     * from the progress.
     */
    private fun reportStorageError(failed: DownloadState.Failed) {
        if (failed.downloadError == DownloadError.INSUFFICIENT_STORAGE_SPACE
            || failed.downloadError == DownloadError.UNAVAILABLE_STORAGE
        ) {
            analyticsManager.logDownloadError(failed.downloadError, failed.progress.storageType)
        }
    }

    private fun loadAssetDownloads() =
        downloadUseCase.fetchDownloadMetadata(assetId)
            .map { it.mapAssetDownloads() }

    /**
     * Keeps only the elements of tracksGroups that are DownloadTrackGroup instances.
     */
    private fun DownloadUseCase.StartDownloadData.mapAssetDownloads(): DownloadSettingState {
        return StartDownload(tracksGroups.filterIsInstance<DownloadTrackGroup>().applyStorageTypes())
    }

    /**
     * With two or more available storages each group gets the full list of storage types; with one
     * or none the groups are returned unchanged.
     */
    private fun List<DownloadTrackGroup>.applyStorageTypes(): List<DownloadTrackGroup> {
        val storageTypes = availableDownloadStorageUseCase.getAvailableStorages().map { it.storage.storageType }
        return if (storageTypes.size > 1) {
            map { group -> group.copy(storageLocation = storageTypes) }
        } else {
            this
        }
    }

    /**
     * Returns true only when it has sent a dismiss event, for a purchase-required or
     * blocked-account server error. Any other error, including a non-Failure throwable, returns
     * false and the caller handles it.
     */
    private fun handleDialogError(error: Throwable): Boolean {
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
        Logger.tag(DownloadTag.getDownloadTag()).debug("DownloadDialog: resume: $assetType $assetId STARTED ")
        // The state goes to Loading when the subscription starts. Success then runs
        // notifyDownloadStarted in resume mode, and failure maps the error through showError.
        downloadUseCase.resumeDownload(assetId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setInitialState() }
            .subscribeBy(onError = { handleResumeError(it) }, onComplete = { resetAfterStart() })
            .addTo(disposables)
    }

    private fun DownloadSettingState.applyFetchedState() {
        setViewState(this)
    }

    /**
     * Copies the start state with isLoading set to true; other states are left as they are.
     */
    private fun clearLoading() {
        (currentState as? StartDownload)?.let { setViewState(it.copy(isLoading = true)) }
    }

    private fun setInitialState() {
        setViewState(Loading)
    }

    private fun doStartDownload() {
        // With no track selected only an error is logged, and the state stays as it is.
        downloadTrack?.let {
            Logger.tag(DownloadTag.getDownloadTag()).info("startDownload: $assetId, $it")
            downloadUseCase.startDownload(assetId, assetType, it)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    onStartingDownload()
                }.subscribeBy(onError = { handleStartError(it) }, onComplete = { notifyDownloadStarted() })
                .addTo(disposables)
        } ?: Logger.tag(DownloadTag.getDownloadTag()).error("startDownload: downloadTrack not selected, please select and retry")
    }

    private fun onStartingDownload() {
        clearLoading()
    }

    private fun handleStartError(throwable: Throwable) {
        showError(throwable = throwable)
    }

    private fun DownloadState.mapResultToViewState(): DownloadSettingState = toViewState()

    private fun DownloadState.mapResultToState(): DownloadSettingState = toViewState()

    /**
     * A failed status becomes FailedDownload with a mapped error. Any other status becomes
     * ManageDownload, where an unpurchased asset shows NotPurchased before any storage check.
     */
    private fun DownloadState.toViewState(): DownloadSettingState {
        return when (this) {
            is DownloadState.Failed -> FailedDownload(this, errorMapper.mapSingle(this))
            else -> ManageDownload(
                downloadState = this,
                downloadError = when {
                    !purchased -> DownloadErrorUI.NotPurchased
                    else -> resolveStorageError()
                }
            )
        }
    }

    private fun Throwable.mapErrorToViewState(): DownloadSettingState {
        // Both values are read before the error is mapped, so the result depends on the state
        // shown when the error arrives.
        val result = currentResult
        val state = currentState
        val error = when {
            this is RemoteServerError.AssetCannotBeDownloaded -> DownloadErrorUI.RemoteServer
            isNetworkError(this) -> DownloadErrorUI.NoInternetConnection
            else -> defaultErrorState()
        }

        // A start screen keeps its track list and gains the error; Loading becomes a start
        // failure. Anything else becomes a Failed download that keeps the previous progress and
        // purchase flag.
        return when (state) {
            is StartDownload -> state.copy(downloadError = error)
            is Loading -> FailedStartDownload(result, error)
            else -> FailedDownload(DownloadState.Failed(progress = result.progress, purchased = result.purchased), error)
        }
    }

    /**
     * Failing while Loading means the tracks could not be fetched; in any other state it is
     * treated as a server error.
     */
    private fun defaultErrorState(): DownloadErrorUI {
        return when (currentState) {
            is Loading -> DownloadErrorUI.NotFetchDownloadTrack
            else -> DownloadErrorUI.RemoteServer
        }
    }

    private fun showError(isResume: Boolean = false, throwable: Throwable) {
        logDownloadEvent(isResume, throwable)
        // A dismiss event already sent ends handling here, so no error state is shown.
        if (handleDialogError(throwable)) return

        val error = throwable.mapErrorToViewState()

        // postValue applies the state asynchronously on the main thread.
        viewState.postValue(error)
    }

    private fun notifyDownloadStarted(isResume: Boolean = false) {
        logDownloadEvent(isResume)
        when {
            // withAutoPlay false means the Wi-Fi-only preference is always applied here. The Wi-Fi
            // snackbar replaces the started snackbar, and a resume shows neither.
            isWifiBlocked(false) -> snackBarEvent.value = ScreenEvent.ShowSnackBarEvent(SnackBarType.WIFI_REQUIRED)
            !isResume -> snackBarEvent.value = ScreenEvent.ShowSnackBarEvent(SnackBarType.DOWNLOAD_STARTED)
        }
        // The back event is emitted after any snackbar in every case.
        snackBarEvent.value = ScreenEvent.BackEvent
    }

    private fun logDownloadEvent(resume: Boolean = false, error: Throwable? = null) {
        val event = if (resume) "RESUME" else "START"
        val status = if (error != null) "FAILED" else "SUCCESS"
        Logger.tag(DownloadTag.getDownloadTag()).debug("DownloadDialog: $event: $assetType $assetId $status $error")
    }

    /**
     * With no connection any error counts as a network error; otherwise only socket timeouts and
     * unknown hosts do.
     */
    private fun isNetworkError(error: Throwable) = when {
        !networkChecker.isConnected() -> true
        else -> error is SocketTimeoutException || error is UnknownHostException
    }

    private fun setViewState(state: DownloadSettingState) {
        // Uses setValue, so callers must be on the main thread; each caller in this class runs on
        // the main-thread scheduler.
        viewState.value = state
    }

    private fun updateMemoryUsage() {
        val deviceMemory = downloadStorageManager.getFreeInternalSpace()
        val externalStoreStats = downloadStorageManager.getExternalStorageStats()
        val externalMemory = externalStoreStats?.freeMemory
        val size = fileSize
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
        Logger.tag(DownloadTag.getDownloadTag()).debug("updateMemoryUsageData : $memoryData")
        // Posted rather than set, so it can be called from any thread.
        memoryUsage.postValue(memoryData)
    }

    /**
     * Loading, StartDownload and FailedStartDownload carry no real status, so they read as Idle;
     * only manage and failed states supply one.
     */
    private val currentResult: DownloadState get() = when(val state = viewState.value) {
        null -> DownloadState.Idle
        is ManageDownload -> state.downloadState
        is FailedDownload -> state.downloadState
        else -> DownloadState.Idle
    }

    companion object
}
