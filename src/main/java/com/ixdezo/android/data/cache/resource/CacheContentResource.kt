/*
 * Declares what a cache backend must offer: load, store and remove by params, each returning an
 * untyped Single, plus a synchronous age check against a live time.
 */
package com.ixdezo.android.data.cache.resource

import com.ixdezo.android.data.cache.CacheDataParams
import io.reactivex.Single

internal interface CacheContentResource<T, P: CacheDataParams> {
    val cachedData: Any?

    fun prepare(params: CacheDataParams)

    fun removeStoredData(params: CacheDataParams): Single<*>

    fun loadStoredData(params: CacheDataParams): Single<*>

    fun storeData(remoteData: T, params: CacheDataParams): Single<*>

    fun isExpired(params: CacheDataParams, liveTime: Long): Boolean
}

internal fun Any?.toOptional() = Optional(this)

/**
 * A timestamp of -1 marks a missing entry and always fails; otherwise age must be strictly below
 * liveTime, so an entry created at 1000 with now at 1500 passes for 600 but not for 500.
 */
internal fun Long.isWithinLiveTime(liveTime: Long): Boolean = this != -1L && ((System.currentTimeMillis() - this) < liveTime)
