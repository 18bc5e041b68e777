/*
 * Picks the download cache from the storage type stored in the preference item. If external
 * storage is wanted but unavailable, it switches the preference to internal storage and uses that
 * instead.
 */
package app.offline

import androidx.media3.datasource.cache.Cache
import app.domain.offline.OfflineDownloadItem
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider

class DownloadCacheResolver(
    private val downloadPreference: OfflineDownloadItem,
    private val downloadStorageProvider: DownloadStorageProvider,
    private val cacheProvider: OfflineCacheProvider,
) {
    fun resolveCache(): Cache {
        val type = downloadPreference.storageType
        val storage = downloadStorageProvider.getStorage(
            isSavingToExternal = type == StorageType.EXTERNAL
        )
        // A null storage leads to the fallback only when external was requested.
        return when {
            storage != null -> cacheProvider.createCache(storage)
            type == StorageType.EXTERNAL -> {
                // External storage is unavailable: switch the preference to internal storage
                downloadPreference.storageType = StorageType.INTERNAL
                val fallbackStorage = downloadStorageProvider.getStorage(isSavingToExternal = false)
                // If internal storage is also unavailable, !! throws here.
                cacheProvider.createCache(fallbackStorage!!)
            }
            else -> cacheProvider.createCache(storage!!)
        }
    }
}
