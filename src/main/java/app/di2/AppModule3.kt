/*
 * Constructs the app's mappers, formatters and deep-link handler, and each method returns a newly
 * built object made from its parameters. Many mappers take ResourceProvider, and several results
 * here feed other methods: ShortsDtoMapper goes into ShortsContentGroupResponseMapper,
 * PlayableItemMapper into AssetModelPlayableItemsDictionaryMapper, IxveTixMapper into
 * SearchPreviewMapper and AssetModelMapper, and AppearanceTypePosterMapper into LivePreviewMapper.
 * Whatever calls these methods must resolve those inputs first. Deep-link handlers are gathered
 * into one CompositeHandler from a fixed list.
 */
package app.di2

import app.advertising.mapper.AdBannerMapper
import app.ixvetix.IxveTixMapper
import app.ixvetix.LivePreviewMapper
import app.ixvetix.SportEventPreviewMapper
import app.channel.ProgramMapper
import app.content.mapping.ContentAreaIconMapper
import app.content.mapping.InfoBannerMapper
import app.content.poster.AppearanceTypePosterMapper
import app.content.poster.AssetTypeToContentTypeMapper
import app.content.poster.LegacyPosterTypeMapper
import app.content.poster.PosterTypeMapper
import app.contenterror.ContentUnavailableErrorFactory
import app.deeplink.handler.AccountCreateHandler
import app.deeplink.handler.AccountInfoHandler
import app.deeplink.handler.ActorPageHandler
import app.deeplink.handler.CompositeHandler
import app.deeplink.handler.ConnectDeviceHandler
import app.deeplink.handler.ContentTypeHandler
import app.deeplink.handler.GiveawaysHandler
import app.deeplink.handler.MyVideoHandler
import app.deeplink.handler.PackageDetailsHandler
import app.deeplink.handler.PackageHandler
import app.deeplink.handler.PromoCodeHandler
import app.deeplink2.DeepLinkHandler
import app.download.ui.StorageListItemMapper
import app.menu.NavigationMenuItemMapper
import app.profile.model.UserProfileMapper
import app.resources2.ResourceProvider
import app.subscription.list.PriceFormatter
import app.avocado.TestPurchaseConfig
import asset.mapping.AssetAvailabilityTimeLeftMapper
import asset.mapping.AssetModelMapper
import asset.mapping.AssetModelPlayableItemsDictionaryMapper
import asset.mapping.AssetModelSeasonModelMapper
import asset.mapping.ContentItemMapper
import asset.mapping.DevicePoolLabelMapper
import asset.mapping.PlayableItemMapper
import buttonimage.ButtonLabelImageProvider
import buttonlabel.ButtonLabelUiMapper
import com.lordeLio.dto.advertising.mapper.AdBannerDTOMapper
import com.lordeLio.dto.area.mapper.ProductContentAreaMapper
import com.lordeLio.dto.billing.mapper.BalanceResponseMapper
import com.lordeLio.dto.live.mapper.ProgramPlayTypeMapper
import com.lordeLio.dto.shorts.mapper.ShortsContentGroupResponseMapper
import com.lordeLio.dto.shorts.mapper.ShortsDtoMapper
import com.ixdezo.android.domain.model.search.SearchHistoryEntityMapper
import com.ixdezo.android_avocado.feature.live.ui.epg.details.DetailsUiModelMapper
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramPreviewMapper
import com.ixdezo.android_avocado.util.isTablet
import contentarea.ContentAreaDataMapper
import content.ContentInfo
import download.mapper2.DownloadStateMapper
import mapping.SourceMapper
import paymentlabel.PaymentLabelUiMapper
import profile.ProfileController
import profile.ProfileFacade
import purchase.PurchaseStateMapper
import searchmapping.SearchPreviewMapper
import tv.oneplusone.core.ui.utils.AssetUrlResolver
import tv.oneplusone.feature.banners.remote_config.PromoCatfishBannerNameIdTransformer
import session.UserSessionState

/**
 * Holds no fields, so nothing is cached: each call builds a new instance, and any reuse has to
 * come from whoever invokes these methods. Being internal, it is visible only inside its module.
 */
internal class AppModule3 {

    /**
     * Returns a NavigationMenuItemMapper built on the given ResourceProvider; the return type
     * carries its full package even though the same type is imported.
     */
    fun provideResourceBoundMapper(resourcesProvider: ResourceProvider): app.menu.NavigationMenuItemMapper {
        return NavigationMenuItemMapper(resourcesProvider)
    }

    fun provideProductContentAreaMapper(resourcesProvider: ResourceProvider): ProductContentAreaMapper {
        return ProductContentAreaMapper(resourcesProvider)
    }

    /**
     * The result is a UserProfileMapper constructed with the resource provider, whatever the
     * method name says.
     */
    fun provideContentDetailsMapper(resourcesProvider: ResourceProvider): UserProfileMapper {
        return UserProfileMapper(resourcesProvider)
    }

    /**
     * Expression body: the return type is inferred as ProgramPlayTypeMapper, and the mapper takes
     * no dependencies.
     */
    fun provideProgramPlayTypeMapper() = ProgramPlayTypeMapper()

    fun provideEpgDetailsMapper(resourcesProvider: ResourceProvider): DetailsUiModelMapper {
        return DetailsUiModelMapper(resourcesProvider)
    }

    /**
     * Takes no dependencies, unlike the EPG details mapper above, which needs resources.
     */
    fun provideEpgProgramMapper() = ProgramPreviewMapper()

    /**
     * Whatever the method name says, the result is a PromoCatfishBannerNameIdTransformer built
     * with no arguments.
     */
    fun provideBannerRemoteConfig(): PromoCatfishBannerNameIdTransformer = PromoCatfishBannerNameIdTransformer()

    fun provideSearchHistoryEntityMapper() = SearchHistoryEntityMapper()

    /**
     * Wraps the ShortsDtoMapper that provideShortsDtoMapper builds, so that mapper must be
     * obtained before this one.
     */
    fun provideShortsContentGroupResponseMapper(
        shortsDtoMapper: ShortsDtoMapper
    ): ShortsContentGroupResponseMapper {
        return ShortsContentGroupResponseMapper(shortsDtoMapper)
    }

    fun provideShortsDtoMapper(resourcesProvider: ResourceProvider): ShortsDtoMapper {
        // isTablet() is read once here and passed as a Boolean. The mapper therefore keeps the
        // form factor seen at construction and never receives the provider itself.
        return ShortsDtoMapper(resourcesProvider.isTablet())
    }

    fun providePurchaseItemMapper(
        paymentLabelUiMapper: PaymentLabelUiMapper,
        userSessionState: UserSessionState,
        purchaseStateResolver: PurchaseStateMapper
    ): SportEventPreviewMapper {
        // Arguments are passed positionally as purchase state, payment label, session. That
        // differs from this method's parameter order, so keep it aligned with the
        // SportEventPreviewMapper constructor when either changes.
        return SportEventPreviewMapper(
            purchaseStateResolver,
            paymentLabelUiMapper,
            userSessionState,
        )
    }

    fun provideVodPreviewMapper(
        posterTypeMapper: PosterTypeMapper,
        contentTypeMapper: AssetTypeToContentTypeMapper,
        resourceProvider: ResourceProvider,
        userSessionState: UserSessionState,
        paymentLabelUiMapper: PaymentLabelUiMapper,
        purchaseStateResolver: PurchaseStateMapper,
        assetUrlResolver: AssetUrlResolver
    ): IxveTixMapper {
        // The seven dependencies are passed in constructor order, not parameter order: payment
        // label and session first, then poster type, content type, resources, purchase state and
        // URL resolver.
        return IxveTixMapper(
            paymentLabelUiMapper,
            userSessionState,
            posterTypeMapper,
            contentTypeMapper,
            resourceProvider,
            purchaseStateResolver,
            assetUrlResolver,
        )
    }

    fun provideVodPreviewSectionMapper(
        resourceProvider: ResourceProvider,
        vodPreviewMapper: IxveTixMapper
    ): SearchPreviewMapper {
        // Receives an IxveTixMapper of the type provideVodPreviewMapper builds, so search previews
        // are mapped by the same type as VOD previews.
        return SearchPreviewMapper(resourceProvider, vodPreviewMapper)
    }

    /**
     * Returns a StorageListItemMapper bound to resources; the return type is inferred from the
     * expression.
     */
    fun provideContentLabelMapper(resourceProvider: ResourceProvider) = StorageListItemMapper(resourceProvider)

    fun provideContentItemMapper(): ContentAreaIconMapper = ContentAreaIconMapper()

    fun provideAdBannerDTOMapper(): AdBannerDTOMapper {
        return AdBannerDTOMapper()
    }

    /**
     * Returns a DevicePoolLabelMapper, which AssetModelMapper receives as its
     * assetAvailabilityMapper argument.
     */
    fun provideAssetAvailabilityMapper(resourcesProvider: ResourceProvider): DevicePoolLabelMapper {
        return DevicePoolLabelMapper(resourcesProvider)
    }

    fun provideAssetAvailabilityTimeLeftMapper(
        resourcesProvider: ResourceProvider
    ): AssetAvailabilityTimeLeftMapper {
        return AssetAvailabilityTimeLeftMapper(resourcesProvider)
    }

    fun provideAssetModelContentItemMapper(resourcesProvider: ResourceProvider): ContentItemMapper {
        return ContentItemMapper(resourcesProvider)
    }

    /**
     * PlayableItemMapper has no dependencies, and its instance is the input of
     * provideAssetModelPlayableItemsDictionaryMapper below.
     */
    fun provideAssetModelPlayableItemMapper() = PlayableItemMapper()

    fun provideAssetModelPlayableItemsDictionaryMapper(
        assetModelPlayableItemMapper: PlayableItemMapper
    ): AssetModelPlayableItemsDictionaryMapper {
        return AssetModelPlayableItemsDictionaryMapper(assetModelPlayableItemMapper)
    }

    fun provideAssetModelSeasonModelMapper(resourcesProvider: ResourceProvider): AssetModelSeasonModelMapper {
        return AssetModelSeasonModelMapper(resourcesProvider)
    }

    /**
     * The AssetTypeToContentTypeMapper type is the contentTypeMapper for both IxveTixMapper and
     * LivePreviewMapper.
     */
    fun provideContentTypeMapper() = AssetTypeToContentTypeMapper()

    /**
     * Takes the same IxveTixMapper type that provideVodPreviewMapper returns, so the model
     * mapper and the preview list map previews through one mapper type.
     */
    fun provideAssetModelMapper(
        assetModelSeasonModelMapper: AssetModelSeasonModelMapper,
        assetModelContentItemMapper: ContentItemMapper,
        assetModelPlayableItemsDictionaryMapper: AssetModelPlayableItemsDictionaryMapper,
        assetAvailabilityMapper: DevicePoolLabelMapper,
        assetAvailabilityTimeLeftMapper: AssetAvailabilityTimeLeftMapper,
        vodPreviewMapper: IxveTixMapper,
    ): AssetModelMapper {
        // All six mappers are forwarded unchanged, in the same order as the parameters.
        return AssetModelMapper(
            assetModelSeasonModelMapper,
            assetModelContentItemMapper,
            assetModelPlayableItemsDictionaryMapper,
            assetAvailabilityMapper,
            assetAvailabilityTimeLeftMapper,
            vodPreviewMapper,
        )
    }

    fun provideAdBannerMapper(): AdBannerMapper {
        return AdBannerMapper()
    }

    fun provideBalanceResponseMapper(): BalanceResponseMapper {
        return BalanceResponseMapper()
    }

    /**
     * The ContentInfo argument, here called promoOrderIdProvider, is the same type
     * ContentUnavailableErrorFactory takes, and both also need resources.
     */
    fun providePromoButtonMapper(
        promoOrderIdProvider: ContentInfo,
        resourcesProvider: ResourceProvider,
        userSessionState: UserSessionState,
        buttonLabelImageProvider: ButtonLabelImageProvider,
    ): ButtonLabelUiMapper {
        return ButtonLabelUiMapper(
            promoOrderIdProvider,
            resourcesProvider,
            userSessionState,
            buttonLabelImageProvider
        )
    }

    fun provideSectionMapperRegistry(): CompositeHandler {
        // Ten handlers, each built with no arguments, are passed in this order as one
        // List<DeepLinkHandler>. A handler left out of this list is not part of the composite.
        return CompositeHandler(
            listOf<DeepLinkHandler>(
                ConnectDeviceHandler(),
                ContentTypeHandler(),
                PackageHandler(),
                MyVideoHandler(),
                PackageDetailsHandler(),
                AccountCreateHandler(),
                AccountInfoHandler(),
                ActorPageHandler(),
                PromoCodeHandler(),
                GiveawaysHandler(),
            )
        )
    }

    /**
     * Builds a ContentAreaDataMapper with no dependencies.
     */
    fun provideOfferMapper() = ContentAreaDataMapper()

    /**
     * LegacyPosterTypeMapper and PosterTypeMapper below both take ProfileController, whereas
     * AppearanceTypePosterMapper takes ProfileFacade.
     */
    fun provideStyleConfigMapper(styleConfigProvider: ProfileController): LegacyPosterTypeMapper {
        return LegacyPosterTypeMapper(styleConfigProvider)
    }

    fun providePosterTypeMapper(styleProvider: ProfileController): PosterTypeMapper {
        return PosterTypeMapper(styleProvider)
    }

    /**
     * Whatever its name says, this returns a ContentUnavailableErrorFactory built from resources
     * and the ContentInfo dependency.
     */
    fun providePromoMapper(
        resourcesProvider: ResourceProvider,
        promoOrderIdProvider: ContentInfo
    ): ContentUnavailableErrorFactory {
        return ContentUnavailableErrorFactory(resourcesProvider, promoOrderIdProvider)
    }

    /**
     * Returns a PriceFormatter that depends only on resources.
     */
    fun provideProductMapper(resourcesProvider: ResourceProvider): PriceFormatter {
        return PriceFormatter(resourcesProvider)
    }

    /**
     * This and the next two providers return DownloadStateMapper, SourceMapper and ProgramMapper
     * in turn, each built with no arguments.
     */
    fun provideTimelineMapper(): DownloadStateMapper {
        return DownloadStateMapper()
    }

    fun provideSeasonMapper(): SourceMapper {
        return SourceMapper()
    }

    fun provideChannelItemMapper(): ProgramMapper {
        return ProgramMapper()
    }

    /**
     * Uses AppearanceTypePosterMapper, not the PosterTypeMapper given to IxveTixMapper, and
     * is the only provider here that also takes TestPurchaseConfig.
     */
    fun provideVodItemMapper(
        posterTypeMapper: AppearanceTypePosterMapper,
        contentTypeMapper: AssetTypeToContentTypeMapper,
        purchaseConfig: TestPurchaseConfig,
        userSessionState: UserSessionState,
        paymentLabelUiMapper: PaymentLabelUiMapper,
        purchaseStateResolver: PurchaseStateMapper,
    ): LivePreviewMapper {
        // Argument order again differs from the parameter order: TestPurchaseConfig sits between
        // the content type mapper and the purchase state mapper.
        return LivePreviewMapper(
            paymentLabelUiMapper,
            userSessionState,
            posterTypeMapper,
            contentTypeMapper,
            purchaseConfig,
            purchaseStateResolver
        )
    }

    fun provideProfilePosterTypeMapper(
        profileStyleProvider: ProfileFacade
    ): AppearanceTypePosterMapper {
        // Wraps ProfileFacade; the resulting AppearanceTypePosterMapper is the posterTypeMapper
        // that provideVodItemMapper requires.
        return AppearanceTypePosterMapper(profileStyleProvider)
    }

    /**
     * Builds an InfoBannerMapper with no arguments.
     */
    fun provideProgramInfoMapper(): InfoBannerMapper {
        return InfoBannerMapper()
    }
}
