/*
 * Follows the same contract as the map-backed source, but over an androidx LruCache, which evicts
 * least recently used entries once its size limit is passed, so a key can vanish before its live
 * time ends. A load returns an Optional holding the value, or holding null on a miss. Store and
 * remove act immediately and return fixed completion values.
 */
package com.ixdezo.android.data.cache.resource

import androidx.collection.LruCache
import com.ixdezo.android.data.cache.CacheDataParams
import com.ixdezo.android.data.cache.localCacheEntity.CacheEntry
import com.ixdezo.android.data.util.logger.Logger
import io.reactivex.Single

internal open class LruCacheContentResource<T, P: CacheDataParams>(
    private val name: String,
    private val cache: LruCache<String, CacheEntry<T>>
) : CacheContentResource<T, P> {

    override val cachedData: Any? = null

    override fun prepare(params: CacheDataParams) = Unit

    override fun removeStoredData(params: CacheDataParams): Single<*> {
        Logger.withTag("CACHE").debug("Clear cache from $name by key ${params.cacheEntryKey}")
        cache.remove(params.cacheEntryKey)
        return Single.just(true)
    }

    override fun loadStoredData(params: CacheDataParams): Single<*> {
        val cacheEntry = cache.get(params.cacheEntryKey)

        return if (cacheEntry != null) {
            Logger.withTag("CACHE").debug("Hit cache from $name by key ${params.cacheEntryKey} with value ${cacheEntry}")
            Single.just(cacheEntry.value.toOptional())
        } else {
            Logger.withTag("CACHE").debug("Cache missing for key ${params.cacheEntryKey}")
            Single.just(Optional(cacheEntry))
        }
    }

    override fun storeData(remoteData: T, params: CacheDataParams): Single<*> {
        Logger.withTag("CACHE").debug("Adding to cache ${params.cacheEntryKey}")
        // Overwrites any entry under the same key and resets its creation time.
        cache.put(params.cacheEntryKey, CacheEntry(params.cacheEntryKey, remoteData))
        return Single.just(1)
    }

    override fun isExpired(params: CacheDataParams, liveTime: Long): Boolean {
        // Reading through get also marks the entry as most recently used, so an expiry check
        // changes the eviction order.
        val cacheEntry = cache.get(params.cacheEntryKey)
        val cacheEntryTimestamp = cacheEntry?.createdAt ?: -1

        Logger.withTag("CACHE").debug("cacheEntry with key ${params.cacheEntryKey} timestamp = $cacheEntryTimestamp ms, liveTime: $liveTime")
        return !cacheEntryTimestamp.isWithinLiveTime(liveTime)
    }
}
