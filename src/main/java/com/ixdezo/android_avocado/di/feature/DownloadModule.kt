/*
 * Registers the download feature's objects with Koin so each is built on first lookup, with every
 * constructor argument resolved from the container. DefaultDownloadComponentProvider is the hub:
 * it is looked up as DownloadComponentFactory, and its statesSource() and sessionManager() results
 * feed the state singleton and DownloadRepository. Definitions declared with single are shared,
 * while the two use cases declared with factory are rebuilt on every lookup. Declaration order
 * inside the block does not matter, because Koin resolves dependencies by type when an instance is
 * requested.
 */
package com.ixdezo.android_avocado.di.feature

import android.content.SharedPreferences
import com.ixdezo.android_avocado.di.AppInitializer
import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker
import com.ixdezo.android_avocado.downloads.tracker.DownloadUpdater
import com.ixdezo.android_avocado.feature.assetdetail.download.usecase.GlobalManageDownloadedUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadStreamUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase
import com.ixdezo.android_avocado.player.download.DefaultDownloadComponentProvider
import com.ixdezo.android_avocado.player.download.DownloadComponentFactory
import com.ixdezo.android_avocado.player.download.DownloadComponentProvider
import com.ixdezo.android_avocado.player.download.DownloadServiceHelper
import com.ixdezo.android_avocado.player.download.DownloadSessionManager
import com.ixdezo.android_avocado.player.download.error.DefaultDownloadErrorHandler
import config.ConfigProvider
import datasource.DownloadDataSourceFactory
import downloadcore.DownloadErrorHandler
import downloadcore.DownloadStatusProvider
import downloadsettings.DownloadSettings
import downloadsettings.DownloadSettingsStore
import downloadstore.DownloadQueueManager
import downloadstore.DownloadRepository
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val downloadModule = module {
    // The qualifier keeps this AppInitializer definition apart from others of the same type, and
    // bind still lets it be looked up as an AppInitializer.
    single(named("download_initializer")) {
        // Resolves the tracker and the global use case so both singletons get created
        AppInitializer {
            get<DownloadTracker>()
            get<GlobalManageDownloadedUseCase>()
        }
    } bind AppInitializer::class
    single<DefaultDownloadComponentProvider> {
        DefaultDownloadComponentProvider(
            context = get(),
            configProvider = get(),
            preferences = get(),
            factory = get()
        )
    } bind DownloadComponentFactory::class

    // Any request for DownloadComponentProvider returns this single DownloadDataSourceFactory
    // instance.
    single {
        DownloadDataSourceFactory()
    } bind DownloadComponentProvider::class
    // Registered under whatever type statesSource() returns, so the factory method runs once and
    // every later lookup of that type shares its result.
    single {
        get<DownloadComponentFactory>().statesSource()
    }
    // Also serves lookups of DownloadSessionManager, and its configuration comes from
    // ConfigProvider.serviceConfig().
    single {
        DownloadServiceHelper(
            context = get(),
            configuration = get<ConfigProvider>().serviceConfig()
        )
    } bind DownloadSessionManager::class
    // trackerConfig() is read only once, because this singleton is created a single time.
    single {
        DownloadTracker(
            downloadUpdater = get(),
            downloadErrorHandler = get(),
            downloadStateSource = get(),
            downloadRepository = get(),
            config = get<ConfigProvider>().trackerConfig()
        )
    }

    single<DefaultDownloadErrorHandler> {
        DefaultDownloadErrorHandler(
            statusProvider = get(),
            updater = get(),
            errorMapper = get()
        )
    } bind DownloadErrorHandler::class
    single<DownloadUpdater> {
        DownloadUpdater(get())
    }

    single {
        DownloadQueueManager(downloadApi = get(), downloadRepository = get())
    }
    // The session manager here comes from the component factory, not from the
    // DownloadSessionManager binding declared above.
    single {
        DownloadRepository(get<DownloadComponentFactory>().sessionManager(), get())
    }
    // Because this is a factory, each lookup of DownloadUseCase or DownloadStatusProvider builds a
    // new DownloadUseCase.
    factory<DownloadUseCase> {
        DownloadUseCase(
            notificationManager = get(),
            preferences = get(),
            assetsDb = get(),
            streamUrlResolver = get(),
            sessionHelper = get(),
            streamUseCase = get(),
            settingsSource = get(),
            settings = get(),
        )
    } bind DownloadStatusProvider::class
    factory {
        DownloadStreamUseCase(
            preferences = get(),
            streamUrlResolver = get(),
            sessionManager = get()
        )
    }

    single {
        GlobalManageDownloadedUseCase(
            notificationManager = get(),
            downloadApi = get(),
            analyticsTracker = get(),
            statusProvider = get(),
            purchaseManager = get(),
            preferences = get()
        )
    }
    // The explicit type argument picks the SharedPreferences binding. Lookups of DownloadSettings
    // receive this store.
    single {
        DownloadSettingsStore(get<SharedPreferences>())
    } bind DownloadSettings::class
}
