/*
 * Hands out media3 SimpleCache instances under each storage's "exo_download" folder. They are
 * memoised by storage type name, so repeated calls for the same type return one shared instance.
 */
package app.offline

import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.ixdezo.android.domain.model.play.offline.Storage
import logging.Logger
import java.io.File

/**
 * Manages cache instances.
 * Keeps one cache instance per storage type and reuses it to prevent duplicates.
 */
class StorageCacheProvider(
    private val databaseProvider: DatabaseProvider,
) : OfflineCacheProvider {
    companion object

    /**
     * Keyed by type name, not path, so a later storage of the same type with another path reuses
     * the first cache. Reuse matters because SimpleCache allows only one instance per folder.
     */
    private val cacheMap = HashMap<String, Cache>()

    override fun createCache(storage: Storage): Cache {
        val type = storage.storageType.name
        if (cacheMap.containsKey(type)) {
            return cacheMap[type]!!
        }
        val file = File(storage.path, "exo_download")
        val cache = SimpleCache(
            file,
            NoOpCacheEvictor(),
            databaseProvider
        )
        cacheMap[storage.storageType.name] = cache
        Logger.log("provideCache: $file")
        return cache
    }
}
