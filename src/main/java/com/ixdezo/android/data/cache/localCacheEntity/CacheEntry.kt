/*
 * Holds a cached value with its key and creation time in milliseconds.
 */
package com.ixdezo.android.data.cache.localCacheEntity

internal data class CacheEntry<T>(val key: String, val value: T, val createdAt: Long = System.currentTimeMillis())
