/*
 * Builds the two Koin modules that wire the app's object graph: one whose singletons are built
 * eagerly when Koin starts, and one whose definitions are built on first request. Each single
 * keeps one shared instance per Koin container, each factory builds a new instance on every
 * lookup, and bind or binds lets that same instance also be fetched under extra interface types.
 * Constructor arguments come from get(), which looks dependencies up by type when an instance is
 * built, so a definition may depend on one declared later or in the other module as long as both
 * modules are loaded. Arguments passed into the builder functions are captured by the definition
 * lambdas.
 */
package com.ixdezo.android_avocado.di

import android.content.SharedPreferences
import android.os.Vibrator
import android.provider.SearchRecentSuggestions
import androidx.core.content.getSystemService
import appupdate.AppUpdateChecker
import audio.AudioController
import authstore.AuthDataStore
import authstore.AuthTokenStore
import authstore.RateUserPrefs
import cache.CacheManager
import channel.ChannelWrapper
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchApi
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper
import com.ixdezo.android.data.network.elasticsearch.ElasticsearchClient
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.data.storage.db.search.SearchHistoryDB
import com.ixdezo.android.start.StartRouter
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.AppBaseHelper
import com.ixdezo.android_avocado.base.AvailabilityResolver
import com.ixdezo.android_avocado.base.group.paging.factory.AssetPagingFactory
import com.ixdezo.android_avocado.base.group.paging.factory.ChannelPagingFactory
import com.ixdezo.android_avocado.base.group.paging.factory.VodPagingFactory
import com.ixdezo.android_avocado.config.AppConfig2
import com.ixdezo.android_avocado.config.AppConfigProvider
import com.ixdezo.android_avocado.config.AppConfigProvider2
import com.ixdezo.android_avocado.downloads.database.DownloadsDb
import com.ixdezo.android_avocado.feature.catfish.CatfishListener
import com.ixdezo.android_avocado.feature.catfish.CatfishProvider
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaController
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaPagedController
import com.ixdezo.android_avocado.feature.rate.RateManager
import com.ixdezo.android_avocado.feature.sms.AvocadoSmsReceiver
import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper
import com.ixdezo.android_avocado.feature.voting.VotingController
import com.ixdezo.android_avocado.feature.voting.VotingListener
import com.ixdezo.android_avocado.helpers.AppHelper
import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper
import com.ixdezo.android_avocado.player.helpers.stream.StreamAliveKeeper
import com.ixdezo.android_avocado.player.helpers.stream.StreamUrlResolver
import combiner.ServiceCombiner
import commonprefs.CommonPrefsStore
import configloader.ConfigLoader
import configloader.ConfigLoaderListener
import configrepository.ConfigRepository
import configsource.ConfigProvider
import configsource.ConfigSource
import consent.ConsentManager
import consent.ConsentSettings
import consent.ConsentStore
import datahub.DataSourceHub
import datamanager.DataManager
import datamanager.DataManagerInterface
import datamanager.LiveChannelRepository
import datamanager.PreferencesManager
import datasource.DataSource2
import deeplink.DeepLinkHandler
import deeplink.DeepLinkListener
import device.DeviceInfoProvider
import device.DeviceListener
import device.DeviceStore
import device.PreferencesFactory
import device.SessionProvider
import errors.DownloadErrorMapper
import imagecache.ImageCache
import localcache.LocalCache
import localcache.LocalCacheStore
import logging.StreamLogger
import networkstate.NetworkStateListener
import networkstate.NetworkStateMonitor
import networkstate.NetworkStateStore
import notificationsettings.NotificationSettings
import notificationsettings.NotificationSettingsStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import playback.PlaybackController
import primaryhub.HubSourceA
import provider.PrefsFactory
import provider.ProviderFactory
import provider.ProviderHolder
import rateapp.RateAppRule
import rateapp.RateAppSettings
import rateapp.RateAppStore
import secondaryhub.HubSourceB
import service.SimpleService
import session.SessionStore
import settings.SettingsProvider
import stream.PlaybackSettings
import stream.PlaybackSource
import stream.StreamSource
import tertiaryhub.HubSourceC
import togglerepository.FeatureToggleRepository
import toggles.FeatureToggleProvider
import userprefs.UserPrefsRepository
import vendor.VendorDeviceSource
import vendor.VendorDevices

/**
 * Definitions of this module are not created at start:
 * each instance is created on its first request.
 */
fun createAppLazyModule(isRateAppNeeded: Boolean): Module =
    module {
        // One ConsentSettings object answers lookups for ConsentSettings, ConsentStore and
        // ConsentManager, so state changed through one type is seen through the others.
        single { ConsentSettings(get()) } binds arrayOf(ConsentStore::class, ConsentManager::class)
        single { SmsMessageHandler(get()) } bind AvocadoSmsReceiver.Binding::class
        // Looks up the system Vibrator from the Android context on every request; callers must ask
        // with the "beep_manager" qualifier, because an unqualified lookup does not match a named
        // definition.
        factory(named("beep_manager")) { androidContext().getSystemService<Vibrator>() }
        factory { ScreenOrientationHelper(get()) }
        factory { AvailabilityResolver(get()) }
        // A new SuggestionProvider is constructed on each request only to read its AUTHORITY,
        // which is paired with the MODE value.
        factory { SearchRecentSuggestions(get(), SuggestionProvider().AUTHORITY, SuggestionProvider.MODE) }
        // The isRateAppNeeded argument is captured when the module is created, so the singleton
        // built later uses that value.
        single { RateAppSettings(get(), get(), isRateAppNeeded) } binds arrayOf(
            RateAppSettings::class,
            RateAppRule::class,
            RateAppStore::class
        )
        single { RateManager(get()) }
        single { NotificationSettings(get(), get()) } bind NotificationSettingsStore::class

        factory { AssetPagingFactory(get()) }
        factory { VodPagingFactory(get()) }
        factory { ChannelPagingFactory(get()) }
        // Koin matches definitions by class and generic arguments are erased, so any lookup of a
        // HashMap resolves to this one shared mutable map.
        single { HashMap<String, MutableList<String>>() }

        // The same VotingController instance is returned when a VotingListener is requested.
        single { VotingController(get(), get(), get()) } bind VotingListener::class

        factory { ContentAreaController(get(), get(), get()) }
        factory { ContentAreaPagedController(get(), get()) }

        // Requests for either FeatureToggleProvider or FeatureToggleRepository receive this single
        // repository instance.
        single { FeatureToggleRepository(get(), get()) } binds arrayOf(
            FeatureToggleProvider::class,
            FeatureToggleRepository::class
        )

        single { PrefsFactory(get(), get(), get()) }
        single { ElasticSearchApi(get()) }
        // Lookups of ElasticsearchClient are served by this AppConfigProvider2 singleton.
        single { AppConfigProvider2(get(), get()) } bind ElasticsearchClient::class
        factory { ProviderFactory(get(), get()) }
        single { SessionStore(get()) }
        single { ProviderHolder(get(), get()) }

        // Being a factory, every request builds a fresh CacheManager and resolves all eight
        // dependencies again at that moment.
        factory { CacheManager(get(), get(), get(), get(), get(), get(), get(), get()) }
    }

/**
 * Returns a module whose singletons Koin creates as soon as it starts, so any dependency they need
 * must be resolvable then and a failure shows up at startup rather than on first use. Factories in
 * it are still built per request.
 */
fun createAppStaticModule(
    configProvider: AppConfigProvider,
    commonPrefs: SharedPreferences,
    rateUserPrefs: RateUserPrefs,
    isEllasticNeeded: Boolean
): Module =
    module(createdAtStart = true) {
        // The caller's config object is handed out unchanged, both as its own type and as
        // AppConfig2.
        single { configProvider } bind AppConfig2::class

        single { AppBaseHelper(get(), get()) } bind StreamLogger::class
        single { DataManager(get(), get()) } binds arrayOf(
            DataManagerInterface::class,
            LiveChannelRepository::class
        )

        single { CatfishProvider(get()) } bind CatfishListener::class
        single { AnalyticsManager(get(), get(), get()) }
        single { LocalCache(get(), get(), get(), get(), get()) }
        single { NetworkStateMonitor(get()) }
        single { NetworkStateListener(get(), get()) }
        single { NetworkStateStore(get(), get()) }
        single { OneSignalUserMapper() }

        // A factory inside an eager module is still built per request; createdAtStart affects only
        // singles.
        factory { ConfigProvider(get(), get()) } bind ConfigSource::class
        single { LocalCacheStore(get(), get(), get(), get()) }

        single { ImageCache(get(), get()) }
        single { AssetsDb(get(), get(), get(), get(), get(), get(), get()) }
        // Both database singles are registered under a qualifier, so consumers must request them
        // by these names to receive them.
        single(named("downloads_database")) { DownloadsDb(get(), get(), get(), get(), get(), get()) }
        single(named("search_database")) { SearchHistoryDB(get(), get(), get()) }

        single { DataSource2(get()) }
        single { rateUserPrefs } bind PreferencesFactory::class
        // Built directly from the passed preferences rather than through get(), so it always uses
        // exactly the object given to this function.
        single { AuthTokenStore(commonPrefs) } bind SessionProvider::class
        // Registers the passed preferences so that definitions asking get() for SharedPreferences
        // receive this same instance.
        single<SharedPreferences> { commonPrefs } bind SharedPreferences::class
        single { CommonPrefsStore(commonPrefs) }
        single { PreferencesManager(commonPrefs) }
        single { AuthDataStore(get(), get()) }
        // One UserPrefsRepository, built from the captured config provider, serves four
        // interfaces, so all of them share its state.
        single { UserPrefsRepository(configProvider) } binds arrayOf(
            DeviceInfoProvider::class,
            DeviceStore::class,
            DeviceListener::class,
            SettingsProvider::class
        )

        // Each request for VendorDevices or VendorDeviceSource builds a new object.
        factory { VendorDevices(get(), get()) } bind VendorDeviceSource::class

        single { DataSourceHub(get(), get()) } binds arrayOf(
            HubSourceA::class,
            HubSourceB::class,
            HubSourceC::class
        )
        single { ServiceCombiner(get()) }
        factory { AppHelper(get(), get(), get(), get()) }
        // Requesters must use the "global_disposable" qualifier to reach this SimpleService.
        single(named("global_disposable")) { SimpleService() }

        // The isEllasticNeeded flag is fixed at module creation; the helper is also returned when
        // a DownloadErrorMapper is requested.
        single {
            ElasticSearchHelper(isEllasticNeeded)
        } binds arrayOf(DownloadErrorMapper::class, ElasticSearchHelper::class)

        single { ChannelWrapper(get()) }

        // Each lookup builds a separate StreamAliveKeeper with its own four dependencies.
        factory { StreamAliveKeeper(get(), get(), get(), get()) }
        single { StreamUrlResolver(get(), get()) }
        factory { PlaybackController(get(), get()) }
        single { AudioController(get(), get(), get(), get(), get()) }
        single { StreamSource() }
        single { PlaybackSource() }
        factory { PlaybackSettings(get()) }
        // Created eagerly at start, so all twelve dependencies, including any defined in the lazy
        // module, are resolved and built at that point.
        single {
            DeepLinkHandler(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        } bind DeepLinkListener::class

        // Uses the captured config provider directly instead of resolving it through get().
        single { StartRouter(configProvider) }
        single {
            // The same ConfigLoader is returned for ConfigLoaderListener and ConfigRepository
            // lookups, and its fifteen dependencies are all resolved when Koin starts.
            ConfigLoader(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        } binds arrayOf(ConfigLoaderListener::class, ConfigRepository::class)
        // Built at start along with the other singles, resolving its seven dependencies by type at
        // that time.
        single { AppUpdateChecker(get(), get(), get(), get(), get(), get(), get()) }
    }
