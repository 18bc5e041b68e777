/*
 * Declares a cache size provider class with no body of its own.
 */
package com.ixdezo.android.data.cache.util

class AssetTrailerLruCacheSizeProvider : LruCacheSizeProvider
