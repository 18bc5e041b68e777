/*
 * Serves data through a read-through cache of RxJava Singles. Stored data comes first from the
 * CacheContentResource. Only when it is absent, or in validateAndGet also expired under the
 * CachePolicy, is it fetched from the RemoteDataFetcher, stored and read back. All three lateinit
 * collaborators must be assigned before any method runs, or access throws
 * UninitializedPropertyAccessException.
 */
package com.ixdezo.android.data.cache

import com.ixdezo.android.data.cache.policy.CachePolicy
import com.ixdezo.android.data.cache.resource.CacheContentResource
import io.reactivex.Single

class CacheDataProxy<T : Any?, P : CacheDataParams> {
    internal lateinit var remoteDataFetcher: RemoteDataFetcher<T, P>
    internal lateinit var cachePolicy: CachePolicy
    internal lateinit var contentResource: CacheContentResource

    /**
     * Unlike validateAndGet, this never checks expiry; any stored value is returned as is.
     */
    fun getStoredData(params: P): Single<*> {
        return contentResource.loadStoredData<T>(params)
            .flatMap { storedData ->
                storedData.value?.let { Single.just(it) } ?: fetchAndCache(params)
            }
    }

    fun validateAndGet(params: P): Single<*> {
        return contentResource.loadStoredData<T>(params)
            .flatMap { storedData ->
                if (storedData.value == null) {
                    // absent, then fetch from Network
                    fetchAndCache(params)
                } else if (isStale(params)) {
                    // expired, then refresh cache fetch network
                    refresh(params)
                } else {
                    // stored and fresh, then use it directly
                    Single.just(storedData.value)
                }
            }
    }

    /**
     * The resource decides expiry from these params and the policy's expires value.
     */
    private fun isStale(params: CacheDataParams): Boolean {
        return contentResource.isExpired(params, cachePolicy.expires)
    }

    private fun refresh(params: CacheDataParams): Single<*> {
        // Single.just takes a computed value, so removeStoredData runs as soon as refresh is
        // called, before anyone subscribes.
        return Single.just(contentResource.removeStoredData(params))
            .flatMap {
                fetchAndCache(params)
            }
    }

    /**
     * Chain: fetch remote, store it, prepare the resource, then reload from storage so callers get
     * the stored form.
     */
    private fun fetchAndCache(params: CacheDataParams): Single<*> {
        return remoteDataFetcher.fetch(params)
            .flatMap { remoteData ->
                contentResource.storeData(remoteData, params)
            }
            .flatMap {
                contentResource.prepare(params)
                // If the reload still has no value, the resource's cachedData is returned instead.
                contentResource.loadStoredData<T>(params).flatMap { storedData ->
                    storedData.value?.let { Single.just(it) }
                        ?: Single.just(contentResource.cachedData)
                }
            }
    }
}
