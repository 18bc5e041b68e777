/*
 * Builds ExoPlayer cache data source factories bound to the cache of a given storage, and supplies
 * the cache key rule they share. Playback reads go through provideReadOnlyDataSourceFactory.
 * Downloads pass an existing factory through resolveCorrectCacheFactory, which recovers the
 * storage from the request's data bytes. Both paths install the same key factory, so a segment
 * stored during download is found under the same key on playback.
 */
package com.ixdezo.android_avocado.downloads.storage.cache

import android.net.Uri
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android_avocado.downloads.storage.model.FallbackStorageDeserializer
import timber.log.Timber

class CacheDataSourceProvider(
    private val cacheProvider: CacheProvider,
    private val fallbackStorageDeserializer: FallbackStorageDeserializer
) {

    fun createCacheKeyFactory(): CacheKeyFactory = CacheKeyFactory { dataSpec: DataSpec -> createCacheKey(dataSpec) }

    fun provideReadOnlyDataSourceFactory(
        storage: Storage,
        upstreamFactory: DataSource.Factory
    ): DataSource.Factory {
        Timber.d("provideReadOnlyCacheDataSource: ${storage.path}")
        val cache = cacheProvider.provideCache(storage)
        // No cache write sink is set, so data fetched from upstream on a cache miss is not written
        // to the cache, and FLAG_IGNORE_CACHE_ON_ERROR lets reads go to upstream after a cache
        // read error.
        return CacheDataSource.Factory()
            .setCache(cache)
            .setCacheKeyFactory(createCacheKeyFactory())
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setCacheWriteDataSinkFactory(null)
            .setEventListener(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    fun resolveCorrectCacheFactory(
        downloadRequest: DownloadRequest,
        factory: CacheDataSource.Factory
    ): CacheDataSource.Factory {
        // Empty or unparsable request data falls back to internal storage, so a storage is always
        // resolved here.
        val storage = fallbackStorageDeserializer.deserialize(downloadRequest.data)
        Timber.d("resolveCorrectCache: ${storage.path}")
        return factory
            .setCache(cacheProvider.provideCache(storage))
            .setCacheKeyFactory(createCacheKeyFactory())
    }

    // The request's custom data carries the content id; an explicit key wins over a derived one
    private fun createCacheKey(dataSpec: DataSpec): String {
        // A missing custom data gives an empty content id, so tv-operator keys then start with a
        // slash, e.g. /GlobalManifest.m3u8.
        val contentId = dataSpec.customData as String? ?: ""
        return dataSpec.key ?: buildCacheKey(dataSpec.uri, contentId)
    }

    private companion object

    private fun buildCacheKey(uri: Uri, contentId: String): String {
        var cacheKey = uri.toString()
        cacheKey = if (cacheKey.contains("media-partner.example")) {
            // For a path a/b/c/d/e/f/g.ts the first five segments are dropped, giving the key
            // f/g.ts.
            uri.pathSegments.drop(5).joinToString("/")
        } else if (cacheKey.contains("tv-operator.example")) {
            // Special caching for GlobalManifest.m3u8
            if (cacheKey.endsWith("/GlobalManifest.m3u8")) {
                "$contentId/GlobalManifest.m3u8"
            } else {
                "$contentId/" + uri.pathSegments.drop(2).joinToString("/")
            }
        } else {
            cacheKey
        }
        return cacheKey
    }
}
