/*
 * Declares a member-less interface that AssetTrailerLruCacheSizeProvider implements.
 */
package com.ixdezo.android.data.cache.util

interface LruCacheSizeProvider
