/*
 * Builds the download feature's object graph by hand: each provide method turns its parameters
 * into one collaborator, so the results of some methods become arguments to others. Context feeds
 * the internal and external storage providers, which combine into DownloadStorageProvider and then
 * DownloadStorageManager. SharedPreferences becomes the OfflineDownloadItem used by the cache
 * resolver, the component provider, the use cases and the storage list. The component provider
 * yields the media3 DownloadManager, which the progress, storage-limit and main trackers need, so
 * it must be built before any of them.
 */
package app.di3

import android.content.Context
import android.content.SharedPreferences
import cachestorage.ContextCacheStorage
import androidx.media3.exoplayer.offline.DownloadManager
import app.api.DownloadApi
import app.callbacks.ActionCallback
import com.ixdezo.android.domain.auth.AuthProvider
import app.content3.AssetRepository
import app.deeplink.DeepLinkBuilder
import app.domain.offline.DownloadPrefsStore
import app.domain.offline.OfflineDownloadItem
import app.download.motivation.DeepLinkPendingIntentFactory
import app.download2.DefaultDownloadComponentProvider
import app.download2.DownloadComponentProvider
import app.download2.DownloadController
import app.download2.DownloadServiceManager
import app.download2.PendingIntentProvider
import app.downloads.data.DownloadErrorListener
import app.downloads.data.DownloadRepository
import app.downloads.data.OfflineStorageController
import app.net.source.SourceUrlFetcher
import app.offline.CacheSourceFactory
import app.offline.DownloadCacheResolver
import app.offline.OfflineCacheProvider
import app.offline.StorageCacheProvider
import app.offline2.SafeStorageDecoder
import app.player.config.DataSourceFactoryProvider
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import app.resources2.ResourceProvider
import app.storage.ExternalStorageProvider
import app.storage.InternalStorageProvider
import anonymousaccess.DownloadAssetStatusChecker
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.exception.ErrorLogger
import com.ixdezo.android_avocado.downloads.storage.DeviceStorageStats
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageInfoProvider
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageManager
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider
import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker
import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker2
import com.ixdezo.android_avocado.downloads.tracker.ExternalStorageWatcher
import com.ixdezo.android_avocado.downloads.tracker.ProgressTracker
import com.ixdezo.android_avocado.downloads.tracker.StorageLimitTracker
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingsMapper
import com.ixdezo.android_avocado.feature.assetdetail.download.usecase.GlobalManageDownloadedUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetDownloadResolver
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetDownloadUseCase
import download.mapper2.DownloadStateMapper
import downloads.retry.DownloadErrorHandler
import downloadstorage.StorageListProvider

/**
 * Holds no fields, so every provide method depends only on its arguments; apart from the two
 * methods that pass on an existing object, each call constructs a new instance.
 */
class DownloadModule {

    /**
     * The SafeStorageDecoder argument is handed to the constructor's storageBlocklist parameter,
     * not to a parameter named after the decoder.
     */
    fun provideCacheDataSourceProvider(cacheProvider: OfflineCacheProvider, fallbackStorageDeserializer: SafeStorageDecoder): CacheSourceFactory =
        CacheSourceFactory(cacheProvider = cacheProvider, storageBlocklist = fallbackStorageDeserializer)

    /**
     * Wraps the Context in a ContextCacheStorage, and the StorageCacheProvider returned is typed
     * only as OfflineCacheProvider.
     */
    fun provideCacheProvider(context: Context): OfflineCacheProvider =
        StorageCacheProvider(cacheStorage = ContextCacheStorage(context))

    /**
     * Combines the stored download preference, the storage locations and the cache provider into
     * one resolver; the component provider below receives this resolver.
     */
    fun provideCurrentDownloadCacheProvider(
        downloadPreference: OfflineDownloadItem,
        downloadStorageProvider: DownloadStorageProvider,
        cacheProvider: OfflineCacheProvider
    ): DownloadCacheResolver = DownloadCacheResolver(
        downloadPreference = downloadPreference,
        downloadStorageProvider = downloadStorageProvider,
        cacheProvider = cacheProvider
    )

    /**
     * Merges the two storage sources; the storage manager, the external storage watcher, the
     * download use case and the storage list provider all take its result.
     */
    fun provideDownloadStorageProvider(
        internalStorageFinder: InternalStorageProvider,
        externalStorageFinder: ExternalStorageProvider
    ): DownloadStorageProvider =
        DownloadStorageProvider(
            internalStorageFinder = internalStorageFinder,
            externalStorageFinder = externalStorageFinder
        )

    /**
     * Pairs the storage locations with the download repository.
     */
    fun provideExternalStorageWatcher(
        downloadStorageProvider: DownloadStorageProvider,
        downloadRepository: DownloadRepository
    ): ExternalStorageWatcher =
        ExternalStorageWatcher(
            downloadStorageProvider = downloadStorageProvider,
            downloadRepository = downloadRepository
        )

    /**
     * Needs only the internal storage provider; its result goes both to the cache source factory
     * and to the storage-limit tracker.
     */
    fun provideFallbackStorageDeserializer(
        internalStorageFinder: InternalStorageProvider
    ): SafeStorageDecoder =
        SafeStorageDecoder(internalStorageFinder = internalStorageFinder)

    /**
     * Adds nothing of its own: it only wraps the storage manager passed in.
     */
    fun provideDownloadStorageHolder(
        downloadStorageManager: DownloadStorageManager
    ): DownloadStorageInfoProvider = DownloadStorageInfoProvider(downloadStorageManager = downloadStorageManager)

    /**
     * Needs an existing DownloadManager, so the component provider chain has to be resolved first;
     * it also takes the error listener and the same kind of decoder the cache source factory uses.
     */
    fun provideDownloadStorageWatcher(
        downloadManager: DownloadManager,
        downloadErrorHandler: DownloadErrorListener,
        downloadStorageManager: DownloadStorageManager,
        fallbackStorageDeserializer: SafeStorageDecoder
    ): StorageLimitTracker =
        StorageLimitTracker(
            downloadManager = downloadManager,
            downloadErrorHandler = downloadErrorHandler,
            downloadStorageManager = downloadStorageManager,
            fallbackStorageDeserializer = fallbackStorageDeserializer
        )

    /**
     * Both storage providers are built straight from the Context, with no other dependency.
     */
    fun provideExternalStorageFinder(context: Context): ExternalStorageProvider =
        ExternalStorageProvider(context = context)

    fun provideInternalStorageFinder(context: Context): InternalStorageProvider =
        InternalStorageProvider(context = context)

    /**
     * Gathers the data source, pending intent, preference, cache resolver and cache source factory
     * needed to produce the media3 DownloadManager.
     */
    fun provideDownloadComponentProvider(
        context: Context,
        dataSourceFactoryProvider: DataSourceFactoryProvider,
        pendingIntentProvider: PendingIntentProvider,
        downloadPreference: OfflineDownloadItem,
        currentDownloadCacheProvider: DownloadCacheResolver,
        cacheDataSourceProvider: CacheSourceFactory
    ): DownloadComponentProvider {
        // The concrete DefaultDownloadComponentProvider is hidden behind the
        // DownloadComponentProvider interface.
        return DefaultDownloadComponentProvider(
            context = context,
            dataSourceFactoryProvider = dataSourceFactoryProvider,
            pendingIntentProvider = pendingIntentProvider,
            downloadPreference = downloadPreference,
            currentDownloadCacheProvider = currentDownloadCacheProvider,
            cacheDataSourceProvider = cacheDataSourceProvider
        )
    }

    /**
     * Built from the Context alone and needed only by the storage manager.
     */
    fun provideDeviceStorageStats(context: Context): DeviceStorageStats =
        DeviceStorageStats(context = context)

    /**
     * Builds nothing: the same AssetDownloadUseCase object passed in is returned, viewed as an
     * OfflineStorageController, so the error handler and the global manage use case act on that
     * object.
     */
    fun provideDownloadController(
        downloadUseCase: AssetDownloadUseCase
    ): OfflineStorageController = downloadUseCase

    /**
     * The error handler is given both the controller and the tracker that reports updates through
     * the repository and API, and is returned as a DownloadErrorListener.
     */
    fun provideDownloadErrorHandler(
        downloadController: OfflineStorageController,
        errorLogger: ErrorLogger,
        downloadUpdater: DownloadTracker2
    ): DownloadErrorListener =
        DownloadErrorHandler(
            downloadController = downloadController,
            errorLogger = errorLogger,
            downloadUpdater = downloadUpdater
        )

    /**
     * Delegates to getDownloadManager on the component provider, so whatever that provider returns
     * is what the trackers here receive.
     */
    fun provideExoDownloadManager(downloadComponentProvider: DownloadComponentProvider): DownloadManager =
        downloadComponentProvider.getDownloadManager()

    /**
     * Pending intents for download notifications come from a factory built on the deep-link
     * builder.
     */
    fun provideDownloadPendingIntentProvider(deepLinkHandleUseCase: DeepLinkBuilder): PendingIntentProvider =
        DeepLinkPendingIntentFactory(deepLinkHandleUseCase)

    /**
     * Download preferences are read from and written to the SharedPreferences passed in, through
     * DownloadPrefsStore.
     */
    fun provideDownloadPreference(sharedPreferences: SharedPreferences): OfflineDownloadItem =
        DownloadPrefsStore(preferences = sharedPreferences)

    /**
     * Takes both the DownloadManager and the update tracker.
     */
    fun provideDownloadProgressUpdater(
        downloadManager: DownloadManager,
        downloadUpdater: DownloadTracker2
    ): ProgressTracker =
        ProgressTracker(
            downloadManager = downloadManager,
            downloadUpdater = downloadUpdater
        )

    /**
     * The DownloadController gets only the HTTP data source factory, taken once from the provider
     * when this method runs, not the DownloadManager.
     */
    fun provideDownloadServiceManager(
        context: Context,
        dataSourceFactoryProvider: DataSourceFactoryProvider
    ): DownloadServiceManager =
        DownloadController(
            context = context,
            httpDataSourceFactory = dataSourceFactoryProvider.getHttpDataSourceFactory()
        )

    /**
     * Takes the storage locations and the device stats; the storage info provider and the
     * storage-limit tracker both need its result.
     */
    fun provideDownloadStorageManager(
        downloadStorageProvider: DownloadStorageProvider,
        deviceStorageStats: DeviceStorageStats
    ): DownloadStorageManager =
        DownloadStorageManager(
            deviceStorageStats = deviceStorageStats,
            downloadStorageProvider = downloadStorageProvider
        )

    /**
     * Takes the largest set of inputs here: the update tracker, the error listener, the
     * DownloadManager and three sub-trackers, each made by another method in this class.
     */
    fun provideDownloadTracker(
        downloadUpdater: DownloadTracker2,
        downloadErrorHandler: DownloadErrorListener,
        downloadManager: DownloadManager,
        downloadStorageWatcher: StorageLimitTracker,
        externalStorageWatcher: ExternalStorageWatcher,
        downloadProgressUpdater: ProgressTracker,
        cacheDataSourceProvider: CacheSourceFactory
    ): DownloadTracker {
        // Only the cache key factory is taken from the CacheSourceFactory argument; the factory
        // itself is not stored in the tracker.
        return DownloadTracker(
            downloadUpdater = downloadUpdater,
            downloadErrorHandler = downloadErrorHandler,
            downloadStorageWatcher = downloadStorageWatcher,
            externalStorageWatcher = externalStorageWatcher,
            downloadProgressUpdater = downloadProgressUpdater,
            downloadManager = downloadManager,
            cacheKeyFactory = cacheDataSourceProvider.cacheKeyFactory()
        )
    }
    /**
     * The error handler, the progress tracker and the main tracker all take this result.
     */
    fun provideDownloadUpdater(
        downloadRepository: DownloadRepository,
        downloadApi: DownloadApi
    ): DownloadTracker2 = DownloadTracker2(downloadRepository = downloadRepository, downloadApi = downloadApi)

    /**
     * Needs the DownloadServiceManager and the AssetDownloadResolver, which itself also needs a
     * DownloadServiceManager, so the resolver's inputs must be built first.
     */
    fun provideDownloadUseCase(
        downloadsRepository: DownloadRepository,
        assetsDb: AssetsDb,
        downloadApi: DownloadApi,
        streamUrlResolver: SourceUrlFetcher,
        downloadServiceManager: DownloadServiceManager,
        fetchDownloadTrackUseCase: AssetDownloadResolver,
        downloadStateMapper: DownloadStateMapper,
        downloadPreference: OfflineDownloadItem,
        downloadStorageProvider: DownloadStorageProvider
    ): AssetDownloadUseCase =
        AssetDownloadUseCase(
            downloadsRepository = downloadsRepository,
            assetsDb = assetsDb,
            downloadApi = downloadApi,
            streamUrlResolver = streamUrlResolver,
            downloadServiceManager = downloadServiceManager,
            fetchDownloadTrackUseCase = fetchDownloadTrackUseCase,
            downloadStateMapper = downloadStateMapper,
            downloadPreference = downloadPreference,
            downloadStorageProvider = downloadStorageProvider
        )

    /**
     * Despite the method name, a DownloadSettingsMapper is returned, built from the preference
     * store and the resource provider.
     */
    fun provideAssetDownloadViewModel(
        downloadPreference: OfflineDownloadItem,
        resourcesProvider: ResourceProvider
    ): DownloadSettingsMapper {
        return DownloadSettingsMapper(
            downloadPreference = downloadPreference,
            resourcesProvider = resourcesProvider
        )
    }

    /**
     * Depends on the OfflineStorageController, which here is the AssetDownloadUseCase itself, so
     * the download use case has to exist before this one.
     */
    fun provideGlobalManageDownloadedUseCase(
        authProvider: AuthProvider,
        purchaseResolver: PurchaseResolver,
        downloadRepository: DownloadRepository,
        assetRepository: AssetRepository,
        downloadController: OfflineStorageController,
        downloadApi: DownloadApi,
        isDownloadAssetStatusAvailableUseCase: DownloadAssetStatusChecker
    ): GlobalManageDownloadedUseCase = GlobalManageDownloadedUseCase(
        authProvider = authProvider,
        purchaseResolver = purchaseResolver,
        downloadRepository = downloadRepository,
        assetRepository = assetRepository,
        downloadController = downloadController,
        downloadApi = downloadApi,
        isDownloadAssetStatusAvailableUseCase = isDownloadAssetStatusAvailableUseCase
    )

    /**
     * The DownloadServiceManager arrives as downloadManager and is passed on under the constructor
     * name downloadServiceManager; it is not the media3 DownloadManager.
     */
    fun provideFetchDownloadTrackUseCase(
        downloadApi: DownloadApi,
        downloadManager: DownloadServiceManager,
        streamUrlResolver: SourceUrlFetcher
    ): AssetDownloadResolver = AssetDownloadResolver(
        downloadApi = downloadApi,
        downloadServiceManager = downloadManager,
        streamUrlResolver = streamUrlResolver
    )

    fun provideDownloadStartAction(
        downloadTracker: DownloadTracker,
        globalManageDownloadedUseCase: GlobalManageDownloadedUseCase
    ): ActionCallback {
        // The start action does nothing; the arguments are not used
        return ActionCallback { }
    }

    /**
     * Pairs the storage locations with the stored preference, so the storage list can draw on both
     * where storage is found and what is saved in preferences.
     */
    fun provideDownloadStorageRepository(
        downloadStorageProvider: DownloadStorageProvider,
        downloadPreference: OfflineDownloadItem
    ): StorageListProvider =
        StorageListProvider(
            downloadStorageProvider = downloadStorageProvider,
            downloadPreference = downloadPreference
        )

}
