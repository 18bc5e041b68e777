/*
 * Reports, for each storage location, how many bytes the downloads use alongside its total and
 * free space. calculateOccupiedSpace turns the download items into a flat list of Download records
 * and hands them to buildStorageInfo. buildStorageInfo adds an external entry first, and only when
 * the manager reports external storage. It then always adds an internal entry, so the result has
 * one or two elements with internal last.
 */
package com.ixdezo.android_avocado.downloads.storage

import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.model.Download
import com.ixdezo.android_avocado.downloads.model.DownloadItem
import com.ixdezo.android_avocado.downloads.model.MovieDownloadItem
import com.ixdezo.android_avocado.downloads.model.SeriesDownloadItem
import app.offline2.StorageInfo

class StorageCalculator(private val downloadStorageManager: DownloadStorageManager) {
    fun calculateOccupiedSpace(downloads: List<DownloadItem>): List<StorageInfo> {
        // Series count only through their downloaded episodes, and items that are neither movie
        // nor series are dropped.
        val episodes = downloads.filterIsInstance<SeriesDownloadItem>()
            .flatMap { it.downloadedEpisodes }

        return (downloads.filterIsInstance<MovieDownloadItem>() + episodes)
            .map { it.download }
            .let(::buildStorageInfo)
    }

    fun buildStorageInfo(downloads: List<Download>): List<StorageInfo> {
        val storageInfoList = mutableListOf<StorageInfo>()
        if (downloadStorageManager.hasExternalStorage()) {
            val externalOccupiedSpaceInByte = sumOccupiedSpace(downloads) { it.storageType == StorageType.EXTERNAL }
            // The first external download's own storage stats take priority. If there is no such
            // download, or the lookup gives null, the manager's external stats are used, and if
            // those are null too, the zero stats.
            val externalStorageStats = (
                downloadStorageManager.getExternalStorageStats()
                    ?: DeviceStorageStats.StorageStats(0, 0)
                )
                .let { storageStats ->
                    downloads.firstOrNull { it.storage.storageType == StorageType.EXTERNAL }?.let {
                        downloadStorageManager.getStorageStats(it.storage)
                    } ?: storageStats
                }
            storageInfoList.add(
                StorageInfo(
                    downloadUsage = externalOccupiedSpaceInByte,
                    totalSpace = externalStorageStats.totalMemory,
                    freeSpace = externalStorageStats.freeMemory,
                    isExternalStorage = true
                )
            )
        }

        // Emulated external storage is counted as internal usage, not under the external entry.
        val internalOccupiedSpaceInByte = sumOccupiedSpace(downloads) {
            it.storageType == StorageType.INTERNAL || it.storageType == StorageType.EXTERNAL_EMULATED
        }
        // Unlike the external branch, these stats have no null fallback.
        val internalStorageStats = downloadStorageManager.getDeviceStorageStats()
        storageInfoList.add(
            StorageInfo(
                downloadUsage = internalOccupiedSpaceInByte,
                totalSpace = internalStorageStats.totalMemory,
                freeSpace = internalStorageStats.freeMemory
            )
        )

        return storageInfoList
    }

    /**
     * Sums downloaded bytes of matching downloads, e.g. 100 and 250 give 350; an empty or
     * unmatched list gives 0.
     */
    private fun sumOccupiedSpace(downloads: List<Download>, predicate: (Storage) -> Boolean): Long {
        return downloads
            .filter { predicate(it.storage) }
            .sumOf { it.downloadProgress.downloadedBytes }
    }
}
