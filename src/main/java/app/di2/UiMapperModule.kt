/*
 * Assembles mapper objects, most built with no inputs or from a ResourceProvider,
 * LanguagePreferences, SettingsStorage or UserSessionState. The group mappers built here (detail,
 * video, compilations, promotion, chips, banner and info banner) feed AreaElementMapper, which
 * ContentAreaMapper2 then wraps, so content areas pass through both layers.
 */
package app.di2

import app.content.mapping.AreaElementMapper
import app.content.mapping.AvocadoBannerMapper
import app.content.mapping.ChipsGroupMapper
import uimapping.ContentAreaMapper2
import app.content.mapping.ContentAreaMapper3
import app.content.mapping.ContentGroupDetailMapper
import app.content.mapping.ContentGroupMapper
import app.content.mapping.ContentGroupMapper2
import app.content.mapping.MobileInfoBannerMapper
import app.content.mapping.PromotionGroupMapper
import app.deeplink3.DeepLinkMapper
import app.locale2.LanguagePreferences
import app.resources2.ResourceProvider
import app.weblink.AssetWebLinkMapper
import app.weblink.WebLinkBuilder
import com.ixdezo.android_avocado.feature.assetdetail.player.AssetSubtitleMapper
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper
import com.ixdezo.android_avocado.util.HomeContentAreasFactory
import contentarea.ContentAreaDataMapper
import player.mapping.PlayerSourceMapper
import profile.ProfileFacade
import settings.SettingsStorage
import session.UserSessionState

class UiMapperModule {

    /**
     * Returns an AssetWebLinkMapper whose only input is the language preferences.
     */
    fun provideLanguageMapper(languageProvider: LanguagePreferences) =
        AssetWebLinkMapper(languageProvider)

    /**
     * Each no-argument function here builds a new instance on every call, and any sharing is left
     * to the caller.
     */
    fun provideBannerMapper() = AvocadoBannerMapper()

    fun provideChipsGroupUiMapper() = ChipsGroupMapper()

    fun provideCompilationsGroupUiMapper() = ContentGroupMapper()

    /**
     * Calls createContentAreasStrategy once, during construction, and passes its result instead of
     * the factory, so AreaElementMapper keeps that one strategy. All other arguments pass through
     * unchanged by name.
     */
    fun provideContentAreaUiMapper(
        contentGroupUiMapper: ContentGroupDetailMapper,
        videoGroupUiMapper: ContentGroupMapper2,
        compilationsGroupUiMapper: ContentGroupMapper,
        promotionGroupUiMapper: PromotionGroupMapper,
        contentAreaDataMapper: ContentAreaDataMapper,
        bannerMapper: AvocadoBannerMapper,
        chipsGroupUiMapper: ChipsGroupMapper,
        styleProfileProvider: ProfileFacade,
        contentAreaBannerMapper: HomeContentAreasFactory,
        infoBannerMapper: MobileInfoBannerMapper,
    ) = AreaElementMapper(
        contentGroupUiMapper = contentGroupUiMapper,
        videoGroupUiMapper = videoGroupUiMapper,
        compilationsGroupUiMapper = compilationsGroupUiMapper,
        promotionGroupUiMapper = promotionGroupUiMapper,
        contentAreaMapper = contentAreaBannerMapper.createContentAreasStrategy(),
        contentAreaDataMapper = contentAreaDataMapper,
        bannerMapper = bannerMapper,
        chipsGroupUiMapper = chipsGroupUiMapper,
        styleProfileProvider = styleProfileProvider,
        infoBannerMapper = infoBannerMapper,
    )

    /**
     * Wraps an already built AreaElementMapper, so provideContentAreaUiMapper's result must exist
     * first.
     */
    fun provideContentAreaElementUiMapper(
        contentAreaElementUiMapper: AreaElementMapper
    ) = ContentAreaMapper2(contentAreaElementUiMapper)

    fun provideContentGroupUiMapper() = ContentGroupDetailMapper()

    fun provideTlMapper() = DeepLinkMapper()

    fun provideSettingsStorageMapper(settingsStorage: SettingsStorage) =
        PlayerSourceMapper(settingsStorage)

    fun provideInfoBannerMapper() = MobileInfoBannerMapper()

    /**
     * Passes the resources and the session state to AssetSubtitleMapper, in that order.
     */
    fun provideAssetDetailPlayerModel(
        resourcesProvider: ResourceProvider,
        userSessionState: UserSessionState
    ) =
        AssetSubtitleMapper(resourcesProvider, userSessionState)

    fun providePromoCodeModel(resourcesProvider: ResourceProvider) =
        PromoUiMapper(resourcesProvider)

    fun providePromotionGroupUiMapper() = PromotionGroupMapper()

    fun provideRecommendationMapper() = ContentAreaMapper3()

    fun provideVideoGroupUiMapper() = ContentGroupMapper2()

    /**
     * Returns a WebLinkBuilder built from the same ResourceProvider type that the subtitle and
     * promo mappers use.
     */
    fun provideMetadataMapper(resourcesProvider: ResourceProvider) =
        WebLinkBuilder(resourcesProvider)
}
