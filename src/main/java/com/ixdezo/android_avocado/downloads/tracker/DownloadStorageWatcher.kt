/*
 * Periodically checks whether active downloads still fit in the free space of their storage, and
 * reports one to the error handler with an insufficient-storage error when they do not. Each tick
 * groups downloading items by the storage type decoded from their request data, then compares free
 * bytes minus a reserve with the estimated bytes still to fetch.
 */
package com.ixdezo.android_avocado.downloads.tracker

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.Download.STATE_DOWNLOADING
import com.google.android.exoplayer2.offline.DownloadManager
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.DownloadErrorHandler
import com.ixdezo.android_avocado.downloads.error.InsufficientStorageException
import com.ixdezo.android_avocado.downloads.getDownloadKey
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageManager
import com.ixdezo.android_avocado.downloads.storage.model.FallbackStorageDeserializer
import timber.log.Timber

class DownloadStorageWatcher(
    private val downloadManager: DownloadManager,
    private val downloadErrorHandler: DownloadErrorHandler,
    private val storageManager: DownloadStorageManager,
    private val fallbackStorageDeserializer: FallbackStorageDeserializer
) : PeriodicUpdater() {

    override fun onUpdate() {
        val activeDownloads = downloadManager.currentDownloads.filter { it.state == STATE_DOWNLOADING }
        if (activeDownloads.isEmpty()) {
            stop()
            return
        }
        checkDownloadsByStorage(activeDownloads)
    }

    private fun checkDownloadsByStorage(exoDownloads: List<Download>) {
        // The grouping key is the storage type decoded from each request's data, and groupBy never
        // yields an empty group.
        val groupedDownloads = exoDownloads.groupBy { download ->
            fallbackStorageDeserializer.deserialize(download.request.data).storageType
        }

        groupedDownloads.forEach { (storageType, downloads) ->
            if (downloads.isNotEmpty()) {
                val sampleDownload = downloads.first()
                // The first download's storage stands in for its whole group, so every download of
                // that type is measured against one free-space figure.
                val storage = fallbackStorageDeserializer.deserialize(sampleDownload.request.data)
                val usableStorageBytes = getUsableStorageBytes(storage)

                enforceStorageLimit(usableStorageBytes, downloads)
            }
        }
    }

    private fun enforceStorageLimit(
        usableStorage: Long,
        downloads: List<Download>
    ) {
        // Remaining bytes are estimated from the downloaded bytes and the progress percentage
        val totalRemainingBytes = downloads.map {
            // Example: 30,000,000 bytes at 25 percent gives 120,000,000 total and 90,000,000
            // remaining; zero progress counts as nothing remaining, which avoids division by zero.
            if (it.percentDownloaded > 0f) {
                (it.bytesDownloaded / it.percentDownloaded * 100).toLong() - it.bytesDownloaded
            } else {
                0L
            }
        }.sum()
        if (totalRemainingBytes > usableStorage) {
            // At most one download per group is stopped each tick, the one with the lowest
            // percentage; later ticks re-check the rest.
            val leastDownloaded = downloads.minByOrNull { it.percentDownloaded }
            leastDownloaded?.let { stopDownloadWithReason(it, InsufficientStorageException()) }
        }
    }

    private fun getUsableStorageBytes(storage: Storage): Long {
        val stats = storageManager.getStorageStats(storage)

        // Bytes kept free on the internal storage
        val minFreeBytes = when (storage.storageType) {
            // Only internal storage keeps a reserve.
            StorageType.INTERNAL -> 104857L
            else -> 0L
        }

        // This may be negative when free space is below the reserve, so any remaining estimate
        // above zero triggers a stop.
        return stats.freeMemory - minFreeBytes
    }

    private fun stopDownloadWithReason(download: Download, reason: Exception) {
        Timber.tag(getDownloadKey())
            .d("stopDownloadWithStorageReason: ${download.request.id} , ${download.percentDownloaded}")
        downloadErrorHandler.handleError(download.request.id, reason)
    }
}
