/*
 * Keeps stored download records for external storage in step with whether that storage is present.
 * initialize starts a collector on an IO coroutine scope; each storage emission becomes a yes/no
 * flag. The flag makes one snapshot read of downloads on EXTERNAL storage from the repository and
 * saves changed copies. Those copies are either FAILED with UNAVAILABLE_STORAGE or restored from
 * that error. Each call to initialize starts another collector.
 */
package com.ixdezo.android_avocado.downloads.tracker

import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.DownloadRepository
import com.ixdezo.android_avocado.downloads.getDownloadKey
import com.ixdezo.android_avocado.downloads.model.Download
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider
import com.ixdezo.android_avocado.downloads.storage.hasExternalStorage
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ExternalStorageWatcher(
    private val downloadStorageProvider: DownloadStorageProvider,
    private val downloadRepository: DownloadRepository
) {

    /**
     * Only records flagged UNAVAILABLE_STORAGE change: 100% becomes COMPLETED, anything else, such
     * as 60%, becomes PAUSED, and the error is cleared.
     */
    private fun markDownloadsAvailable(data: List<Download>) {
        val restoredDownloads = data
            .filter { download ->
                download.downloadError == DownloadError.UNAVAILABLE_STORAGE
            }
            .map { download ->
                val newState = if (download.downloadProgress.percent == 100) {
                    DownloadStatus.COMPLETED
                } else {
                    DownloadStatus.PAUSED
                }

                download.copy(
                    status = newState,
                    downloadError = null
                )
            }

        Timber.tag(getDownloadKey()).d("Download mark as Available: ${restoredDownloads.map { it.assetId }}")
        // The save runs on the IO scheduler with no handler for its result.
        downloadRepository
            .saveDownloads(restoredDownloads)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }


    /**
     * Every external record is marked FAILED, whatever its current status, completed ones too.
     */
    private fun markDownloadsUnavailable(data: List<Download>) {
        val downloadsUnavailableStorage = data.map { download ->
            download.copy(
                status = DownloadStatus.FAILED,
                downloadError = DownloadError.UNAVAILABLE_STORAGE
            )
        }

        Timber.tag(getDownloadKey()).d("Download mark as Unavailable: ${downloadsUnavailableStorage.map { it.assetId }}")
        downloadRepository
            .saveDownloads(downloadsUnavailableStorage)
            .subscribeOn(Schedulers.io())
            .subscribe()

    }

    private fun onStorageAvailabilityChanged(available: Boolean) {
        Timber.tag(getDownloadKey()).d("External storage available: $available")

        // firstOrError takes one snapshot; if the stream ends with nothing, the error goes to the
        // log in onError.
        val observer = downloadRepository
            .observeDownloadsByStorage(StorageType.EXTERNAL)
            .firstOrError()
            .observeOn(Schedulers.io())

        observer.subscribeBy(onError = { Timber.tag(getDownloadKey()).e(it) }) { data ->
            if (available) {
                markDownloadsAvailable(data)
            } else {
                markDownloadsUnavailable(data)
            }
        }
    }

    fun initialize() {
        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch {
            downloadStorageProvider.getStorageFlow().collect { storages ->
                onStorageAvailabilityChanged(storages.hasExternalStorage())
            }
        }
    }
}
