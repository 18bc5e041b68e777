/*
 * Keeps cache entries in a HashMap handed in by the caller, with no eviction, and stamps each
 * entry with its creation time so isExpired can compare its age to a live time. A load answers
 * with an Optional holding the value, or holding null on a miss. Store and remove change the map
 * immediately and return fixed values only to signal completion.
 */
package com.ixdezo.android.data.cache.resource

import com.ixdezo.android.data.cache.CacheDataParams
import com.ixdezo.android.data.cache.localCacheEntity.CacheEntry
import com.ixdezo.android.data.util.logger.Logger
import io.reactivex.Single

/**
 * permanent storage
 */
internal open class InMemoryLocalDataSource<T, P: CacheDataParams>(
    private val name: String,
    private val store: HashMap<String, CacheEntry<T>>
) : CacheContentResource<T, P> {

    override val cachedData: Any? = null

    override fun prepare(params: CacheDataParams) = Unit

    /**
     * The map changes when this method runs, not when the returned Single is subscribed.
     */
    override fun removeStoredData(params: CacheDataParams): Single<*> {
        Logger.withTag("CACHE").debug("Clear cache from $name by key ${params.cacheEntryKey}")
        store.remove(params.cacheEntryKey)
        return Single.just(true)
    }

    override fun loadStoredData(params: CacheDataParams): Single<*> {
        val cacheEntry = store[params.cacheEntryKey]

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
        // Replaces any entry under the same key and resets its creation time to now.
        store[params.cacheEntryKey] = CacheEntry(params.cacheEntryKey, remoteData)
        return Single.just(1)
    }

    /**
     * A missing key yields -1, which counts as expired, so absent entries read as stale.
     */
    override fun isExpired(params: CacheDataParams, liveTime: Long): Boolean {
        val cacheEntry = store[params.cacheEntryKey]
        val cacheEntryTimestamp = cacheEntry?.createdAt ?: -1

        Logger.withTag("CACHE").debug("cacheEntry with key ${params.cacheEntryKey} timestamp = $cacheEntryTimestamp ms, liveTime: $liveTime")
        return !cacheEntryTimestamp.isWithinLiveTime(liveTime)
    }
}
