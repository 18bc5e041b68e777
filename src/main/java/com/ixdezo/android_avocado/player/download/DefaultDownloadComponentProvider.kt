/*
 * Lazily builds the ExoPlayer download stack and caches each piece: the storage directory, a
 * `SimpleCache`, the database provider, the `DownloadManager` and the notification helper. Each
 * getter creates its object on first call, stores it in a nullable field and returns that instance
 * afterwards. The cache and the download index share one database provider. The constructor
 * registers `getDownloadCache` as the cache source for `DataSourceFactoryProvider`, so playback
 * and downloads use the same cache. Network requirements come from the Wi-Fi-only preference when
 * the manager is first built.
 */
package com.ixdezo.android_avocado.player.download

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import datasource.DataSourceFactoryProvider
import download.DownloadComponentProvider
import download.DownloadStarter
import download.PendingIntentProvider
import preferences.DownloadPreference
import java.io.File
import java.util.concurrent.Executors

class DefaultDownloadComponentProvider constructor(
    private val context: Context,
    private val dataSourceFactoryProvider: DataSourceFactoryProvider,
    private val pendingIntentProvider: PendingIntentProvider,
    private val useExternalStorage: Boolean = false,
    private val downloadPreference: DownloadPreference
) : DownloadComponentProvider {

    /**
     * Each field stays null until its getter first runs; after that the same instance is returned.
     */
    private var downloadDirectory: File? = null
    private var downloadCache: Cache? = null
    private var databaseProvider: DatabaseProvider? = null
    private var downloadManager: DownloadManager? = null
    private var notificationHelper: DownloadNotificationHelper? = null

    init {
        // Passing a lambda defers creating the cache until the data source provider first asks for
        // it.
        dataSourceFactoryProvider.setCacheProvider { getDownloadCache() }
    }

    private fun createRequirements(): Requirements {
        // Wi-Fi only maps to `NETWORK_UNMETERED`, otherwise any connection (`NETWORK`) is enough.
        val requirements = if (downloadPreference.isWifiOnly) {
            Requirements.NETWORK_UNMETERED
        } else {
            Requirements.NETWORK
        }
        return Requirements(requirements)
    }

    override fun getDownloadManager(): DownloadManager {
        var downloadManager = this.downloadManager
        if (downloadManager == null) {
            val dataSourceFactory = dataSourceFactoryProvider.createDataSourceFactory()
            val upstreamFactory = dataSourceFactoryProvider.createUpstreamFactory()
            // Cached data is read through the factory from `createUpstreamFactory`. Misses are
            // fetched through the factory from `createDataSourceFactory` and written into the
            // download cache.
            val dependencyFactory = CacheDataSource.Factory()
                .setCacheReadDataSourceFactory(upstreamFactory)
                .setCache(getDownloadCache())
                .setUpstreamDataSourceFactory(dataSourceFactory)
            // These six threads are shared by the downloaders for work within a download. How many
            // downloads run at once is capped separately by `MAX_PARALLEL_DOWNLOADS`.
            val executorFactory = Executors.newFixedThreadPool(6)
            val downloaderFactory = DefaultDownloaderFactory(dependencyFactory, executorFactory)

            downloadManager = DownloadManager(
                context,
                DefaultDownloadIndex(getDatabaseProvider()),
                downloaderFactory
            )
            downloadManager.maxParallelDownloads = MAX_PARALLEL_DOWNLOADS
            // Requirements are computed only here, so a later change to the Wi-Fi preference does
            // not reach an already built manager.
            downloadManager.requirements = createRequirements()
            this.downloadManager = downloadManager
        }

        return downloadManager
    }


    override fun createDownloadStarter(): DownloadStarter {
        return DownloadStarter(context, getNotificationHelper(), pendingIntentProvider, 1)
    }

    override fun getNotificationHelper(): DownloadNotificationHelper {

        var notificationHelper = this.notificationHelper
        if (notificationHelper == null) {
            // The channel id matches the one `AvocadoDownloadService` creates, so these
            // notifications land in that service's channel.
            notificationHelper = DownloadNotificationHelper(context, "download_channel")
            this.notificationHelper = notificationHelper
        }

        return notificationHelper
    }

    override fun getDownloadDirectory(): File {
        if (downloadDirectory == null) {
            downloadDirectory = when {
                // The storage choice is fixed per instance, because `useExternalStorage` is a
                // constructor value.
                useExternalStorage -> context.getExternalFilesDir(null)
                else -> context.filesDir
            }
        }

        return downloadDirectory!!
    }

    fun getDownloadCache(): Cache {

        var downloadCache = this.downloadCache
        if (downloadCache == null) {
            // ExoPlayer permits only one `SimpleCache` per folder, so caching this instance keeps
            // the provider from opening `exo_download` twice. `NoOpCacheEvictor` never evicts, so
            // downloaded content stays until it is removed explicitly.
            downloadCache = SimpleCache(
                File(getDownloadDirectory(), DOWNLOAD_CONTENT_DIRECTORY),
                NoOpCacheEvictor(), getDatabaseProvider()
            )
            this.downloadCache = downloadCache
        }

        return downloadCache
    }

    fun getDatabaseProvider(): DatabaseProvider {

        var databaseProvider = this.databaseProvider
        if (databaseProvider == null) {
            // One instance backs both the cache metadata and the `DefaultDownloadIndex`.
            databaseProvider = ExoDatabaseProvider(context)
            this.databaseProvider = databaseProvider
        }

        return databaseProvider
    }

    companion object {
        private const val DOWNLOAD_CONTENT_DIRECTORY = "exo_download"
        /**
         * Applied as the manager's `maxParallelDownloads`, so at most two downloads run at the
         * same time.
         */
        private const val MAX_PARALLEL_DOWNLOADS = 2
    }
}
