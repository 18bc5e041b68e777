/*
 * Builds media3 cache-backed data source factories over caches from the OfflineCacheProvider: one
 * for playback from a given storage, and one that reconfigures a download factory using a storage
 * decoded from the download request. Both use the same cache key function, so a downloaded segment
 * and its later playback resolve to the same key. An explicit DataSpec key wins; otherwise URIs on
 * the two special hosts are shortened to their trailing path segments.
 */
package app.offline

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.offline.DownloadRequest
import com.ixdezo.android.domain.model.play.offline.Storage
import app.offline2.SafeStorageDecoder
import logging.Logger

/**
 * Factory for creating cache-backed DataSource factories.
 */
class CacheSourceFactory(
    private val cacheProvider: OfflineCacheProvider,
    private val fallbackStorageDeserializer: SafeStorageDecoder
) {
    private companion object

    /**
     * Creates a read-only cache factory for playing content from a specific storage.
     */
    fun createReadOnlyCacheSource(storage: Storage, upstreamFactory: DataSource.Factory): DataSource.Factory {
        Logger.log("provideReadOnlyCacheDataSource: ${storage.path}")
        val cache = cacheProvider.createCache(storage)
        return  CacheDataSource.Factory()
            .setCache(cache)
            .setCacheKeyFactory(cacheKeyFactory()) // Consistent cache key factory
            .setUpstreamDataSourceFactory(upstreamFactory) // The network data source
            .setEventListener(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR) // Fallback to upstream on cache error
    
    }

    fun configureDownloadCache(
        downloadRequest: DownloadRequest,
        factory: CacheDataSource.Factory
    ): CacheDataSource.Factory {
        // The target storage is read from the request's own data bytes, so the cache is chosen per
        // download rather than fixed for this factory.
        val storage = fallbackStorageDeserializer.deserialize(downloadRequest.data)
        Logger.log("resolveCorrectCache: ${storage?.path}")

        // The passed factory is changed in place and returned; any other settings already on it
        // are kept.
        return factory
            .setCache(cacheProvider.createCache(storage))
            .setCacheKeyFactory(cacheKeyFactory())
    }

    /**
     * Creates a CacheKeyFactory that handles special cases for the partner and operator hosts.
     */
    fun cacheKeyFactory() = CacheKeyFactory { dataSpec ->
            val baseKey = dataSpec.customData as String? ?: ""
            // An explicit key always wins. customData must be a String or null, or the cast
            // throws; when it is absent the base is empty.
            dataSpec.key ?: resolveKey(dataSpec.uri, baseKey)
        }

    private fun resolveKey(uri: Uri, baseKey: String): String {
        return when {
            // The whole URI string is matched, not just the host, and the partner check runs
            // first.
            uri.toString().contains("media-partner.example") -> resolvePartnerKey(uri)
            uri.toString().contains("operator.example") -> resolveOperatorKey(uri, baseKey)
            else -> uri.toString()
        }
    }

    private fun resolvePartnerKey(uri: Uri): String {
        // Host and query are dropped, so the key depends only on the path; for example
        // /a/b/c/d/e/f/seg.ts gives "c/d/e/f/seg.ts", and a path with fewer than five segments
        // keeps them all.
        val segments = uri.pathSegments.takeLast(5)
        return segments.joinToString("/")
    }

    private fun resolveOperatorKey(uri: Uri, baseKey: String): String {
        // The manifest maps to a single key per base, whatever its path, e.g.
        // "ch1/GlobalManifest.m3u8".
        return if (uri.toString().endsWith("/GlobalManifest.m3u8")) {
            "$baseKey/GlobalManifest.m3u8"
        } else {
            // Other files keep two segments under the base; for example .../x/720p/seg1.ts with
            // base "ch1" gives "ch1/720p/seg1.ts".
            val segments = uri.pathSegments.takeLast(2)
            "$baseKey/${segments.joinToString("/")}"
        }
    }
}
