package com.ixdezo.android_avocado.downloads.tracker

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import app.downloads.data.DownloadErrorListener
import app.downloads.data.DownloadTag
import app.offline2.SafeStorageDecoder
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.error.InsufficientStorageException
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageManager

/**
 * Stops a download if the combined estimated remaining size of the current downloads
 * exceeds the free space on their storage device (e.g., internal or external).
 */
class StorageLimitTracker(
    private val downloadManager: DownloadManager,
    private val downloadErrorHandler: DownloadErrorListener,
    private val storageManager: DownloadStorageManager,
    private val fallbackStorageDeserializer: SafeStorageDecoder
) : RepeatingTimer() {

    override fun onTick() {
        val inProgress = downloadManager
            .currentDownloads
            .filter { it.state == Download.STATE_DOWNLOADING }

        // DownloadTracker.onDownloadChanged restarts this timer, so stopping here is not
        // permanent.
        if (inProgress.isNullOrEmpty()) {
            stop()
            return
        }

        groupByStorage(inProgress)
    }

    /**
     * Groups downloads by their storage type, as each download item may reside on a different storage device.
     * This allows us to apply storage limit checks and handle errors independently per storage device.
     */
    private fun groupByStorage(downloads: List<Download>) {
        // Downloads are grouped by storage type only, and the storage is decoded from each
        // request's data. Every request must therefore carry decodable storage data.
        val downloadsByRootPath = downloads.groupBy { fallbackStorageDeserializer.deserialize(it.request.data).storageType }

        downloadsByRootPath.forEach { (_, groupDownloads) ->
            if (groupDownloads.isNotEmpty()) {
                // The first download's storage stands in for the whole group when free space is
                // measured.
                val storage = fallbackStorageDeserializer.deserialize(groupDownloads.first().request.data)
                val storageBytes = getAvailableStorageBytes(storage)
                enforceStorageLimit(storageBytes, groupDownloads)
            }
        }
    }

    private fun enforceStorageLimit(storage: Long, downloads: List<Download>) {
        // Estimated bytes still to download for each item, derived from its progress.
        val percentDownloadedBytes = downloads.map { download -> if (download.percentDownloaded > 0f) ((download.bytesDownloaded / download.percentDownloaded) * 100).toLong() - download.bytesDownloaded else 0L }
        if (percentDownloadedBytes.sum() > storage) {
            // Only the least-progressed download is stopped per tick. The next tick re-checks the
            // sum against free space.
            val download = downloads.minByOrNull { it.percentDownloaded }
            if (download != null) {
                stopDownloadWithStorageReason(download, InsufficientStorageException())
            }
        }
    }


    private fun getAvailableStorageBytes(storage: Storage): Long {
        val stats = storageManager.getStorageStats(storage)
        val bufferSize = when (storage.storageType) {
            // Internal storage holds back 104857 bytes of its free space; other types can use all
            // of it. If free space is below the reserve, the result is negative and any remaining
            // size exceeds it.
            StorageType.INTERNAL -> 104857L
            else -> 0L
        }

        return stats.freeMemory - bufferSize
    }

    private fun stopDownloadWithStorageReason(download: Download, e: Exception) {
        Ek.a_2.t(DownloadTag.getDownloadTag()).a("stopDownloadWithStorageReason: ${download.request.id} , ${download.percentDownloaded}")

        downloadErrorHandler.onDownloadError(download.request.id, e)
    }
}
