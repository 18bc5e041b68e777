/*
 * Picks the cache for new downloads from the storage type saved in preferences, falling back to
 * internal storage when no external storage is found.
 */
package com.ixdezo.android_avocado.downloads.storage.cache

import com.google.android.exoplayer2.upstream.cache.Cache
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider

class CurrentDownloadCacheProvider(
    private val downloadPreference: DownloadPreference,
    private val downloadStorageProvider: DownloadStorageProvider,
    private val cacheProvider: CacheProvider
) {
    fun resolveCache(): Cache {
        val storageType = downloadPreference.storageType
        var storage = downloadStorageProvider.getStorage(storageType == StorageType.EXTERNAL)
        // When external storage was chosen but none is found, the preference is rewritten to
        // INTERNAL, so later calls go straight to internal storage.
        if (storage == null && storageType == StorageType.EXTERNAL) {
            downloadPreference.storageType = StorageType.INTERNAL
            storage = downloadStorageProvider.getStorage(false)
            return cacheProvider.provideCache(storage!!)
        }
        return cacheProvider.provideCache(storage!!)
    }
}
