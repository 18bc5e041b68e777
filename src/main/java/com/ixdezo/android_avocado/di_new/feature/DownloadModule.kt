/*
 * Builds the offline-download object graph for the app singleton component on top of ExoPlayer's
 * download classes. On the storage side, internal and external storage finders feed
 * DownloadStorageProvider, which the storage manager, the external storage watcher, the cache
 * provider and the use cases read. On the cache side, a CacheProvider backed by a
 * StandaloneDatabaseProvider feeds both CurrentDownloadCacheProvider and CacheDataSourceProvider.
 * Those two, with the preference and the pending-intent provider, go into
 * DefaultDownloadComponentProvider, the only source of the ExoPlayer DownloadManager here. No
 * provider method carries a scope annotation, so Dagger runs it again for every injection point.
 */
package com.ixdezo.android_avocado.di_new.feature

import android.content.Context
import android.content.SharedPreferences

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.exception.ErrorLogger
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android.wildfire.network.api.DownloadApi
import com.ixdezo.android_avocado.di_new.Initializer
import com.ixdezo.android_avocado.downloads.DownloadController
import com.ixdezo.android_avocado.downloads.DownloadErrorHandler
import com.ixdezo.android_avocado.downloads.DownloadRepository
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference
import com.ixdezo.android_avocado.downloads.preference.DownloadPrefs
import com.ixdezo.android_avocado.downloads.storage.DeviceStorageStats
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageManager
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider
import com.ixdezo.android_avocado.downloads.storage.StorageCalculator
import com.ixdezo.android_avocado.downloads.storage.cache.CacheDataSourceProvider
import com.ixdezo.android_avocado.downloads.storage.cache.CacheProvider
import com.ixdezo.android_avocado.downloads.storage.cache.CacheProviderImpl
import com.ixdezo.android_avocado.downloads.storage.cache.CurrentDownloadCacheProvider
import com.ixdezo.android_avocado.downloads.storage.finder.ExternalStorageFinder
import com.ixdezo.android_avocado.downloads.storage.finder.InternalStorageFinder
import com.ixdezo.android_avocado.downloads.storage.model.FallbackStorageDeserializer
import com.ixdezo.android_avocado.downloads.tracker.DownloadProgressUpdater
import com.ixdezo.android_avocado.downloads.tracker.DownloadStorageWatcher
import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker
import com.ixdezo.android_avocado.downloads.tracker.DownloadUpdater
import com.ixdezo.android_avocado.downloads.tracker.ExternalStorageWatcher
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingProvider
import com.ixdezo.android_avocado.feature.assetdetail.download.mapper.DownloadStateMapper
import com.ixdezo.android_avocado.feature.assetdetail.download.usecase.GlobalManageDownloadedUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.FetchDownloadTrackUseCase
import com.ixdezo.android_avocado.feature.download.DownloadPendingIntentProviderImpl
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase
import com.ixdezo.android_avocado.feature.menu.settings.download.usecase.AvailableDownloadStorageUseCase
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import tv.oneplusone.player.core.helpers.configuration.DataSourceFactoryProvider
import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver
import tv.oneplusone.player.download.DefaultDownloadComponentProvider
import tv.oneplusone.player.download.DownloadComponentProvider
import tv.oneplusone.player.download.DownloadPendingIntentProvider
import tv.oneplusone.player.download.DownloadServiceManager
import tv.oneplusone.player.download.DownloadServiceManagerImpl
import tv.oneplusone.player.download.error.DefaultDownloadErrorHandler

/**
 * Dagger resolves each parameter from other bindings, so the order of the methods does not matter,
 * but the graph must stay acyclic. For example, DownloadErrorHandler needs DownloadController,
 * which is DownloadUseCase, and that use case needs nothing from the tracker side.
 */
@Module
@InstallIn(SingletonComponent::class)
class DownloadModule {

    /**
     * The manager is configured entirely by DefaultDownloadComponentProvider. This binding only
     * exposes it as a plain DownloadManager for the tracker, the storage watcher and the progress
     * updater.
     */
    @Provides
    fun provideDownloadManager(downloadComponentProvider: DownloadComponentProvider): DownloadManager {
        return downloadComponentProvider.getDownloadManager()
    }

    /**
     * Ties the ExoPlayer manager to both storage watchers, both updaters and the error handler.
     * The Initializer binding requests it, so injecting Initializer constructs it.
     */
    @Provides
    fun provideDownloadTracker(
        downloadUpdater: DownloadUpdater,
        downloadErrorHandler: DownloadErrorHandler,
        downloadManager: DownloadManager,
        downloadStorageWatcher: DownloadStorageWatcher,
        externalStorageWatcher: ExternalStorageWatcher,
        downloadProgressUpdater: DownloadProgressUpdater,
        cacheDataSourceProvider: CacheDataSourceProvider,
    ): DownloadTracker {
        // The key factory comes from a freshly built CacheDataSourceProvider, the same type that
        // DefaultDownloadComponentProvider receives, rather than from the DownloadManager.
        val cacheKeyFactory = cacheDataSourceProvider.createCacheKeyFactory()

        return DownloadTracker(
            downloadUpdater = downloadUpdater,
            downloadErrorHandler = downloadErrorHandler,
            downloadStorageWatcher = downloadStorageWatcher,
            externalStorageWatcher = externalStorageWatcher,
            downloadProgressUpdater = downloadProgressUpdater,
            downloadManager = downloadManager,
            cacheKeyFactory = cacheKeyFactory,
        )
    }

    /**
     * The parameter named downloadManager is the app's DownloadServiceManager, not ExoPlayer's
     * DownloadManager. The arguments are positional, so they must follow
     * FetchDownloadTrackUseCase's constructor order.
     */
    @Provides
    fun provideFetchDownloadTrackUseCase(
        downloadApi: DownloadApi,
        downloadManager: DownloadServiceManager,
        streamUrlResolver: StreamUrlResolver,
    ): FetchDownloadTrackUseCase {
        return FetchDownloadTrackUseCase(downloadApi, downloadManager, streamUrlResolver)
    }

    /**
     * The watcher's named argument storageManager receives the DownloadStorageManager binding,
     * next to the manager, the error handler and the fallback deserializer.
     */
    @Provides
    fun provideDownloadStorageWatcher(
        downloadManager: DownloadManager,
        downloadErrorHandler: DownloadErrorHandler,
        downloadStorageManager: DownloadStorageManager,
        fallbackStorageDeserializer: FallbackStorageDeserializer,
    ): DownloadStorageWatcher {
        return DownloadStorageWatcher(
            downloadManager = downloadManager,
            downloadErrorHandler = downloadErrorHandler,
            storageManager = downloadStorageManager,
            fallbackStorageDeserializer = fallbackStorageDeserializer,
        )
    }

    /**
     * The expression body infers the concrete type as the binding. It is built only from
     * InternalStorageFinder and injected into both the storage watcher and
     * CacheDataSourceProvider.
     */
    @Provides
    fun provideFallbackStorageDeserializer(internalStorageFinder: InternalStorageFinder) =
        FallbackStorageDeserializer(internalStorageFinder)

    /**
     * The arguments are positional and must follow ExternalStorageWatcher's constructor order:
     * storage provider first, then repository.
     */
    @Provides
    fun provideExternalStorageWatcher(
        downloadStorageProvider: DownloadStorageProvider,
        downloadRepository: DownloadRepository,
    ): ExternalStorageWatcher {
        return ExternalStorageWatcher(downloadStorageProvider, downloadRepository)
    }

    /**
     * The use case receives a DownloadServiceManager directly and also a FetchDownloadTrackUseCase
     * that holds its own. Because nothing is scoped, each of these comes from a separate call of
     * provideDownloadServiceManager.
     */
    @Provides
    fun provideDownloadUseCase(
        downloadsRepository: DownloadRepository,
        assetsDb: AssetsDb,
        downloadApi: DownloadApi,
        streamUrlResolver: StreamUrlResolver,
        downloadServiceManager: DownloadServiceManager,
        fetchDownloadTrackUseCase: FetchDownloadTrackUseCase,
        downloadStateMapper: DownloadStateMapper,
        downloadPreference: DownloadPreference,
        downloadStorageProvider: DownloadStorageProvider,
    ): DownloadUseCase {
        return DownloadUseCase(
            downloadRepository = downloadsRepository,
            assetsDb = assetsDb,
            downloadApi = downloadApi,
            streamUrlResolver = streamUrlResolver,
            downloadServiceManager = downloadServiceManager,
            fetchDownloadTrackUseCase = fetchDownloadTrackUseCase,
            downloadStateMapper = downloadStateMapper,
            downloadPreference = downloadPreference,
            downloadStorageProvider = downloadStorageProvider,
        )
    }

    // The parameters are only requested so that they get created along with the initializer
    @Provides
    fun provideInitializer(
        downloadTracker: DownloadTracker,
        globalManageDownloadedUseCase: GlobalManageDownloadedUseCase,
    ) = Initializer {}

    /**
     * DownloadUseCase is returned as the DownloadController itself. Because neither binding is
     * scoped, the error handler and GlobalManageDownloadedUseCase each receive a distinct
     * DownloadUseCase instance.
     */
    @Provides
    fun provideDownloadController(downloadUseCase: DownloadUseCase): DownloadController {
        return downloadUseCase
    }

    /**
     * Gathers auth, purchase resolution, both repositories, the controller and the API into the
     * use case that the Initializer binding also requests.
     */
    @Provides
    fun provideFetchDownloadProvider(
        authProvider: AuthProvider,
        purchaseResolver: PurchaseResolver,
        downloadRepository: DownloadRepository,
        assetRepository: AssetRepository,
        downloadController: DownloadController,
        downloadApi: DownloadApi,
    ): GlobalManageDownloadedUseCase {
        return GlobalManageDownloadedUseCase(
            authProvider = authProvider,
            purchaseResolver = purchaseResolver,
            downloadRepository = downloadRepository,
            assetRepository = assetRepository,
            downloadController = downloadController,
            downloadApi = downloadApi,
        )
    }

    /**
     * Pairs the ExoPlayer manager with a DownloadUpdater. The tracker receives this object
     * alongside its own, separately built DownloadUpdater.
     */
    @Provides
    fun provideDownloadProgressUpdater(
        downloadManager: DownloadManager,
        downloadUpdater: DownloadUpdater,
    ): DownloadProgressUpdater {
        return DownloadProgressUpdater(
            downloadManager = downloadManager,
            downloadUpdater = downloadUpdater,
        )
    }

    /**
     * The arguments are positional, so the storage provider and then the preference must keep
     * matching AvailableDownloadStorageUseCase's constructor.
     */
    @Provides
    fun provideAvailableDownloadStorageUseCase(
        downloadStorageProvider: DownloadStorageProvider,
        downloadPreference: DownloadPreference,
    ): AvailableDownloadStorageUseCase {
        return AvailableDownloadStorageUseCase(
            downloadStorageProvider,
            downloadPreference,
        )
    }

    /**
     * Depends only on the repository and the API. The tracker, progress updater and error handler
     * can therefore each build one without depending on each other.
     */
    @Provides
    fun provideDownloadUpdater(
        downloadRepository: DownloadRepository,
        downloadApi: DownloadApi,
    ): DownloadUpdater {
        return DownloadUpdater(
            downloadRepository = downloadRepository,
            downloadApi = downloadApi,
        )
    }

    /**
     * The library's DefaultDownloadErrorHandler is bound under the app's DownloadErrorHandler
     * type. It gets the controller, the error logger and its own DownloadUpdater.
     */
    @Provides
    fun provideDownloadErrorHandler(
        downloadController: DownloadController,
        errorLogger: ErrorLogger,
        downloadUpdater: DownloadUpdater,
    ): DownloadErrorHandler {
        return DefaultDownloadErrorHandler(
            downloadController = downloadController,
            errorLogger = errorLogger,
            downloadUpdater = downloadUpdater,
        )
    }

    @Provides
    fun provideDownloadServiceManager(
        context: Context,
        dataSourceFactoryProvider: DataSourceFactoryProvider,
    ): DownloadServiceManager {
        // Only the HTTP data source factory goes to the service manager. The cache providers built
        // for DefaultDownloadComponentProvider are not passed here.
        val httpDataSourceFactory = dataSourceFactoryProvider.getHttpDataSourceFactory()
        return DownloadServiceManagerImpl(context, httpDataSourceFactory)
    }

    /**
     * Combines the download preference, the known storages and a CacheProvider, and the result is
     * passed on to DefaultDownloadComponentProvider.
     */
    @Provides
    fun provideCurrentDownloadCacheProvider(
        downloadPreference: DownloadPreference,
        downloadStorageProvider: DownloadStorageProvider,
        cacheProvider: CacheProvider,
    ): CurrentDownloadCacheProvider {
        return CurrentDownloadCacheProvider(
            downloadPreference = downloadPreference,
            downloadStorageProvider = downloadStorageProvider,
            cacheProvider = cacheProvider,
        )
    }

    /**
     * Each call wraps a new StandaloneDatabaseProvider, ExoPlayer's SQLite-backed database
     * provider, around the context. CurrentDownloadCacheProvider and CacheDataSourceProvider
     * therefore each get their own CacheProviderImpl.
     */
    @Provides
    fun provideCacheProvider(context: Context): CacheProvider {
        return CacheProviderImpl(StandaloneDatabaseProvider(context))
    }

    @Provides
    fun provideCacheDataSourceProvider(
        cacheProvider: CacheProvider,
        fallbackStorageDeserializer: FallbackStorageDeserializer,
    ): CacheDataSourceProvider {
        return CacheDataSourceProvider(
            cacheProvider = cacheProvider,
            fallbackStorageDeserializer = fallbackStorageDeserializer,
        )
    }

    @Provides
    fun provideDownloadStorageManager(
        downloadStorageProvider: DownloadStorageProvider,
        deviceStorageStats: DeviceStorageStats,
    ): DownloadStorageManager {
        // The arguments are positional: stats come first and the storage provider second, the
        // reverse of this method's parameter order.
        return DownloadStorageManager(
            deviceStorageStats,
            downloadStorageProvider,
        )
    }

    @Provides
    fun provideDeviceStorageStats(context: Context): DeviceStorageStats {
        return DeviceStorageStats(context)
    }

    /**
     * Because that binding is unscoped, the calculator sits on a DownloadStorageManager built for
     * it alone.
     */
    @Provides
    fun provideStorageCalculator(
        downloadStorageManager: DownloadStorageManager,
    ): StorageCalculator {
        return StorageCalculator(downloadStorageManager)
    }

    /**
     * Everything the ExoPlayer download stack needs goes in here: context, data sources, pending
     * intents, the preference and both cache providers. provideDownloadManager reads its manager
     * from this object.
     */
    @Provides
    fun provideDownloadComponentProvider(
        context: Context,
        dataSourceFactoryProvider: DataSourceFactoryProvider,
        pendingIntentProvider: DownloadPendingIntentProvider,
        downloadPreference: DownloadPreference,
        currentDownloadCacheProvider: CurrentDownloadCacheProvider,
        cacheDataSourceProvider: CacheDataSourceProvider,
    ): DownloadComponentProvider {
        return DefaultDownloadComponentProvider(
            context = context,
            dataSourceFactoryProvider = dataSourceFactoryProvider,
            pendingIntentProvider = pendingIntentProvider,
            downloadPreference = downloadPreference,
            currentDownloadCacheProvider = currentDownloadCacheProvider,
            cacheDataSourceProvider = cacheDataSourceProvider,
        )
    }

    @Provides
    fun provideDownloadPendingIntentProvider(
        deepLinkHandleUseCase: DeepLinkHandleUseCase,
    ): DownloadPendingIntentProvider {
        // The library's DownloadPendingIntentProvider interface is backed by the app's
        // implementation built over DeepLinkHandleUseCase.
        return DownloadPendingIntentProviderImpl(deepLinkHandleUseCase)
    }

    @Provides
    fun provideDownloadPreference(sharedPreferences: SharedPreferences): DownloadPreference {
        // Download settings are read and written through DownloadPrefs over the injected
        // SharedPreferences.
        return DownloadPrefs(sharedPreferences)
    }

    @Provides
    fun provideInternalStorageFinder(context: Context): InternalStorageFinder {
        return InternalStorageFinder(context)
    }

    @Provides
    fun provideDownloadStorageProvider(
        internalStorageFinder: InternalStorageFinder,
        externalStorageFinder: ExternalStorageFinder,
    ): DownloadStorageProvider {
        // Joins internal and external storage discovery. The external storage watcher, storage
        // manager, current cache provider and both storage use cases see storages only through
        // this class.
        return DownloadStorageProvider(
            internalStorageFinder = internalStorageFinder,
            externalStorageFinder = externalStorageFinder,
        )
    }

    @Provides
    fun provideExternalStorageFinder(context: Context): ExternalStorageFinder {
        return ExternalStorageFinder(context)
    }

    /**
     * The expression body makes the concrete DownloadSettingProvider the bound type, built from
     * the preference and ResourcesProvider.
     */
    @Provides
    fun provideDownloadSettingProvider(
        downloadPreference: DownloadPreference,
        resourcesProvider: ResourcesProvider,
    ) = DownloadSettingProvider(
        downloadPreference = downloadPreference,
        resourcesProvider = resourcesProvider,
    )
}
