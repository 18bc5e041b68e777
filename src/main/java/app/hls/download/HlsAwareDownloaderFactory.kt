/*
 * Chooses a downloader for each download request. When T.D0 applied to request.b and request.c
 * returns 2, the request gets an HlsCacheDownloader over a cache factory prepared for that
 * request; every other request goes to the default Media3 factory. One executor serves both paths.
 */
package app.hls.download

import logging.Logger
import Y1.T
import androidx.media3.common.MediaItem
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.offline.DefaultDownloaderFactory
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.Downloader
import app.offline.CacheSourceFactory
import java.nio.charset.Charset
import java.util.concurrent.Executor

/**
 * The same executor is passed to the superclass and to each HlsCacheDownloader, so both kinds of
 * download run their work through it.
 */
class HlsAwareDownloaderFactory(
    private val cacheDataSourceFactory: CacheDataSource.Factory,
    private val executor: Executor,
    private val cacheDataSourceProvider: CacheSourceFactory
) : DefaultDownloaderFactory(cacheDataSourceFactory, executor) {

    private fun logStorageType(request: DownloadRequest) {
        // Logs only when request.g holds bytes, decoding them with the platform default charset.
        if (request.g.isNotEmpty()) {
            val downloadType: String = String(request.g, Charset.defaultCharset())
            Logger.d("Storage type: $downloadType")
        }
    }

    override fun createDownloader(request: DownloadRequest): Downloader {
        val isHlsRequest =
            T.D0(request.b, request.c) == 2
        // Runs before the branch, so it logs for both downloader kinds.
        logStorageType(request)
        if (isHlsRequest) {
            val mediaItem = MediaItem.Builder()
                .j(request.b)
                .g(request.d)
                .b(request.f)
                .e(request.a).a()

            // The HLS path uses whatever factory configureDownloadCache returns for this request,
            // while the fallback keeps the constructor's factory unchanged.
            val downloadCacheDataSourceFactory =
                cacheDataSourceProvider.configureDownloadCache(request, cacheDataSourceFactory)

            return HlsCacheDownloader(
                mediaItem = mediaItem,
                cacheDataSourceFactory = downloadCacheDataSourceFactory,
                executor = executor
            )
        }

        return super.createDownloader(request)
    }

}
