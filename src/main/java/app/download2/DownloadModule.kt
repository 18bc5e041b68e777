/*
 * Builds the offline download stack and keeps each piece in a nullable field, so every getter
 * creates its object on first use and returns the same one afterwards. getDownloadManager pulls in
 * getDatabaseProvider and getCache, and hands the HLS-aware downloader factory a CacheDataSource
 * factory that combines the resolved cache, the cache key factory and the upstream data source
 * factory, plus a six-thread pool. The notifier is built anew on each call but always receives the
 * stored channel object.
 */
package app.download2

import android.content.Context
import a2.a_2
import a2.b_2
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.Requirements
import app.domain.offline.OfflineDownloadItem
import app.hls.download.HlsAwareDownloaderFactory
import app.offline.CacheSourceFactory
import app.offline.DownloadCacheResolver
import app.player.config.DataSourceFactoryProvider
import logging.Logger
import n2.l_2
import java.util.concurrent.Executors

class DownloadModule(
    private val context: Context,
    private val dataSourceFactoryProvider: DataSourceFactoryProvider,
    private val pendingIntentProvider: PendingIntentProvider,
    private val downloadPreference: OfflineDownloadItem,
    private val currentDownloadCacheProvider: DownloadCacheResolver,
    private val cacheDataSourceProvider: CacheSourceFactory,
) : DownloadComponentProvider {

    private var downloadManager: DownloadManager? = null

    private var notificationChannel: l_2? = null

    private var cache: Cache? = null

    private var databaseProvider: a_2? = null

    private fun createRequirements(): Requirements {
        // When the preference is active, downloads wait for an unmetered connection such as Wi-Fi;
        // otherwise any network connection will do.
        val flags = if (downloadPreference.isActive()) Requirements.NETWORK_UNMETERED else Requirements.NETWORK
        return Requirements(flags)
    }

    override fun getDownloadManager(): DownloadManager {
        Logger.log("provideDownloadManager")
        // If a manager is already stored it is returned as is, so the thread pool and the download
        // index are created only once.
        return downloadManager ?: DownloadManager(
            context,
            DefaultDownloadIndex(getDatabaseProvider()),
            HlsAwareDownloaderFactory(
                CacheDataSource.Factory().j(cacheDataSourceProvider.getCacheKeyFactory()).setCache(getCache())
                    .setUpstreamDataSourceFactory(dataSourceFactoryProvider.getDataSourceFactory()),
                Executors.newFixedThreadPool(6),
                cacheDataSourceProvider,
            ),
        ).apply {
            y(2)
            // The preference is read only here, at construction, so a later change to it does not
            // reach a manager that already exists.
            setRequirements(createRequirements())
            // The qualified this is needed because inside apply the plain this is the
            // DownloadManager.
            this@DownloadModule.downloadManager = this
        }
    }

    override fun getPlayerNotificationManager(): DownloadNotifier {
        // A new notifier comes back on every call, but each one shares the same stored channel
        // object.
        return DownloadNotifier(context, getNotificationChannel(), pendingIntentProvider, 1)
    }

    override fun getNotificationChannel(): l_2 {
        return notificationChannel ?: l_2(context, DOWNLOADING_NOTIFICATION_CHANNEL_ID).apply {
            notificationChannel = this
        }
    }

    fun getCache(): Cache {
        // The cache is resolved once, and later calls keep returning that first result.
        return cache ?: currentDownloadCacheProvider.resolveCache().apply {
            cache = this
        }
    }

    fun getDatabaseProvider(): a_2 {
        return databaseProvider ?: b_2(context).apply {
            databaseProvider = this
        }
    }

    companion object {
        private const val DOWNLOADING_NOTIFICATION_CHANNEL_ID = "download_channel"
    }
}
