/*
 * Turns downloads into per-volume StorageInfo entries, each setting the bytes downloads occupy
 * beside the volume's total and free space. getStorageInfo flattens movies and the downloaded
 * episodes of series into their Download info. buildStorageInfo then sums the downloaded bytes by
 * storage type and asks DownloadStorageManager for the volume sizes. An external entry comes first
 * only when the provider lists an external volume, and the internal entry always comes last.
 */
package com.ixdezo.android_avocado.downloads.storage

import app.asset.AssetSource
import app.asset.Download
import app.asset.MovieDownloadItem
import app.asset.SeriesDownloadItem
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import app.offline2.StorageInfo

class DownloadStorageInfoProvider(
    private val downloadStorageManager: DownloadStorageManager
) {

    private fun buildStorageInfo(downloads: List<Download>): List<StorageInfo> {
        val externalStorage = downloads.sumStorageSize { storage ->
            storage.isExternalStorage()
        }

        // EXTERNAL_EMULATED is grouped with INTERNAL, which matches DownloadStorageManager
        // measuring both with the data partition stats.
        val internalStorage = downloads.sumStorageSize(predicate = { storage -> storage.isInternalStorage() })

        val result = mutableListOf<StorageInfo>()
        if (downloadStorageManager.hasExternalStorage()) {
            var externalStorageInfo = downloadStorageManager.getExternalStorageStats()
                ?: DeviceStorageStats.StorageStats.EMPTY

            // When a download sits on an external volume, that download's path is measured instead
            // of the first external volume in the provider's list, so the sizes follow where the
            // files are.
            downloads.find { it.getStorage().storageType == StorageType.EXTERNAL }
                ?.let {
                    externalStorageInfo = downloadStorageManager.getStorageStats(it.getStorage())
                }

            result.add(
                StorageInfo(
                    downloadSize = externalStorage,
                    totalSize = externalStorageInfo.totalMemory,
                    freeSize = externalStorageInfo.freeMemory,
                    isExternal = true
                )
            )
        }

        val internalStorageStats = downloadStorageManager.getDeviceStorageStats()

        result.add(
            StorageInfo(
                downloadSize = internalStorage,
                totalSize = internalStorageStats.totalMemory,
                freeSize = internalStorageStats.freeMemory
            )
        )
        return result
    }

    private fun List<Download>.sumStorageSize(predicate: (Storage) -> Boolean) = filter { asset ->
        predicate(asset.getStorage())
    }.sumOf { asset -> asset.getDownloadProgress().getDownloadedBytes() }

    private fun Storage.isExternalStorage() = storageType == StorageType.EXTERNAL

    private fun Storage.isInternalStorage() =
        storageType == StorageType.INTERNAL || storageType == StorageType.EXTERNAL_EMULATED

    /**
     * Items that are neither movies nor series are dropped, a series adds only its downloaded
     * episodes, and an empty list still yields the internal entry.
     */
    fun getStorageInfo(downloads: List<Download>): List<StorageInfo> {
        val series = downloads.filterIsInstance<SeriesDownloadItem>()
        val episodes: ArrayList<AssetSource> = arrayListOf()
        series.forEach { episodes.addAll(it.getDownloadedEpisodes()) }

        val movies = downloads.filterIsInstance<MovieDownloadItem>()
        val assets = movies + episodes
        return buildStorageInfo(downloads = assets.map { it.getInfo() })
    }
}
