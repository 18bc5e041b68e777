/*
 * Drives the download settings screen by keeping cached storage usage and publishing a
 * DownloadSettingState through state. Each emission of the storage flow restarts a subscription to
 * the download list. Each download list recomputes internal and external usage, then rebuilds the
 * state on the main thread. User actions change the preference or the controller and then call
 * updateState. Dialogs are opened or closed by copying the current state.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.ui.SnackBarType
import com.ixdezo.android_avocado.downloads.DownloadController
import com.ixdezo.android_avocado.downloads.DownloadRepository
import com.ixdezo.android_avocado.downloads.model.Download
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider
import com.ixdezo.android_avocado.downloads.storage.StorageCalculator
import com.ixdezo.android_avocado.feature.menu.settings.download.usecase.AvailableDownloadStorageUseCase
import app.event3.ScreenEvent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import ui.events.SingleLiveEvent
import app.offline2.StorageInfo
import com.ixdezo.android_avocado.util.setValueSafely
import java.util.concurrent.TimeUnit

class DownloadSettingViewModel(
    private val downloadController: DownloadController,
    private val downloadPreference: DownloadPreference,
    private val downloadRepository: DownloadRepository,
    private val availableDownloadStorageUseCase: AvailableDownloadStorageUseCase,
    private val storageCalculator: StorageCalculator,
    private val analyticsManager: AnalyticsManager,
    private val downloadStorageProvider: DownloadStorageProvider,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    private val snackBarEventSource = SingleLiveEvent<ScreenEvent>()
    val snackBarEvent: SingleLiveEvent<ScreenEvent>
        get() = snackBarEventSource

    private val mutableState = MutableLiveData<DownloadSettingState>()
    val state: LiveData<DownloadSettingState> = mutableState

    /**
     * Holds the current download-list subscription so that a new storage emission replaces it
     * instead of stacking another.
     */
    private var pendingDisposable: Disposable? = null
    /**
     * Null until a download list yields an external entry, and null again whenever the calculator
     * returns none.
     */
    private var externalStorageInfo: StorageInfo? = null
    /**
     * Starts as EMPTY, so a state built before any download list arrives still has internal info.
     */
    private var internalStorageInfo: StorageInfo = StorageInfo.EMPTY

    init {
        viewModelScope.launch {
            // Each storage emission calls subscribeToDownloads, which drops the previous
            // subscription, so one download stream is kept at a time.
            downloadStorageProvider.getStorageFlow().collect {
                subscribeToDownloads()
            }
        }
    }

    fun showDeleteDialog() {
        // Like the other dialog methods, this copies the current state, so before the first
        // updateState the value stays null.
        mutableState.value = mutableState.value?.copy(
            activeDialog = StorageState.DeleteState(getStorageItems())
        )
    }

    fun onRemoveConfirmed(selectedStorage: List<Storage>) {
        analyticsManager.logAccountScreen()
        // Two or more storages pause all downloads, and exactly one is passed to setStorage. An
        // empty list makes first() throw NoSuchElementException before the snackbar is sent.
        if (selectedStorage.size > 1) {
            downloadController.pauseAllDownloads()
        } else {
            downloadController.setStorage(selectedStorage.first())
        }
        snackBarEventSource.setValue(ScreenEvent.ShowSnackBarEvent(SnackBarType.DELETE_SUCCESS))
        // The refresh runs 1000 ms later on the main thread and uses whatever storage info the
        // download stream has cached by then.
        scheduleDelayed(1000L) { updateState() }
    }

    fun onDialogDismissed() {
        clearDialog()
    }

    fun onDialogCancelled() {
        clearDialog()
    }

    fun showSelectDialog() {
        mutableState.value = mutableState.value?.copy(
            activeDialog = StorageState.SelectState(getStorageItems())
        )
    }

    fun selectStorage(storage: Storage) {
        // Only the preference changes here. updateState reuses the cached storage info, and
        // activeDialog is left as it was.
        downloadPreference.storageType = storage.storageType
        analyticsManager.logStorageType(storage.storageType)
        updateState()
    }

    fun onWifiOnlyChanged(checked: Boolean) {
        downloadController.setAutoDownload(checked)
        // The switch value in the state comes from reading downloadPreference.onlyOverWifi back,
        // not from checked.
        updateState()
    }

    private fun getStorageItems(): List<StorageItem> =
        mapStorageItems(availableDownloadStorageUseCase.getAvailableStorages())

    /**
     * Replaces each item's info according to its kind. External items get the cached external
     * info, or EMPTY when none is known, and every other item gets the cached internal info.
     */
    private fun mapStorageItems(items: List<StorageItem>): List<StorageItem> {
        return items.map {
            if (it.isExternalStorage) {
                it.copy(storageInfo = externalStorageInfo ?: StorageInfo.EMPTY)
            } else {
                it.copy(storageInfo = internalStorageInfo)
            }
        }
    }

    private fun updateStorageInfo(downloadItems: List<Download>) {
        val storageInfo = storageCalculator.buildStorageInfo(downloadItems)
        // The first non-external entry becomes the internal info, or EMPTY if there is none. The
        // first external entry becomes the external info, or null if there is none.
        internalStorageInfo = storageInfo.find { !it.isExternalStorage } ?: StorageInfo.EMPTY
        externalStorageInfo = storageInfo.find { it.isExternalStorage }
    }

    fun updateState() {
        // Copying keeps activeDialog, so an open dialog survives refreshes. Only a call made with
        // no state yet builds a fresh state, and that state has no dialog.
        val updatedState = mutableState.value?.copy(
            downloadOnlyOverWifi = downloadPreference.onlyOverWifi,
            internalStorageInfo = internalStorageInfo,
            externalStorageInfo = externalStorageInfo,
            enableRemoveAll = removableItemsExist()
        ) ?: DownloadSettingState(
            downloadOnlyOverWifi = downloadPreference.onlyOverWifi,
            internalStorageInfo = internalStorageInfo,
            externalStorageInfo = externalStorageInfo,
            enableRemoveAll = removableItemsExist()
        )
        // On the main thread the state is set at once. From other threads it is posted, and
        // several posts before the main thread runs deliver only the last one.
        postState(updatedState)
    }

    private fun removableItemsExist(): Boolean {
        // True when internal usage is above zero. Otherwise external usage decides, with missing
        // external info counting as 0. Example: internal 0 and external 500 gives true, while
        // internal 0 and external null gives false.
        return if ((internalStorageInfo.downloadUsage > 0L).not()) {
            (externalStorageInfo?.downloadUsage ?: 0L) > 0L
        } else {
            true
        }
    }

    private fun subscribeToDownloads() {
        // delete takes the old subscription out of disposables without disposing it, and dispose
        // then stops it, so the composite holds no stale entry.
        pendingDisposable?.let {
            disposables.delete(it)
            it.dispose()
        }

        // subscribeOn puts the repository subscription on the io scheduler. observeOn moves both
        // the storage recalculation and updateState onto the main thread, so the state is set at
        // once.
        pendingDisposable = downloadRepository.observeDownloads()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { downloads ->
                updateStorageInfo(downloads)
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onNext = { updateState() })
            .addTo(disposables)
    }

    // Runs the action once after the delay, on the scheduler chosen by the flag.
    private fun scheduleDelayed(
        delayMs: Long = 0L,
        useUiScheduler: Boolean = true,
        action: () -> Unit
    ): Disposable {
        // The timer is added to disposables, so disposing that composite before it fires cancels
        // the action.
        val timer = Completable.timer(delayMs, TimeUnit.MILLISECONDS)
        return timer.observeOn(if (useUiScheduler) AndroidSchedulers.mainThread() else Schedulers.io())
            .subscribe { action() }
            .addTo(disposables)
    }

    private fun clearDialog() {
        // Only the dialog is reset, and storage info and the other fields keep their values.
        mutableState.value = mutableState.value?.copy(activeDialog = null)
    }

    private fun postState(state: DownloadSettingState) {
        mutableState.setValueSafely(state)
    }
}
