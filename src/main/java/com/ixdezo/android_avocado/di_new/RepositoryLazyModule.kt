/*
 * Binds each data-layer and downloads repository interface to its implementation in the app-wide
 * Hilt component, so consumers depend only on the interfaces. No provider here carries a scope
 * annotation. Dagger therefore runs the provider again for every injection, and each consumer gets
 * a separate repository object. State they share can only come through their injected
 * dependencies, such as LiveInMemoryStorage, UserInMemoryStorage, AssetsDb and DownloadsDb. The
 * content, event and live area repositories also take a fixed size from the companion constants.
 * The download repository is the one provider that builds helper mappers itself.
 */
package com.ixdezo.android_avocado.di_new

import com.ixdezo.android.data.feature.PromoCodeDataSource
import com.ixdezo.android.data.feature.billing.BillingSourceRepositoryImpl
import com.ixdezo.android.data.feature.castcrew.CastCrewRepositoryImpl
import com.ixdezo.android.data.feature.content.ContentAreaRepositoryImpl
import com.ixdezo.android.data.feature.content.EventContentAreaRepository
import com.ixdezo.android.data.feature.filter.FilterRepositoryImpl
import com.ixdezo.android.data.feature.live.LiveAreaRepositoryImpl
import com.ixdezo.android.data.feature.menu.PageRepositoryImpl
import com.ixdezo.android.data.feature.menu.support.SupportRepositoryImpl
import com.ixdezo.android.data.feature.profile.ProfileRepositoryImpl
import com.ixdezo.android.data.feature.promo.RalteNexRepositoryImpl
import com.ixdezo.android.data.feature.search.SearchRepositoryImpl
import com.ixdezo.android.data.network.support.SupportApiHelper
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.data.storage.db.search.SearchHistoryDB
import com.ixdezo.android.domain.PageApi
import com.ixdezo.android.domain.model.search.SearchHistoryEntityMapper
import com.ixdezo.android.domain.network.BillingApi
import com.ixdezo.android.domain.network.CastAndCrewApi
import com.ixdezo.android.domain.network.ContentApi
import com.ixdezo.android.domain.network.FilterApi
import com.ixdezo.android.domain.network.LiveApi
import com.ixdezo.android.domain.network.ProfileApi
import com.ixdezo.android.domain.network.PromoCodeApi
import com.ixdezo.android.domain.network.RalteNexApi
import com.ixdezo.android.domain.network.SearchApi
import com.ixdezo.android.domain.preference.LivePreference
import com.ixdezo.android.domain.preference.UserPreference
import com.ixdezo.android.domain.repository.billing.BillingRepository
import com.ixdezo.android.domain.repository.castcrew.CastCrewRepository
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.content.EventAreaRepository
import com.ixdezo.android.domain.repository.filter.FilterRepository
import com.ixdezo.android.domain.repository.live.LiveAreaRepository
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage
import com.ixdezo.android.domain.repository.menu.PageRepository
import com.ixdezo.android.domain.repository.menu.support.SupportRepository
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android.domain.repository.profile.UserInMemoryStorage
import com.ixdezo.android.domain.repository.promocode.PromoCodeRepository
import com.ixdezo.android.domain.repository.raltenex.RalteNexRepository
import com.ixdezo.android.domain.repository.search.SearchRepository
import com.ixdezo.android_avocado.downloads.DownloadRepository
import com.ixdezo.android_avocado.downloads.DownloadRepositoryImpl
import com.ixdezo.android_avocado.downloads.LocalDownloadRepository
import com.ixdezo.android_avocado.downloads.LocalDownloadRepositoryImpl
import com.ixdezo.android_avocado.downloads.OfflineAssetRepository
import com.ixdezo.android_avocado.downloads.OfflineAssetRepositoryImpl
import com.ixdezo.android_avocado.downloads.database.DownloadsDb
import com.ixdezo.android_avocado.downloads.model.mapper.DownloadEntityMapper
import com.ixdezo.android_avocado.downloads.model.mapper.EpisodeDownloadEntityMapper
import com.ixdezo.android_avocado.downloads.model.mapper.MovieDownloadEntityMapper
import com.ixdezo.android_avocado.downloads.model.mapper.SeriesDownloadEntityMapper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class RepositoryLazyModule {
    @Provides
    fun provideContentAreaRepository(
        contentApi: ContentApi,
        localCache: LiveInMemoryStorage,
        assetsDb: AssetsDb,
    ): ContentAreaRepository {
        // CONTENT_AREA_MENU_ITEMS_SIZE, 18, is passed as the last argument; the live-area provider
        // below passes 30 instead.
        return ContentAreaRepositoryImpl(contentApi, localCache, assetsDb, CONTENT_AREA_MENU_ITEMS_SIZE)
    }

    @Provides
    fun provideLiveAreaRepository(
        contentApi: ContentApi,
        liveApi: LiveApi,
        localCache: LiveInMemoryStorage,
        assetsDb: AssetsDb,
    ): LiveAreaRepository {
        // Takes LiveApi in addition to ContentApi, and LIVE_AREA_MENU_ITEMS_SIZE, 30, as its size.
        return LiveAreaRepositoryImpl(contentApi, liveApi, localCache, assetsDb, LIVE_AREA_MENU_ITEMS_SIZE)
    }

    @Provides
    fun provideEventAreaRepository(
        contentApi: ContentApi,
        localCache: LiveInMemoryStorage,
        assetsDb: AssetsDb,
    ): EventAreaRepository {
        // Same dependencies and the same constant 18 as the content-area repository, so changing
        // CONTENT_AREA_MENU_ITEMS_SIZE affects both.
        return EventContentAreaRepository(contentApi, localCache, assetsDb, CONTENT_AREA_MENU_ITEMS_SIZE)
    }

    @Provides
    fun provideCastCrewRepository(castAndCrewApi: CastAndCrewApi): CastCrewRepository {
        return CastCrewRepositoryImpl(castAndCrewApi)
    }

    @Provides
    fun provideSupportRepository(apiHelper: SupportApiHelper): SupportRepository =
        SupportRepositoryImpl(apiHelper)

    @Provides
    fun provideProfileRepository(
        api: ProfileApi,
        userPrefs: UserPreference,
        livePrefs: LivePreference,
        localCache: UserInMemoryStorage
    ): ProfileRepository = ProfileRepositoryImpl(api, userPrefs, livePrefs, localCache)

    @Provides
    fun providePageRepository(
        api: PageApi
    ): PageRepository = PageRepositoryImpl(api)

    /**
     * PromoCodeApi is the only dependency; callers see the returned PromoCodeDataSource only as a
     * PromoCodeRepository.
     */
    @Provides
    fun providePromoCodeRepository(
        api: PromoCodeApi
    ): PromoCodeRepository = PromoCodeDataSource(api)

    @Provides
    fun provideFilterRepository(
        api: FilterApi,
    ): FilterRepository = FilterRepositoryImpl(api)

    /**
     * This binding is also injected into provideDownloadRepository below. Because it is unscoped,
     * that repository gets its own LocalDownloadRepositoryImpl over the same DownloadsDb binding.
     */
    @Provides
    fun provideLocalDownloadRepository(
        downloadsDb: DownloadsDb,
    ): LocalDownloadRepository = LocalDownloadRepositoryImpl(downloadsDb)

    /**
     * Has no dependencies and no scope, so each request creates a fresh mapper;
     * provideDownloadRepository asks for two.
     */
    @Provides
    fun provideDownloadEntityMapper(): DownloadEntityMapper = DownloadEntityMapper()

    /**
     * Both DownloadEntityMapper parameters resolve through provideDownloadEntityMapper, so they
     * are two separate instances. downloadMapper goes straight to DownloadRepositoryImpl.
     * downloadEntityMapper is wrapped by the episode, movie and series mappers, which share that
     * one instance.
     */
    @Provides
    fun provideDownloadRepository(
        assetsDb: AssetsDb,
        downloadsDb: DownloadsDb,
        localRepository: LocalDownloadRepository,
        downloadMapper: DownloadEntityMapper,
        downloadEntityMapper: DownloadEntityMapper
    ): DownloadRepository {
        return DownloadRepositoryImpl(
            assetsDb,
            downloadsDb,
            localRepository,
            downloadMapper,
            EpisodeDownloadEntityMapper(downloadEntityMapper),
            MovieDownloadEntityMapper(downloadEntityMapper),
            SeriesDownloadEntityMapper(downloadEntityMapper)
        )
    }

    /**
     * Offline assets are read from DownloadsDb alone, without the AssetsDb that the download
     * repository also takes.
     */
    @Provides
    fun provideOfflineAssetRepository(downloadsDb: DownloadsDb): OfflineAssetRepository {
        return OfflineAssetRepositoryImpl(downloadsDb)
    }

    @Provides
    fun provideRalteNexRepository(
        ralteNexApi: RalteNexApi
    ): RalteNexRepository {
        return RalteNexRepositoryImpl(ralteNexApi)
    }


    /**
     * Combines the remote SearchApi with the local SearchHistoryDB and its mapper, plus the same
     * UserInMemoryStorage type the profile repository receives.
     */
    @Provides
    fun provideSearchRepository(
        searchApi: SearchApi,
        searchDb: SearchHistoryDB,
        searchMapper: SearchHistoryEntityMapper,
        localCache: UserInMemoryStorage
    ): SearchRepository {
        return SearchRepositoryImpl(searchApi, searchDb, searchMapper, localCache)
    }

    @Provides
    fun provideBillingRepository(
        billingApi: BillingApi
    ): BillingRepository {
        return BillingSourceRepositoryImpl(billingApi)
    }


    /**
     * Fixed sizes passed as the last constructor argument of the area repositories; being private,
     * they can only be changed here.
     */
    private companion object {
        /**
         * Shared by ContentAreaRepositoryImpl and EventContentAreaRepository.
         */
        const val CONTENT_AREA_MENU_ITEMS_SIZE = 18
        /**
         * Used only by LiveAreaRepositoryImpl.
         */
        const val LIVE_AREA_MENU_ITEMS_SIZE = 30
    }
}
