/*
 * Turns a storage location into the ExoPlayer cache that holds its downloads.
 */
package com.ixdezo.android_avocado.downloads.storage.cache

import com.google.android.exoplayer2.upstream.cache.Cache
import com.ixdezo.android.domain.model.play.offline.Storage

interface CacheProvider {
    fun provideCache(storage: Storage): Cache
}
