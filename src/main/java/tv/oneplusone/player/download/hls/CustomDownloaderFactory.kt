/*
 * Builds downloaders for download requests, sending HLS content to CustomHlsDownloader and
 * everything else to the stock DefaultDownloaderFactory behaviour. For HLS,
 * CacheDataSourceProvider picks the cache data source factory for each request, starting from the
 * factory given at construction. The request's URI, cache key, stream keys and id are copied into
 * a MediaItem.
 */
package tv.oneplusone.player.download.hls

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.Downloader
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import com.ixdezo.android_avocado.downloads.storage.cache.CacheDataSourceProvider
import timber.log.Timber
import java.nio.charset.Charset
import java.util.concurrent.Executor

class CustomDownloaderFactory(
    private val cacheDataSourceFactory: CacheDataSource.Factory,
    private val executor: Executor,
    private val cacheDataSourceProvider: CacheDataSourceProvider
) : DefaultDownloaderFactory(cacheDataSourceFactory, executor) {

    private fun logStorageType(request: DownloadRequest) {
        val data = request.data
        if (data.isNotEmpty()) {
            // The request's data bytes are read as text in the platform default charset, only for
            // logging; an empty array logs nothing.
            val storageType = String(data, charset = Charset.defaultCharset())
            Timber.d("Storage type: $storageType")
        }
    }

    override fun createDownloader(request: DownloadRequest): Downloader {
        // The type is inferred from the URI and MIME type together; only C.TYPE_HLS takes the
        // custom path.
        val contentType = Util.inferContentType(request.uri, request.mimeType)
        logStorageType(request)
        return if (contentType == C.TYPE_HLS) {
            val customCacheDataSourceFactory =
                cacheDataSourceProvider.resolveCorrectCacheFactory(request, cacheDataSourceFactory)
            // The request id becomes the mediaId, which CustomHlsDownloader attaches as custom
            // data to every DataSpec it creates.
            CustomHlsDownloader(
                MediaItem.Builder()
                    .setUri(request.uri)
                    .setCustomCacheKey(request.customCacheKey)
                    .setStreamKeys(request.streamKeys)
                    .setMediaId(request.id)
                    .build(),
                cacheDataSourceFactory = customCacheDataSourceFactory,
                executor = executor
            )
        } else {
            super.createDownloader(request)
        }
    }

}
