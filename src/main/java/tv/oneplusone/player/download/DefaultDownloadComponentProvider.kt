/*
 * Builds ExoPlayer download components on first request and keeps them for the life of this
 * provider: one DownloadManager, notification helper, database provider and cache.
 * getDownloadManager obtains the database provider and cache through their own getters. It puts a
 * CacheDataSource factory, keyed by the supplied cache key factory, over the HTTP data source
 * factory and hands it to CustomDownloaderFactory. Each getter creates its object on the first
 * call and returns the stored one after that. Network requirements come from the Wi-Fi-only
 * preference as it stands when the manager is first built.
 */
package tv.oneplusone.player.download

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference
import com.ixdezo.android_avocado.downloads.storage.cache.CacheDataSourceProvider
import com.ixdezo.android_avocado.downloads.storage.cache.CurrentDownloadCacheProvider
import timber.log.Timber
import tv.oneplusone.player.core.helpers.configuration.DataSourceFactoryProvider
import tv.oneplusone.player.download.hls.CustomDownloaderFactory
import java.util.concurrent.Executors

class DefaultDownloadComponentProvider(
    private val context: Context,
    private val dataSourceFactoryProvider: DataSourceFactoryProvider,
    private val pendingIntentProvider: DownloadPendingIntentProvider,
    private val downloadPreference: DownloadPreference,
    private val currentDownloadCacheProvider: CurrentDownloadCacheProvider,
    private val cacheDataSourceProvider: CacheDataSourceProvider
) : DownloadComponentProvider {

    private var downloadManager: DownloadManager? = null
    private var notificationHelper: DownloadNotificationHelper? = null
    private var databaseProvider: DatabaseProvider? = null
    /**
     * Resolved once from currentDownloadCacheProvider; later changes in what that provider
     * resolves are not seen by this instance.
     */
    private var cache: Cache? = null

    /**
     * Wi-Fi-only maps to NETWORK_UNMETERED, otherwise any NETWORK connection. Called only while
     * the manager is first built, so later preference changes do not alter its requirements here.
     */
    private fun createRequirements(): Requirements {
        return if (downloadPreference.onlyOverWifi) {
            Requirements(Requirements.NETWORK_UNMETERED)
        } else {
            Requirements(Requirements.NETWORK)
        }
    }

    override fun getDownloadManager(): DownloadManager {
        Timber.d("provideDownloadManager")
        return downloadManager ?: run {
            val dataSourceFactory = dataSourceFactoryProvider.getHttpDataSourceFactory()
            val cacheKeyFactory = cacheDataSourceProvider.createCacheKeyFactory()

            // The download index lives in the shared database provider. Downloads go through the
            // cache-backed factory, which reads from HTTP on misses, and CustomDownloaderFactory
            // gets a fixed pool of 6 threads.
            val newInstance = DownloadManager(
                context, DefaultDownloadIndex(getDatabaseProvider()),
                CustomDownloaderFactory(
                    cacheDataSourceFactory = CacheDataSource.Factory()
                        .setCacheKeyFactory(cacheKeyFactory)
                        .setCache(getCache())
                        .setUpstreamDataSourceFactory(dataSourceFactory),
                    executor = Executors.newFixedThreadPool(6),
                    cacheDataSourceProvider
                )
            ).apply {
                // At most 2 downloads run at once, even though the downloader executor has 6
                // threads.
                setMaxParallelDownloads(DOWNLOAD_PARALLEL)
                setRequirements(createRequirements())
            }
            downloadManager = newInstance
            // This return inside run exits getDownloadManager directly, so the elvis expression's
            // value is never used on this path.
            return newInstance
        }
    }

    /**
     * Builds a new helper on every call, but each one shares the single cached
     * DownloadNotificationHelper.
     */
    override fun getTerminalStateNotificationHelper(): TerminalStateNotificationHelper {
        return TerminalStateNotificationHelper(
            context, getNotificationHelper(), pendingIntentProvider, 1
        )
    }

    override fun getNotificationHelper(): DownloadNotificationHelper {
        return notificationHelper ?: run {
            // All download notifications from this helper use the "download_channel" channel id.
            val newInstance = DownloadNotificationHelper(context, DOWNLOAD_CHANNEL_ID)
            notificationHelper = newInstance
            return newInstance
        }
    }

    /**
     * Also used by getDownloadManager, so the manager and any other caller share the same Cache
     * object.
     */
    fun getCache(): Cache {
        return cache ?: run {
            val resolveCache = currentDownloadCacheProvider.resolveCache()
            cache = resolveCache
            return resolveCache
        }
    }

    fun getDatabaseProvider(): DatabaseProvider {
        return databaseProvider ?: run {
            val newInstance = StandaloneDatabaseProvider(context)
            databaseProvider = newInstance
            return newInstance
        }
    }

    companion object {
        private const val DOWNLOAD_CHANNEL_ID = "download_channel"
        private const val DOWNLOAD_PARALLEL = 2
    }
}
