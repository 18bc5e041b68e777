/*
 * Registers app-wide Hilt bindings that build the UI mappers turning domain data into screen
 * models. Most providers take no arguments, and the rest receive sibling mappers or resource,
 * language, session and settings providers from the graph. No method has a scope annotation, so
 * Dagger calls a provider on every request and each consumer gets its own instance, plus fresh
 * instances of the mappers it depends on.
 */
package com.ixdezo.android_avocado.di_new

import app.resources2.ResourceProvider

import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayBtnMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayButtonStateUiMapper
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.contentarea.mapper.BannerUiMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.ChipsGroupUiMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.CompilationsGroupUiMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaElementUiMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaUiMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentGroupUiMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.PromotionGroupUiMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.SportAreaUiMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.VideoGroupUiMapper
import com.ixdezo.android_avocado.feature.home.mapper.ContentAreaDataMapper
import com.ixdezo.android_avocado.feature.home.mapper.RateBannerUiMapper
import com.ixdezo.android_avocado.feature.main.model.DeepLinkMapper
import com.ixdezo.android_avocado.feature.main.web.AssetWebLinkMapper
import com.ixdezo.android_avocado.feature.main.web.WebLinkBuilder
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper
import com.ixdezo.android_avocado.feature.sport.mapper.btn.EventPlayActionButtonMapper
import com.ixdezo.android_avocado.feature.sport.mapper.btn.EventPlayBtnMapper
import com.ixdezo.android_avocado.feature.videoplayer.mapper.ExoInfoMapper
import com.ixdezo.android_avocado.util.ContentAreaBannerMapperProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import tv.oneplusone.player.core.settings.UserDefaultsStorage

/**
 * Installing in SingletonComponent makes these bindings injectable anywhere in the app, but
 * without scope annotations it does not make the instances singletons.
 */
@Module
@InstallIn(SingletonComponent::class)
class UiMapperModule {
    /**
     * This binding also fills the EventPlayActionButtonMapper parameter of
     * providePlayButtonStateUiMapper, so constructor changes reach both injection points.
     */
    @Provides
    fun provideEventPlayActionButtonMapper(resourcesProvider: ResourcesProvider, iUserSessionState: IUserSessionState) =
        EventPlayActionButtonMapper(resourcesProvider, iUserSessionState)

    /**
     * LanguageProvider has no provider in this module, so it must be bound in the singleton graph
     * or Dagger fails at compile time.
     */
    @Provides
    fun provideAssetWebLinkMapper(languageProvider: LanguageProvider) = AssetWebLinkMapper(languageProvider)

    /**
     * Wraps the RateBannerUiMapper from provideRateBannerUiMapper, and the resulting
     * BannerUiMapper is then handed to ContentAreaElementUiMapper.
     */
    @Provides
    fun provideBannerUiMapper(rateBannerUiMapper: RateBannerUiMapper) = BannerUiMapper(rateBannerUiMapper)

    @Provides
    fun provideChipsGroupUiMapper() = ChipsGroupUiMapper()

    @Provides
    fun provideCompilationsGroupUiMapper() = CompilationsGroupUiMapper()

    /**
     * Combines the group mappers provided in this module with ProfileStyleProvider,
     * ContentAreaDataMapper and ContentAreaBannerMapperProvider, which are not provided here. The
     * banner argument is not the provider itself: createBannerMapper() runs once per provision,
     * and its result is passed in. Named arguments map differing names, such as
     * contentGroupUiMapper to contentGroupMapper.
     */
    @Provides
    fun provideContentAreaElementUiMapper(
        contentGroupUiMapper: ContentGroupUiMapper,
        videoGroupUiMapper: VideoGroupUiMapper,
        compilationsGroupUiMapper: CompilationsGroupUiMapper,
        promotionGroupUiMapper: PromotionGroupUiMapper,
        contentAreaDataMapper: ContentAreaDataMapper,
        bannerMapper: BannerUiMapper,
        chipsGroupUiMapper: ChipsGroupUiMapper,
        styleProfileProvider: ProfileStyleProvider,
        contentAreaBannerMapper: ContentAreaBannerMapperProvider,
    ) = ContentAreaElementUiMapper(
        contentGroupMapper = contentGroupUiMapper,
        videoGroupMapper = videoGroupUiMapper,
        compilationsGroupMapper = compilationsGroupUiMapper,
        promotionGroupMapper = promotionGroupUiMapper,
        contentAreaBannerMapper = contentAreaBannerMapper.createBannerMapper(),
        contentAreaDataMapper = contentAreaDataMapper,
        bannerMapper = bannerMapper,
        chipsGroupMapper = chipsGroupUiMapper,
        styleProfileProvider = styleProfileProvider,
    )

    /**
     * This sits at the top of the content area chain, and because nothing is scoped, every
     * ContentAreaUiMapper gets a newly built element mapper and all of its group mappers.
     */
    @Provides
    fun provideContentAreaUiMapper(
        contentAreaElementUiMapper: ContentAreaElementUiMapper,
    ) = ContentAreaUiMapper(contentAreaElementUiMapper)

    @Provides
    fun provideContentGroupUiMapper() = ContentGroupUiMapper()

    @Provides
    fun provideDeepLinkMapper() = DeepLinkMapper()

    @Provides
    fun provideEventPlayBtnMapper() = EventPlayBtnMapper()

    /**
     * ExoInfoMapper depends on the player core UserDefaultsStorage, which this module does not
     * provide.
     */
    @Provides
    fun provideExoInfoMapper(settingsStorage: UserDefaultsStorage) = ExoInfoMapper(settingsStorage)

    @Provides
    fun providePlayBtnMapper() = PlayBtnMapper()

    /**
     * The parameter named eventPlayBtnMapper is typed EventPlayActionButtonMapper, so
     * provideEventPlayActionButtonMapper fills it, not provideEventPlayBtnMapper.
     */
    @Provides
    fun providePlayButtonStateUiMapper(
        resourcesProvider: ResourcesProvider,
        playBtnMapper: PlayBtnMapper,
        eventPlayBtnMapper: EventPlayActionButtonMapper,
    ) = PlayButtonStateUiMapper(resourcesProvider, playBtnMapper, eventPlayBtnMapper)

    /**
     * Takes app.resources2.ResourceProvider, a separate type from the ResourcesProvider used by
     * the other providers, so Dagger resolves them as distinct bindings.
     */
    @Provides
    fun providePromoUiMapper(
        resourcesProvider: ResourceProvider,
    ) = PromoUiMapper(resourcesProvider)

    @Provides
    fun providePromotionGroupUiMapper() = PromotionGroupUiMapper()

    @Provides
    fun provideRateBannerUiMapper() = RateBannerUiMapper()

    @Provides
    fun provideSportAreaUiMapper() = SportAreaUiMapper()

    @Provides
    fun provideVideoGroupUiMapper() = VideoGroupUiMapper()

    @Provides
    fun provideWebLinkBuilder(resourcesProvider: ResourcesProvider) = WebLinkBuilder(resourcesProvider)
}
