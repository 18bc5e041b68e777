/*
 * Binds the data-layer interfaces for content, downloads, search, payments, profile and promo
 * features to concrete repositories and mappers. Each method only wires constructor arguments:
 * APIs, databases, local caches and device info come in as injected dependencies and leave behind
 * an interface type. None of the bindings is scoped, so Dagger calls the method again for every
 * injection point and each consumer gets its own repository instance. The three content-area
 * repositories share the same inputs; they differ in the trailing number, and the live variant
 * also takes an EpgApi.
 */
package app.di2

import security.AdminPasswordRepository
import security.PinCodeRepository
import android.content.Context
import app.api.ContentAreaApi
import app.api.EpgApi
import app.api.FilterApi
import app.api.PageApi
import app.api.PaymentApi2
import app.api.ProfileApi
import app.api.PromoElementApi
import app.api.PromocodeApi
import app.api.SearchApi
import billing.BillingApiAdapter
import catalog.CatalogRepository
import app.livetv.channel.LiveContentAreaRepository
import app.livetv.channel.LiveChannelView
import com.ixdezo.android.data.feature.content.ContentGroupRepository
import com.ixdezo.android.data.feature.content.EventContentAreaRepository
import com.ixdezo.android.data.feature.filter.ContentFilterRepository
import com.ixdezo.android.data.network.support.SupportApiHelper
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.data.storage.db.search.SearchHistoryDB
import com.ixdezo.android.domain.model.search.SearchHistoryEntityMapper
import com.ixdezo.android_avocado.base.group.paging.PagingConfigProvider
import com.ixdezo.android_avocado.downloads.database.DownloadsDb
import com.ixdezo.android_avocado.util.isTablet
import content.ContentAreaRepository
import content.EventAreaRepository
import dagger.Module
import dagger.Provides
import content.DeviceInfoProvider
import app.downloads.data.DownloadDao
import app.downloads.data.DownloadLocationRepository
import app.downloads.data.DownloadRepository
import app.downloads.data.DownloadRepositoryImpl
import app.downloads.data.LastLocationStore
import app.downloads.data.RoomDownloadRepository
import feedback3.FeedbackFlowFactory
import app.livecontent.LiveContentGroupRepository
import download.mapper.DownloadEntityMapper
import download.mapper.DownloadInfoMapper
import download.mapper.DownloadRecordMapper
import download.mapper.VodDownloadMapper
import app.menu2.MenuPageRepository
import app.network2.ResponseProvider
import pages.PageRequester
import paging.ConfigProvider
import payments.BillingRepository
import prefs.LastWatchedRepository
import prefs.UserPreferences
import app.user.profile.UserManager
import app.user.profile.UserSession
import app.promo.PromoElementsSource
import app.motivate.PromoCodeRepository
import raltenex.RalteNexRepositoryImpl
import app.config.remote.AppRemoteConfig
import search.data.SearchRepository
import searchdata.SearchRepositoryImpl
import security.AdminPasswordInteractor
import security.PinCodeInteractor
import app.support.SupportFeedbackSender
import app.user.UserRepositoryImpl

@Module
class ContentDataModule {
    //region Group


    @Provides
    fun provideGroupPaging(remoteConfig: AppRemoteConfig, context: Context): ConfigProvider {
        // The tablet flag is read once, from the given Context's resources, when the provider is
        // built, so an already created PagingConfigProvider keeps the value it was given.
        val isTablet = context.resources.isTablet
        return PagingConfigProvider(remoteConfig, isTablet)
    }

    @Provides
    fun provideBillingRepository(billingApi: PaymentApi2): BillingRepository {
        // BillingRepository is served by BillingApiAdapter over PaymentApi2.
        return BillingApiAdapter(billingApi)
    }

    @Provides
    fun provideContentRepository(
        contentApi: ContentAreaApi,
        localCache: LiveChannelView,
        assetsDb: AssetsDb,
        deviceInfoProvider: DeviceInfoProvider
    ): ContentAreaRepository {
        // The trailing 18 is a positional argument placed after named ones, which Kotlin accepts
        // only while the named arguments stay in declaration order; reordering them above would
        // stop this from compiling.
        return ContentGroupRepository(
            contentAreaApi = contentApi,
            prefs = localCache,
            assets = assetsDb,
            deviceInfo = deviceInfoProvider,
            18
        )
    }

    //region Download

    @Provides
    fun provideDownloadMapper(): DownloadEntityMapper = DownloadEntityMapper()


    /**
     * Both mapper parameters resolve to the unscoped provideDownloadMapper binding, so Dagger
     * supplies two separate DownloadEntityMapper instances. The first is used directly, and the
     * second is wrapped by the three specialised mappers below, which therefore share one
     * instance.
     */
    @Provides
    fun provideDownloadRepository(
        assetsDb: AssetsDb,
        downloadsDb: DownloadsDb,
        localRepository: DownloadDao,
        downloadMapper: DownloadEntityMapper,
        downloadEntityMapper: DownloadEntityMapper
    ): DownloadRepository {
        return DownloadRepositoryImpl(
            assetsDb = assetsDb,
            downloadsDb = downloadsDb,
            localRepository = localRepository,
            downloadsEntityMapper = downloadMapper,
            downloadDetailsEntityMapper = DownloadInfoMapper(downloadEntityMapper),
            offlineRecordEntityMapper = DownloadRecordMapper(downloadEntityMapper),
            liveDownloadEntityMapper = VodDownloadMapper(downloadEntityMapper)
        )
    }

    /**
     * CatalogRepository is implemented by ContentFilterRepository, built from the filter API and
     * device info.
     */
    @Provides
    fun provideFilterRepository(
        api: FilterApi,
        deviceInfoProvider: DeviceInfoProvider
    ): CatalogRepository = ContentFilterRepository(
        api = api,
        deviceInfoProvider = deviceInfoProvider
    )

    // endregion

    @Provides
    fun provideHomeRepository(
        contentApi: ContentAreaApi,
        liveApi: EpgApi,
        localCache: LiveChannelView,
        assetsDb: AssetsDb,
        deviceInfoProvider: DeviceInfoProvider
    ): LiveContentAreaRepository {
        // Same shape as the content repository, but with an EpgApi added and 30 as the positional
        // trailing argument.
        return LiveContentGroupRepository(
            contentAreaApi = contentApi,
            liveApi = liveApi,
            prefs = localCache,
            assets = assetsDb,
            deviceInfo = deviceInfoProvider,
            30
        )
    }

    @Provides
    fun provideDownloadLocalRepository(downloadsDb: DownloadsDb): DownloadDao {
        // DownloadDao and LastLocationStore are both built on the injected DownloadsDb, passed
        // under the parameter name assetsDb.
        return RoomDownloadRepository(assetsDb = downloadsDb)
    }

    @Provides
    fun provideDownloadStorage(downloadsDb: DownloadsDb): LastLocationStore {
        return DownloadLocationRepository(assetsDb = downloadsDb)
    }

    @Provides
    fun provideRecommendationRepository(api: PageApi): PageRequester {
        // PageRequester is served by MenuPageRepository over PageApi.
        return MenuPageRepository(api)
    }


    @Provides
    fun provideLiveRepository(
        api: ProfileApi,
        livePrefs: LastWatchedRepository
    ): PinCodeInteractor {
        // Binds PinCodeInteractor to PinCodeRepository, built from ProfileApi and a
        // LastWatchedRepository passed as liveChannelViewHistoryStorage.
        return PinCodeRepository(api = api, liveChannelViewHistoryStorage = livePrefs)
    }

    @Provides
    fun provideUserRepository(
        api: ProfileApi,
        userPrefs: UserPreferences,
        localCache: UserSession
    ): UserManager {
        // UserSession goes in as userAppCache; the same binding also reaches SearchRepositoryImpl
        // as userMetaCache.
        return UserRepositoryImpl(
            api = api,
            userPrefs = userPrefs,
            userAppCache = localCache
        )
    }

    @Provides
    fun provideProfileRepository(api: PromocodeApi): ResponseProvider {
        // ResponseProvider is served by PromoCodeRepository over PromocodeApi.
        return PromoCodeRepository(api)
    }

    @Provides
    fun provideRalteNexRepository(ralteNexApi: PromoElementApi): PromoElementsSource {
        // PromoElementsSource is implemented by RalteNexRepositoryImpl over PromoElementApi.
        return RalteNexRepositoryImpl(ralteNexApi)
    }

    @Provides
    fun provideSearchRepository(
        searchApi: SearchApi,
        searchDb: SearchHistoryDB,
        searchMapper: SearchHistoryEntityMapper,
        localCache: UserSession
    ): SearchRepository {
        // Combines the remote search API, the local search-history database with its entity
        // mapper, and the user session in one repository.
        return SearchRepositoryImpl(
            searchApi = searchApi,
            searchDb = searchDb,
            mapper = searchMapper,
            userMetaCache = localCache
        )
    }

    @Provides
    fun provideEventContentAreaRepository(
        contentApi: ContentAreaApi,
        localCache: LiveChannelView,
        assetsDb: AssetsDb,
        deviceInfoProvider: DeviceInfoProvider
    ): EventAreaRepository {
        // Same inputs and trailing 18 as provideContentRepository, but exposed as
        // EventAreaRepository through EventContentAreaRepository.
        return EventContentAreaRepository(
            contentAreaApi = contentApi,
            prefs = localCache,
            assets = assetsDb,
            deviceInfo = deviceInfoProvider,
            18
        )
    }

    @Provides
    fun provideSupportRepository(
        apiHelper: SupportApiHelper,
    ): FeedbackFlowFactory {
        // FeedbackFlowFactory is satisfied by SupportFeedbackSender over SupportApiHelper.
        return SupportFeedbackSender(apiHelper)
    }

    @Provides
    fun provideLivePlaybackRepository(
        api: ProfileApi
    ): AdminPasswordInteractor {
        // AdminPasswordInteractor is served by AdminPasswordRepository, which, like
        // PinCodeRepository and UserRepositoryImpl, takes ProfileApi.
        return AdminPasswordRepository(api)
    }
}
