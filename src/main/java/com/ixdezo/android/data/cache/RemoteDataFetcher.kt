/*
 * Fetches the remote value for given cache parameters as one asynchronous result.
 */
package com.ixdezo.android.data.cache

import io.reactivex.Single

interface RemoteDataFetcher<T, P: CacheDataParams> {
    fun fetch(params: CacheDataParams): Single<T>
}
