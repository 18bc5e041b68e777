package com.ixdezo.android_avocado.downloads.tracker

import app.asset.Download
import app.downloads.data.DownloadRepository
import app.downloads.data.DownloadTag
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider
import com.ixdezo.android_avocado.downloads.storage.StorageUtils
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.a0_2
import kotlinx.coroutines.launch

/**
 * Keeps downloads stored on external storage in step with whether an external storage device is
 * present.
 */
class ExternalStorageWatcher(
    private val downloadStorageProvider: DownloadStorageProvider,
    private val downloadRepository: DownloadRepository
) {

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

        Ek.a_2.t(DownloadTag.getDownloadTag()).a("Download mark as Available: ${restoredDownloads.map { it.downloadId }}")
        downloadRepository
            .removeDownloads(restoredDownloads)
            .z(qj.a_2.c())
            .v()
    }


    private fun markDownloadsUnavailable(data: List<Download>) {
        // Every external download is marked, whatever its current status, including completed
        // ones.
        val downloadsUnavailableStorage = data.map { download ->
            download.copy(
                status = DownloadStatus.FAILED,
                downloadError = DownloadError.UNAVAILABLE_STORAGE
            )
        }

        Ek.a_2.t(DownloadTag.getDownloadTag()).a("Download mark as Unavailable: ${downloadsUnavailableStorage.map { it.downloadId }}")
        downloadRepository
            .removeDownloads(downloadsUnavailableStorage)
            .z(qj.a_2.c())
            .v()

    }

    private fun onStorageAvailabilityChanged(available: Boolean) {
        Ek.a_2.t(DownloadTag.getDownloadTag()).a("External storage available: $available")

        val observer = downloadRepository
            .observeDownloadsByStorage(StorageType.EXTERNAL)
            .y()
            .observeOn(qj.a_2.c())

        // Errors are only logged, so the stored statuses stay as they were.
        observer.subscribeBy(onError = { Ek.a_2.t(DownloadTag.getDownloadTag()).d(it) }) { data ->
            if (available) {
                markDownloadsAvailable(data)
            } else {
                markDownloadsUnavailable(data)
            }
        }
    }

    fun initialize() {
        val scope = CoroutineScope(a0_2.b())

        scope.launch {
            // Every emission re-checks for external storage and re-marks the downloads, even when
            // availability has not changed.
            downloadStorageProvider.storageFlow.collect { storages ->
                onStorageAvailabilityChanged(StorageUtils.hasExternalStorage(storages))
            }
        }
    }
}
