/*
 * Binds mappers for asset detail, content areas, live, search, catfish banners, subscriptions and
 * remote messages in the singleton graph. Most methods just construct a mapper from
 * ResourcesProvider, a style provider or other mappers provided here. None of the methods is
 * scoped, so every dependent gets a fresh instance of each mapper it needs. Where a method omits
 * its return type, the inferred constructor type becomes the binding key.
 */
package com.ixdezo.android_avocado.di_new

import app.resources2.ResourceProvider

import com.ixdezo.android.wildfire.network.model.content.mapper.ProductContentAreaMapper
import com.ixdezo.android.wildfire.network.model.billing.mapper.BalanceResponseMapper
import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramPlayTypeMapper
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.feature.catfish.CatfishBannerMapper
import com.ixdezo.android.data.feature.catfish.PromoCatfishBannerNameIdTransformer
import com.ixdezo.android.data.feature.remote_config.RemoteConfigTimeUnitMapper
import com.ixdezo.android.data.feature.remote_config.firebase.catfish.PromoCatfishBannerLockedUpPeriodMapper
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.model.banner.catfish.CatfishBanner
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner
import com.ixdezo.android.domain.model.search.SearchHistoryEntityMapper
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android.domain.providers.catfish.CatfishDataProvider
import com.ixdezo.android_avocado.config.TestPurchaseConfig
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider
import com.ixdezo.android_avocado.feature.assetdetail.download.mapper.DownloadStateMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityTimeLeftMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemsDictionaryMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelSeasonModelMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetUiModelMapper
import com.ixdezo.android_avocado.feature.catfish.mapper.AvocadoPromoCatfishBannerMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.IxveTixTypeMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.ContentAreaPosterMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.ContentGroupPosterMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.LivePreviewPosterMapper
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.LivePreviewMapper
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.SportEventPreviewMapper
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper
import com.ixdezo.android_avocado.feature.crew.model.CrewMemberMapper
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.home.mapper.ContentAreaDataMapper
import com.ixdezo.android_avocado.feature.home.mapper.ContentAreaPreviewMapper
import com.ixdezo.android_avocado.feature.live.model.LiveMapper
import com.ixdezo.android_avocado.feature.live.ui.epg.details.ProgramPreviewDetailUiModelMapper
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramPreviewMapper
import com.ixdezo.android_avocado.feature.menu.NavigationMenuMapper
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper
import com.ixdezo.android_avocado.feature.menu.settings.download.dialog.UIStorageItemMapper
import com.ixdezo.android_avocado.feature.myvideo.mapper.DownloadUiModelMapper
import com.ixdezo.android_avocado.feature.search.model.VodSearchResultMapper
import com.ixdezo.android_avocado.feature.subscription.contentError.ContentUnavailableErrorMapper
import com.ixdezo.android_avocado.feature.subscription.model.CurrencyMapper
import com.ixdezo.android_avocado.service.message.mappers.CodeInfoMapper
import com.ixdezo.android_avocado.service.message.mappers.CompositeRemoteMessageMapper
import com.ixdezo.android_avocado.service.message.mappers.ContentInfoMapper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declaration order does not matter. Dagger resolves each parameter from the whole graph, so
 * RemoteConfigTimeUnitMapper can be provided after the method that consumes it.
 */
@Module
@InstallIn(SingletonComponent::class)
class MapperModule {
    @Provides
    fun provideLiveMapper(): LiveMapper = LiveMapper()

    @Provides
    fun provideProfileMapper(resourcesProvider: ResourcesProvider): ProfileMapper =
        ProfileMapper(resourcesProvider)

    @Provides
    fun provideProgramPlayTypeMapper(): ProgramPlayTypeMapper = ProgramPlayTypeMapper()

    /**
     * With no explicit return type, the binding key is the inferred
     * ProgramPreviewDetailUiModelMapper; constructing a subtype here would change the key as well.
     */
    @Provides
    fun provideProgramPreviewDetailUiModelMapper(resourcesProvider: ResourcesProvider) =
        ProgramPreviewDetailUiModelMapper(resourcesProvider)

    @Provides
    fun provideProgramPreviewMapper() = ProgramPreviewMapper()

    /**
     * Gets its RemoteConfigTimeUnitMapper from provideRemoteConfigTimeUnitMapper below, so each
     * call also builds a new one of those.
     */
    @Provides
    fun providePromoCatfishBannerLockedUpPeriodMapper(
        remoteConfigTimeUnitMapper: RemoteConfigTimeUnitMapper
    ) = PromoCatfishBannerLockedUpPeriodMapper(remoteConfigTimeUnitMapper)

    /**
     * Uses the same PromoOrderIdProvider binding that ContentUnavailableErrorMapper depends on
     * further down.
     */
    @Provides
    fun providePromoCatfishBannerNameIdTransformer(promoOrderIdProvider: PromoOrderIdProvider) =
        PromoCatfishBannerNameIdTransformer(promoOrderIdProvider)

    @Provides
    fun provideRemoteConfigTimeUnitMapper() = RemoteConfigTimeUnitMapper()

    @Provides
    fun provideSearchHistoryEntityMapper() = SearchHistoryEntityMapper()

    /**
     * The poster mapper comes from provideContentGroupPosterMapper and is built from
     * StyleConfigProvider. VodPreviewMapper uses the same mapper type.
     */
    @Provides
    fun provideSportEventPreviewMapper(
        posterTypeMapper: ContentGroupPosterMapper,
        resourceProvider: ResourcesProvider,
        authProvider: AuthProvider,
        featureProvider: FreeAccessFeatureProvider
    ) = SportEventPreviewMapper(posterTypeMapper, resourceProvider, authProvider, featureProvider)

    /**
     * Its consumers, VodSearchResultMapper and AssetUiModelMapper, each receive a separately
     * constructed VodPreviewMapper because the binding is unscoped.
     */
    @Provides
    fun provideVodPreviewMapper(
        posterTypeMapper: ContentGroupPosterMapper,
        contentTypeMapper: IxveTixTypeMapper,
        resourceProvider: ResourcesProvider,
        featureProvider: FreeAccessFeatureProvider,
    ) = VodPreviewMapper(posterTypeMapper, contentTypeMapper, resourceProvider, featureProvider)

    /**
     * Takes VodPreviewMapper from the provider above. It also uses ResourcesProvider, AuthProvider
     * and FreeAccessFeatureProvider, the same three dependencies SportEventPreviewMapper uses.
     */
    @Provides
    fun provideVodSearchResultMapper(
        resourceProvider: ResourcesProvider,
        authProvider: AuthProvider,
        featureProvider: FreeAccessFeatureProvider,
        vodPreviewMapper: VodPreviewMapper
    ) = VodSearchResultMapper(resourceProvider, authProvider, featureProvider, vodPreviewMapper)

    /**
     * The method name says StorageItem, but the bound type is UIStorageItemMapper, and injection
     * sites request it by that type.
     */
    @Provides
    fun provideStorageItemMapper(resourceProvider: ResourcesProvider): UIStorageItemMapper =
        UIStorageItemMapper(resourceProvider)

    /**
     * This mapper and AssetAvailabilityTimeLeftMapper below are both consumed by
     * provideAssetUiModelMapper.
     */
    @Provides
    fun provideAssetAvailabilityMapper(
        resourcesProvider: ResourcesProvider
    ): AssetAvailabilityMapper = AssetAvailabilityMapper(resourcesProvider)

    @Provides
    fun provideAssetAvailabilityTimeLeftMapper(
        resourcesProvider: ResourcesProvider
    ): AssetAvailabilityTimeLeftMapper = AssetAvailabilityTimeLeftMapper(resourcesProvider)


    @Provides
    fun provideAssetModelContentItemMapper(resourcesProvider: ResourcesProvider) =
        AssetModelContentItemMapper(resourcesProvider)

    @Provides
    fun provideAssetModelPlayableItemMapper() = AssetModelPlayableItemMapper()

    /**
     * Requires AssetModelPlayableItemMapper from the method above, so building the dictionary
     * mapper also builds a new item mapper.
     */
    @Provides
    fun provideAssetModelPlayableItemsDictionaryMapper(
        assetModelPlayableItemMapper: AssetModelPlayableItemMapper
    ) = AssetModelPlayableItemsDictionaryMapper(assetModelPlayableItemMapper)

    @Provides
    fun provideAssetModelSeasonModelMapper(
        resourcesProvider: ResourcesProvider
    ) = AssetModelSeasonModelMapper(resourcesProvider)

    @Provides
    fun provideIxveTixTypeMapper() = IxveTixTypeMapper()

    /**
     * Pulls six mappers from this module, and these in turn need ResourcesProvider,
     * ContentGroupPosterMapper, StyleConfigProvider, IxveTixTypeMapper and
     * FreeAccessFeatureProvider. If any binding in that chain is absent, Dagger fails the graph at
     * compile time.
     */
    @Provides
    fun provideAssetUiModelMapper(
        assetModelSeasonModelMapper: AssetModelSeasonModelMapper,
        assetModelContentItemMapper: AssetModelContentItemMapper,
        assetModelPlayableItemsDictionaryMapper: AssetModelPlayableItemsDictionaryMapper,
        assetAvailabilityMapper: AssetAvailabilityMapper,
        assetAvailabilityTimeLeftMapper: AssetAvailabilityTimeLeftMapper,
        vodPreviewMapper: VodPreviewMapper
    ) =
        AssetUiModelMapper(
            assetModelSeasonModelMapper,
            assetModelContentItemMapper,
            assetModelPlayableItemsDictionaryMapper,
            assetAvailabilityMapper,
            assetAvailabilityTimeLeftMapper,
            vodPreviewMapper
        )

    @Provides
    fun provideBalanceResponseMapper() = BalanceResponseMapper()

    /**
     * Bound under the parameterized interface CatfishBannerMapper<AvocadoPromoBanner,
     * CatfishBanner.Promo>. Dagger treats each set of type arguments as a separate key, so
     * injection sites must request exactly these.
     */
    @Provides
    fun provideCatfishBannerMapper(
        catfishDataProvider: CatfishDataProvider
    ): CatfishBannerMapper<AvocadoPromoBanner, CatfishBanner.Promo> = AvocadoPromoCatfishBannerMapper(catfishDataProvider)

    /**
     * The two message mappers are constructed directly rather than injected, in the fixed order
     * CodeInfoMapper then ContentInfoMapper. Adding a message mapper means editing this list.
     */
    @Provides
    fun provideCompositeRemoteMessageMapper(): CompositeRemoteMessageMapper =
        CompositeRemoteMessageMapper(listOf(CodeInfoMapper(), ContentInfoMapper()))

    @Provides
    fun provideContentAreaDataMapper(): ContentAreaDataMapper = ContentAreaDataMapper()

    /**
     * ContentAreaPosterMapper and ContentGroupPosterMapper both take StyleConfigProvider, while
     * LivePreviewPosterMapper takes ProfileStyleProvider instead.
     */
    @Provides
    fun provideContentAreaPosterMapper(styleConfigProvider: StyleConfigProvider) =
        ContentAreaPosterMapper(styleConfigProvider)

    @Provides
    fun provideContentAreaPreviewMapper(resourcesProvider: ResourcesProvider) =
        ContentAreaPreviewMapper(resourcesProvider)

    @Provides
    fun provideContentGroupPosterMapper(styleProvider: StyleConfigProvider) =
        ContentGroupPosterMapper(styleProvider)

    @Provides
    fun provideContentUnavailableErrorMapper(
        resourcesProvider: ResourcesProvider,
        promoOrderIdProvider: PromoOrderIdProvider
    ) = ContentUnavailableErrorMapper(resourcesProvider, promoOrderIdProvider)

    @Provides
    fun provideCrewMemberMapper() = CrewMemberMapper()

    @Provides
    fun provideCurrencyMapper(resourcesProvider: ResourcesProvider) =
        CurrencyMapper(resourcesProvider)

    @Provides
    fun provideDownloadStateMapper() = DownloadStateMapper()

    @Provides
    fun provideDownloadUiModelMapper(): DownloadUiModelMapper = DownloadUiModelMapper()

    /**
     * Unlike the VOD and sport-event preview mappers, this one takes LivePreviewPosterMapper and
     * TestPurchaseConfig and has no ResourcesProvider.
     */
    @Provides
    fun provideLivePreviewMapper(
        posterTypeMapper: LivePreviewPosterMapper,
        contentTypeMapper: IxveTixTypeMapper,
        purchaseConfig: TestPurchaseConfig,
        featureProvider: FreeAccessFeatureProvider
    ) = LivePreviewMapper(posterTypeMapper, contentTypeMapper, purchaseConfig, featureProvider)

    @Provides
    fun provideLivePreviewPosterMapper(profileStyleProvider: ProfileStyleProvider) =
        LivePreviewPosterMapper(profileStyleProvider)

    @Provides
    fun provideNavigationMenuMapper(resourcesProvider: ResourcesProvider) =
        NavigationMenuMapper(resourcesProvider)

    /**
     * The parameter type is app.resources2.ResourceProvider, which differs from the
     * ResourcesProvider used everywhere else in this module, so it is resolved from a separate
     * binding.
     */
    @Provides
    fun provideProductContentAreaMapper(
        resourcesProvider: ResourceProvider
    ): ProductContentAreaMapper = ProductContentAreaMapper(resourcesProvider)
}
