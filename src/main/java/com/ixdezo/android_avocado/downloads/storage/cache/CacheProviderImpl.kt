/*
 * Lazily creates one SimpleCache per storage type, with its files in an exo_download folder under
 * the storage path, and reuses it on later calls.
 */
package com.ixdezo.android_avocado.downloads.storage.cache

import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.ixdezo.android.domain.model.play.offline.Storage
import timber.log.Timber
import java.io.File

class CacheProviderImpl(
    private val databaseProvider: DatabaseProvider
) : CacheProvider {
    /**
     * Keyed by storage type name, not path: a later storage of the same type but another path gets
     * the instance built for the first path.
     */
    private val caches = HashMap<String, Cache>()

    override fun provideCache(storage: Storage): Cache =
        if (caches.containsKey(storage.storageType.name)) {
            caches[storage.storageType.name]!!
        } else {
            val cacheFolder = File(storage.path, "exo_download")
            // NoOpCacheEvictor never evicts, so downloaded content stays until removed explicitly.
            val newCache = SimpleCache(
                cacheFolder,
                NoOpCacheEvictor(),
                databaseProvider
            )
            caches[storage.storageType.name] = newCache
            Timber.d("provideCache: $cacheFolder")
            newCache
        }

    companion object
}
