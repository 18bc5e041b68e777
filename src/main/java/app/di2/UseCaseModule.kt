/*
 * Builds the app's use cases, loaders, mappers and session objects. Each provider method takes its
 * collaborators as parameters and passes them straight into one constructor call. UseCaseModule
 * has no fields, so it shares no state and caches nothing; whoever invokes these methods decides
 * how often an object is built and whether it is reused. Several providers consume what others
 * here return, which fixes an order of construction: for example UserSessionState feeds
 * AbHomeContentAreasConfigUseCase, which then feeds GetHomeAreaUseCase. Several providers declare
 * a return type named differently from the class they build, so callers see only the declared
 * type.
 */
package app.di2

import anonymousaccess.AnonymousPlayAvailableConfigProvider
import anonymousaccess.DownloadAssetStatusChecker
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import app.account.AccountIdHolder
import app.advertising.AdvertisingRepository
import app.api.PromotionApi
import app.ixvetix.IxveTixMapper
import app.assetstate.AssetInfoStateCache
import app.auth.AuthRepository
import app.auth3.CodeVerifier
import app.auth4.LoginInteractor
import app.auth4.PhoneNumberValidator
import app.banner.mobile.PromoBannerController
import app.billing.BillingRepository
import app.callback2.OrderIdHolder
import app.config.litemode.LiteModeRecommendationProvider
import app.config.remote.AppRemoteConfig
import com.ixdezo.android.domain.auth.AuthHolder
import app.content3.AssetRepository
import app.content3.LastLocationPoster
import app.contentarea.ContentAreaRepository
import app.contentarea.EventAreaRepository
import app.contenterror.ContentUnavailableErrorFactory
import app.download.motivate.MotivateToDownloadHost
import app.downloads.data.DownloadRepository
import app.downloads.data.LastLocationStore
import filter.ContentAreaFilterLoader
import filter.EnabledFilterLoader
import filter.FilterSource
import filter.FilterVariantLoader
import filter.PredefinedQuickFilterCache
import filter.SortingVariantCache
import app.live.AccessStateObserver
import app.live.CurrentProgramResolver
import app.livetv.channel.LiveChannelActions
import app.livetv.channel.LiveContentAreaRepository
import app.network2.ResponseProvider
import app.password.AdminPasswordInteractor
import app.password.PinCodeInteractor
import app.prefs.RatePreference
import app.prefs.UserPreferences
import app.profile.ProfileNicknameStream
import app.profile.model.UserProfileMapper
import app.profile2.StyleProfileController
import profile.ProfileFacade
import app.promo.PromoElementsSource
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import app.rate.ProfileStyleSource
import app.rate.RateProcessor
import app.rate.RateStateSerializer
import app.remote.VotingManager
import app.remote2.DataSourceProvider
import app.remote2.NetworkInfoHelper
import app.resources2.ResourceProvider
import session.UserSessionState
import app.session.impl.UserSessionStateImpl
import app.shorts.ShortsRepository
import app.state.AbHomeContentAreasConfigUseCase
import app.state.ContentAreasPositionResolver
import app.state.GetHomeAreaUseCase
import app.state.StateResolver
import app.subscription.order.SuggestionChecker
import app.subscription.order.SuggestionRepository
import app.subscription.purchase.BalanceFetcher
import app.subscription.purchase.OrderPurchaseUseCase
import app.subscription.purchase.PromoOrderSorter
import app.subscription.purchase.PurchasePasswordGate
import app.subscription.purchase.SubscriptionListBuilder
import app.user.profile.UserManager
import app.user.profile.UserSession
import voting.presenter.ObserveCurrentVotingUseCase
import voting.presenter.VotingPresenterImpl
import app.weblink.AssetWebLinkMapper
import app.weblink.WebLinkBuilder
import app.weblink.WebLinkResolver
import asset.mapping.AssetModelMapper
import asset.mapping.AssetModelPlayableItemsDictionaryMapper
import asset.mapping.ContentItemMapper
import asset.mapping.DevicePoolLabelMapper
import asset.mapping.PlayableItemMapper
import assetdetail.TrailerUrlLoader
import catalog.CatalogRepository
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler
import com.ixdezo.android_avocado.cache.AppCacheManager
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsLoader
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetAccessChecker
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetDetailDependencies
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetDetailUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetReactionUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetWatchHistory
import com.ixdezo.android_avocado.feature.assetdetail.useCases.InMemoryShowCaseStorage
import com.ixdezo.android_avocado.feature.assetdetail.useCases.LastLocationUploader
import com.ixdezo.android_avocado.feature.assetdetail.useCases.LiteModeConfigReader
import com.ixdezo.android_avocado.feature.assetdetail.useCases.PurchaseOrderCheckerUseCase
import com.ixdezo.android_avocado.feature.connect_device.usecase.ContentAvailabilityValidator
import com.ixdezo.android_avocado.feature.connect_device.usecase.VerifyCodeUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetFlowUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaGroupsUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaLoader
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.FilterGroupUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.FiltersConfigProvider
import com.ixdezo.android_avocado.feature.contentarea.usecase.SuggestedOrdersUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildDeletionUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildKidsModeUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildLookupUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildSessionUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildUpdateUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.PasswordCreationUseCaseImpl
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.PasswordSettingsUseCaseImpl
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileByIdUseCaseImpl
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileManagementUseCaseImpl
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCaseImpl
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.UserInfoUpdateUseCaseImpl
import com.ixdezo.android_avocado.feature.pinProtection.PinCodeResetter
import com.ixdezo.android_avocado.feature.pinProtection.PinCodeUseCase
import com.ixdezo.android_avocado.feature.pinProtection.PinProtectionChecker
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper
import com.ixdezo.android_avocado.feature.promocode.usecase.ActivatePromoCodeUseCase
import com.ixdezo.android_avocado.feature.rate.FeedbackSender
import com.ixdezo.android_avocado.feature.splash.CacheShortsUseCase
import com.ixdezo.android_avocado.feature.splash.KeepSessionUseCase
import com.ixdezo.android_avocado.feature.sport.event.SportEventLoader
import com.ixdezo.android_avocado.feature.sport.event.SportEventMapper
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionModelMapper
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import com.ixdezo.android_avocado.util.PromoThankYouPageMapper
import content.ContentInfo
import kotlinx.coroutines.CoroutineDispatcher
import oneplusone.feature.shared.advertising.use_case.GetAssetAdBannerUseCase
import tv.oneplusone.giveaways.domain.usecase.ClearGiveawayFeatureCachesUseCase

/**
 * None of these methods checks its arguments or catches anything a constructor throws. Any
 * validation or failure handling therefore lives in the constructed classes, and an exception from
 * a constructor propagates straight to the caller of the provider.
 */
class UseCaseModule {

    /**
     * The PromoOrderSorter argument is what providePromoSort returns, so a ContentInfo must be
     * available before this builder can be made. The arguments go to the constructor in the same
     * order as the parameter list.
     */
    fun providePromoSubscription(
        mapper: SubscriptionModelMapper,
        promoSortUseCase: PromoOrderSorter,
        mediaPlayerBannerManager: PromoBannerController,
        resourceProvider: ResourceProvider,
        userPrefs: UserPreferences
    ): SubscriptionListBuilder {
        return SubscriptionListBuilder(
            mapper,
            promoSortUseCase,
            mediaPlayerBannerManager,
            resourceProvider,
            userPrefs
        )
    }

    /**
     * This is the last step of a three-step chain: provideUserSessionState, then
     * provideAbHomeContentAreasConfig, then this method. The ralteNexRepository parameter is a
     * PromoElementsSource and goes to the constructor in third position.
     */
    fun provideHomeContentAreas(
        abHomeContentAreasConfigUseCase: AbHomeContentAreasConfigUseCase,
        contentAreaRepository: ContentAreaRepository,
        ralteNexRepository: PromoElementsSource,
        schedulerProvider: DataSourceProvider,
        profileConfigurationManager: StyleProfileController
    ): GetHomeAreaUseCase {
        return GetHomeAreaUseCase(
            abHomeContentAreasConfigUseCase,
            contentAreaRepository,
            ralteNexRepository,
            schedulerProvider,
            profileConfigurationManager
        )
    }

    /**
     * It takes the same AbHomeContentAreasConfigUseCase type as provideHomeContentAreas. If the
     * caller hands both the same instance, the position resolver and the home-area use case read
     * one configuration object.
     */
    fun provideAbHomeConfig(abHomeContentAreasConfigUseCase: AbHomeContentAreasConfigUseCase): ContentAreasPositionResolver {
        return ContentAreasPositionResolver(abHomeContentAreasConfigUseCase)
    }

    /**
     * This is one of several providers here whose only input is CatalogRepository; the others are
     * the four filter providers near the end of the class.
     */
    fun provideContentAreaFilterOptions(filterRepository: CatalogRepository): FilterGroupUseCase {
        return FilterGroupUseCase(filterRepository)
    }

    /**
     * It joins remote configuration with session state. The UserSessionState it needs is the
     * UserSessionStateImpl built by provideUserSessionState.
     */
    fun provideAbHomeContentAreasConfig(
        remoteConfig: AppRemoteConfig,
        userSessionState: UserSessionState
    ): AbHomeContentAreasConfigUseCase {
        return AbHomeContentAreasConfigUseCase(remoteConfig, userSessionState)
    }

    /**
     * The second argument is the FiltersConfigProvider that provideContentAreaConfig builds from
     * AppRemoteConfig. This loader therefore receives remote configuration wrapped in that reader
     * rather than as AppRemoteConfig itself.
     */
    fun provideContentAreaFilter(
        filterRepository: CatalogRepository,
        getContentAreaConfigUseCase: FiltersConfigProvider
    ): ContentAreaFilterLoader {
        return ContentAreaFilterLoader(filterRepository, getContentAreaConfigUseCase)
    }

    /**
     * It takes the same three collaborators that provideHomeContentAreas passes in first, second
     * and third position, but without the A/B config use case or the profile controller.
     */
    fun provideContentAreaPromo(
        contentAreaRepository: ContentAreaRepository,
        schedulerProvider: DataSourceProvider,
        ralteNexRepository: PromoElementsSource
    ): ContentAreaLoader {
        return ContentAreaLoader(contentAreaRepository, schedulerProvider, ralteNexRepository)
    }

    fun provideLiveEventContentAreas(
        contentAreaRepository: ContentAreaRepository,
        eventContentAreaRepository: EventAreaRepository,
        liveContentAreaRepository: LiveContentAreaRepository
    ): ContentAreaDataSourceProvider {
        // The constructor receives liveContentAreaRepository first, which is not the order of the
        // parameter list. The three arguments have distinct types, so passing them in a wrong
        // order would fail to compile rather than silently mix them up.
        return ContentAreaDataSourceProvider(
            liveContentAreaRepository,
            contentAreaRepository,
            eventContentAreaRepository
        )
    }

    /**
     * The parameter called contentAreaRepository is typed EventAreaRepository, not
     * ContentAreaRepository. The method name matches that type.
     */
    fun provideEventContentArea(
        contentAreaRepository: EventAreaRepository,
        schedulerProvider: DataSourceProvider
    ): ContentAreaGroupsUseCase {
        return ContentAreaGroupsUseCase(contentAreaRepository, schedulerProvider)
    }

    /**
     * Only provideSportEvent consumes the resulting SportEventMapper, which makes this a
     * prerequisite for provideSportEvent and, through it, for provideAssetDetailPage.
     */
    fun provideSportEventModelMapper(
        vodPreviewMapper: IxveTixMapper,
        assetAvailabilityMapper: DevicePoolLabelMapper,
        assetModelPlayableItemsDictionaryMapper: AssetModelPlayableItemsDictionaryMapper
    ): SportEventMapper {
        return SportEventMapper(
            vodPreviewMapper,
            assetAvailabilityMapper,
            assetModelPlayableItemsDictionaryMapper
        )
    }

    /**
     * This is one of five providers here whose only argument is AppRemoteConfig. The others build
     * LiteModeConfigReader, FiltersConfigProvider, DownloadAssetStatusChecker and
     * LiteModeRecommendationProvider.
     */
    fun provideRemoteConfigProvider(remoteConfigFacade: AppRemoteConfig): AnonymousPlayAvailableConfigProvider {
        return AnonymousPlayAvailableConfigProvider(remoteConfigFacade)
    }

    /**
     * It pairs the advertising repository with remote configuration. AppRemoteConfig is also
     * handed, together with other collaborators, to AbHomeContentAreasConfigUseCase and
     * VotingPresenterImpl.
     */
    fun provideAssetAdBanner(
        advertisingRepository: AdvertisingRepository,
        remoteConfig: AppRemoteConfig
    ): GetAssetAdBannerUseCase {
        return GetAssetAdBannerUseCase(advertisingRepository, remoteConfig)
    }

    /**
     * provideAssetDetailPage consumes the reader built here as its getAssetPageConfigUseCase
     * argument.
     */
    fun provideAssetPageConfig(remoteConfigFacade: AppRemoteConfig): LiteModeConfigReader {
        return LiteModeConfigReader(remoteConfigFacade)
    }

    fun provideContentAreaConfig(remoteConfigFacade: AppRemoteConfig): FiltersConfigProvider {
        return FiltersConfigProvider(remoteConfigFacade)
    }

    /**
     * Despite the provider's name, the object built here is a DownloadAssetStatusChecker.
     */
    fun provideRemoteConfigSettings(remoteConfig: AppRemoteConfig): DownloadAssetStatusChecker {
        return DownloadAssetStatusChecker(remoteConfig)
    }

    /**
     * provideAssetDetailPage consumes this checker. PinCodeInteractor is also the sole input of
     * providePinCode and providePinCodeVerify.
     */
    fun providePinCodeStatus(
        pinCodeRepository: PinCodeInteractor,
        authRepository: AuthRepository
    ): PinProtectionChecker {
        return PinProtectionChecker(pinCodeRepository, authRepository)
    }

    fun provideAppConfig(remoteConfigFacade: AppRemoteConfig): LiteModeRecommendationProvider {
        return LiteModeRecommendationProvider(remoteConfigFacade)
    }

    /**
     * It takes no arguments, so whatever this storage holds starts from its own constructor.
     * Screens share stored data only if the caller reuses one returned instance.
     */
    fun provideShowCaseProfile(): InMemoryShowCaseStorage {
        return InMemoryShowCaseStorage()
    }

    fun provideAssetDetails(
        assetsDb: AssetsDb,
        assetRepository: AssetRepository,
        repositories: ExternalRepositories
    ): AssetDetailsLoader {
        // assetRepository is passed before assetsDb, the reverse of the parameter list.
        // repositories.getRepositories() is called once here, so the loader keeps the value
        // returned at construction time.
        return AssetDetailsLoader(
            assetRepository, assetsDb,
            repositories.getRepositories()
        )
    }

    /**
     * It builds the resetter from PinCodeInteractor alone.
     */
    fun providePinCode(pinCodeRepository: PinCodeInteractor): PinCodeResetter {
        return PinCodeResetter(pinCodeRepository)
    }

    /**
     * The fourth parameter has type hj.a_2 and is passed through unchanged. The
     * RateStateSerializer normally comes from provideMenuAreaRateUsStateSerializer.
     */
    fun provideRateUs(
        ratePreference: RatePreference,
        rateNetworkHelper: FeedbackSender,
        menuAreaRateUsStateSerializer: RateStateSerializer,
        disposable: hj.a_2
    ): RateProcessor {
        return RateProcessor(ratePreference, rateNetworkHelper, menuAreaRateUsStateSerializer, disposable)
    }

    /**
     * It takes no arguments; the serializer depends on nothing else in this module.
     */
    fun provideMenuAreaRateUsStateSerializer(): RateStateSerializer {
        return RateStateSerializer()
    }

    /**
     * Although the method is named for offline assets, it builds AssetWatchHistory from AssetsDb
     * alone. The same AssetsDb type also feeds provideAssetDetails and
     * provideLastLocationUploader.
     */
    fun provideOfflineAssets(assetsDb: AssetsDb): AssetWatchHistory {
        return AssetWatchHistory(assetsDb)
    }

    /**
     * A caller asking for ChildKidsModeUseCase receives a PasswordSettingsUseCaseImpl, which needs
     * both the profile manager and the admin password interactor.
     */
    fun provideChildProfile(
        profileRepository: UserManager,
        userPasswordRepository: AdminPasswordInteractor
    ): ChildKidsModeUseCase {
        return PasswordSettingsUseCaseImpl(profileRepository, userPasswordRepository)
    }

    /**
     * A caller asking for ChildLookupUseCase receives a PasswordCreationUseCaseImpl built from the
     * same two collaborators as provideChildProfile.
     */
    fun provideChildPassword(
        profileRepository: UserManager,
        userPasswordRepository: AdminPasswordInteractor
    ): ChildLookupUseCase {
        return PasswordCreationUseCaseImpl(profileRepository, userPasswordRepository)
    }

    /**
     * A caller asking for ChildUpdateUseCase receives a UserInfoUpdateUseCaseImpl. It combines
     * UserManager with the UserSession passed as localCache.
     */
    fun provideProfileCache(
        profileRepository: UserManager,
        localCache: UserSession
    ): ChildUpdateUseCase {
        return UserInfoUpdateUseCaseImpl(profileRepository, localCache)
    }

    /**
     * The filter cache receives AuthRepository alongside the catalog.
     */
    fun provideAuthorizedFilter(
        filterRepository: CatalogRepository,
        authRepository: AuthRepository
    ): PredefinedQuickFilterCache {
        return PredefinedQuickFilterCache(filterRepository, authRepository)
    }

    /**
     * It takes no arguments, so the resolver depends on nothing else in this module.
     */
    fun provideHomeContentAreaDefaults(): StateResolver {
        return StateResolver()
    }

    /**
     * ProfileFacade is its only input.
     */
    fun provideProfileStyle(profileStyleProvider: ProfileFacade): ProfileStyleSource {
        return ProfileStyleSource(profileStyleProvider)
    }

    /**
     * A caller asking for ChildProfileUseCase receives a ProfileManagementUseCaseImpl.
     * provideChildProfileSetup consumes that object, so this provider must run first.
     */
    fun provideChildProfileSwitch(
        profileRepository: UserManager,
        oneSignal: OneSignalTriggerManager,
        userSessionState: UserSessionState
    ): ChildProfileUseCase {
        return ProfileManagementUseCaseImpl(
            profileRepository,
            oneSignal,
            userSessionState
        )
    }

    /**
     * The third argument is the ChildProfileUseCase from provideChildProfileSwitch.
     * ProfileNicknameStream therefore depends, through it, on UserSessionState as well.
     */
    fun provideChildProfileSetup(
        profileRepository: UserManager,
        profileConfigurationManager: StyleProfileController,
        childProfileCreationUseCase: ChildProfileUseCase
    ): ProfileNicknameStream {
        return ProfileNicknameStream(
            profileRepository,
            profileConfigurationManager,
            childProfileCreationUseCase
        )
    }

    /**
     * A caller asking for ChildDeletionUseCase receives a ProfileByIdUseCaseImpl built from
     * UserManager alone.
     */
    fun provideChildProfileList(profileRepository: UserManager): ChildDeletionUseCase {
        return ProfileByIdUseCaseImpl(profileRepository)
    }

    /**
     * The uploader receives both the network poster and the local AssetsDb.
     */
    fun provideLastLocationUploader(
        lastLocationRepository: LastLocationPoster,
        assetsDb: AssetsDb
    ): LastLocationUploader {
        return LastLocationUploader(lastLocationRepository, assetsDb)
    }

    /**
     * LiveChannelActions is its only input.
     */
    fun provideLive(liveRepository: LiveChannelActions): CurrentProgramResolver {
        return CurrentProgramResolver(liveRepository)
    }

    /**
     * It combines the order id holder, billing and purchase resolution; the arguments keep
     * parameter order.
     */
    fun providePurchaseOrderChecker(
        orderIdHolder: OrderIdHolder,
        billingRepository: BillingRepository,
        purchaseResolver: PurchaseResolver
    ): PurchaseOrderCheckerUseCase {
        return PurchaseOrderCheckerUseCase(orderIdHolder, billingRepository, purchaseResolver)
    }

    /**
     * providePromoSubscriptionOrderHelper consumes the fetcher built here as its balanceUseCase
     * argument.
     */
    fun provideBalance(billingRepository: BillingRepository): BalanceFetcher {
        return BalanceFetcher(billingRepository)
    }

    /**
     * ContentInfo is its only input. The same type also goes to
     * providePromoSubscriptionOrderHelper, provideProductOrder and
     * providePurchaseSubscriptionInteractor.
     */
    fun providePromoSort(promoOrderIdProvider: ContentInfo): PromoOrderSorter {
        return PromoOrderSorter(promoOrderIdProvider)
    }

    /**
     * Three of the nine collaborators come from this module: BalanceFetcher, OrderPurchaseUseCase
     * and the ContentInfo-based sorting chain's ContentInfo. Building this handler therefore first
     * requires providePurchasePasswordRequirement and providePurchaseSubscriptionInteractor.
     */
    fun providePromoSubscriptionOrderHelper(
        purchaseResolver: PurchaseResolver,
        analyticsManager: AnalyticsManager,
        balanceUseCase: BalanceFetcher,
        promoBannersManager: PromoBannersManager,
        promoOrderIdProvider: ContentInfo,
        orderSuggestionRepository: SuggestionChecker,
        promoThankYouPageDataBuilder: PromoThankYouPageMapper,
        purchaseSubscriptionInteractor: OrderPurchaseUseCase,
        contentErrorMapper: ContentUnavailableErrorFactory
    ): PromoBannerPurchaseHandler {
        return PromoBannerPurchaseHandler(
            purchaseResolver, analyticsManager, balanceUseCase,
            promoBannersManager, promoOrderIdProvider, orderSuggestionRepository,
            promoThankYouPageDataBuilder, purchaseSubscriptionInteractor,
            contentErrorMapper
        )
    }

    /**
     * The parameter called productRepository is a SuggestionChecker. The constructor receives the
     * three arguments in parameter order.
     */
    fun provideProductOrder(
        productRepository: SuggestionChecker,
        promoOrderIdProvider: ContentInfo, userSessionState: UserSessionState
    ): SuggestedOrdersUseCase {
        return SuggestedOrdersUseCase(productRepository, promoOrderIdProvider, userSessionState)
    }

    /**
     * The PromoBannerPurchaseHandler it needs comes from providePromoSubscriptionOrderHelper. That
     * makes this the final step of the purchase chain: PurchasePasswordGate, then
     * OrderPurchaseUseCase, then PromoBannerPurchaseHandler, then this handler.
     */
    fun providePromoSubscriptionBindHandler(
        schedulerProvider: DataSourceProvider,
        purchaseResolver: PurchaseResolver,
        analyticsManager: AnalyticsManager,
        promoBannersManager: PromoBannersManager,
        subscriptionOrderHelper: PromoBannerPurchaseHandler
    ): PromoSubscriptionBindHandler {
        return PromoSubscriptionBindHandler(
            schedulerProvider,
            purchaseResolver,
            analyticsManager,
            promoBannersManager,
            subscriptionOrderHelper
        )
    }

    /**
     * provideAssetDetailPage consumes the resulting AssetDetailUseCase as
     * offlineAssetDetailsUseCase. It takes the download repository and LastLocationStore rather
     * than AssetRepository.
     */
    fun provideOfflineAssetDetails(
        downloadRepository: DownloadRepository,
        offlineAssetRepository: LastLocationStore,
        resourceProvider: ResourceProvider,
        assetUiModelMapper: AssetModelMapper,
        contentItemMapper: ContentItemMapper,
        playableItemMapper: PlayableItemMapper
    ): AssetDetailUseCase {
        return AssetDetailUseCase(
            downloadRepository, offlineAssetRepository, resourceProvider,
            assetUiModelMapper, contentItemMapper, playableItemMapper
        )
    }

    /**
     * It receives AssetModelMapper, the same mapper type that provideOfflineAssetDetails and
     * provideAssetDetailPage receive.
     */
    fun provideAssetDetailsUi(
        assetRepository: AssetRepository,
        assetUiModelMapper: AssetModelMapper
    ): AssetDetailDependencies {
        return AssetDetailDependencies(assetRepository, assetUiModelMapper)
    }

    /**
     * It adds DownloadRepository and ResourceProvider to the content-area repository and
     * DataSourceProvider.
     */
    fun provideContentAreaDownloads(
        contentAreaRepository: ContentAreaRepository,
        schedulerProvider: DataSourceProvider,
        downloadsRepository: DownloadRepository,
        resourcesProvider: ResourceProvider
    ): ContentAreaUseCase {
        return ContentAreaUseCase(contentAreaRepository, schedulerProvider, downloadsRepository, resourcesProvider)
    }

    /**
     * The second argument is the SportEventMapper from provideSportEventModelMapper, so building
     * this loader also needs three mappers.
     */
    fun provideSportEvent(
        assetRepository: AssetRepository,
        eventModelMapper: SportEventMapper
    ): SportEventLoader {
        return SportEventLoader(assetRepository, eventModelMapper)
    }

    /**
     * The resolver receives the repository, the mapper and the builder in parameter order.
     */
    fun provideAssetWebLink(
        assetRepository: AssetRepository,
        assetWebLinkMapper: AssetWebLinkMapper,
        webLinkBuilder: WebLinkBuilder
    ): WebLinkResolver {
        return WebLinkResolver(assetRepository, assetWebLinkMapper, webLinkBuilder)
    }

    /**
     * Despite the provider's name, the object built here is an AccessStateObserver that receives
     * UserManager alone.
     */
    fun provideLiveProfile(profileRepository: UserManager): AccessStateObserver {
        return AccessStateObserver(profileRepository)
    }

    /**
     * A caller asking for ChildSessionUseCase receives a ProfileSwitchUseCaseImpl with twelve
     * collaborators. The KeepSessionUseCase comes from provideKeepActiveSession.
     */
    fun provideProfileSwitch(
        authRepository: AuthRepository,
        appPreferencesRepository: MotivateToDownloadHost,
        profileRepository: UserManager,
        profileManager: StyleProfileController,
        profileMapper: UserProfileMapper,
        accountIdHolder: AccountIdHolder,
        analyticsManager: AnalyticsManager,
        appCacheManager: AppCacheManager,
        keepActiveSessionUseCase: KeepSessionUseCase,
        oneSignal: OneSignalTriggerManager,
        promoBannersManager: PromoBannersManager,
        clearGiveawayFeatureCachesUseCase: ClearGiveawayFeatureCachesUseCase
    ): ChildSessionUseCase {
        // promoBannersManager is passed before oneSignal, the reverse of the parameter list. Their
        // types differ, so a mistaken order fails to compile.
        return ProfileSwitchUseCaseImpl(
            authRepository,
            appPreferencesRepository,
            profileRepository,
            profileManager,
            profileMapper,
            accountIdHolder,
            analyticsManager,
            appCacheManager,
            keepActiveSessionUseCase,
            promoBannersManager,
            oneSignal,
            clearGiveawayFeatureCachesUseCase
        )
    }

    /**
     * ShortsRepository is its only input.
     */
    fun provideCacheShorts(shortsRepository: ShortsRepository): CacheShortsUseCase {
        return CacheShortsUseCase(shortsRepository)
    }

    /**
     * A caller asking for UserSessionState receives a UserSessionStateImpl. Five other providers
     * here take UserSessionState: provideAbHomeContentAreasConfig, provideChildProfileSwitch,
     * provideProductOrder, providePurchaseSubscriptionInteractor and provideNetworkAwareAsset.
     */
    fun provideUserSessionState(
        authRepository: AuthRepository,
        profileRepository: UserManager,
        freeAccessFeatureProvider: FreeAccessFeatureProvider,
        userProfileTypeConfigurationManager: StyleProfileController
    ): UserSessionState {
        return UserSessionStateImpl(
            authRepository, profileRepository, freeAccessFeatureProvider,
            userProfileTypeConfigurationManager
        )
    }

    /**
     * providePurchaseSubscriptionInteractor consumes the resulting gate, so this provider must run
     * before it.
     */
    fun providePurchasePasswordRequirement(
        profileRepository: UserManager,
        userPasswordRepository: AdminPasswordInteractor,
        profileTypeConfigurationManager: StyleProfileController
    ): PurchasePasswordGate {
        return PurchasePasswordGate(profileRepository, userPasswordRepository, profileTypeConfigurationManager)
    }

    /**
     * It needs the PurchasePasswordGate from providePurchasePasswordRequirement and the
     * UserSessionState from provideUserSessionState. Its result feeds
     * providePromoSubscriptionOrderHelper.
     */
    fun providePurchaseSubscriptionInteractor(
        orderRepository: SuggestionRepository,
        promoCampaignApi: PromotionApi,
        promoBannersManager: PromoBannersManager,
        promoOrderIdProvider: ContentInfo,
        profileTypeManager: StyleProfileController,
        analyticsManager: AnalyticsManager,
        purchasePasswordRequirementUseCase: PurchasePasswordGate,
        userSessionState: UserSessionState
    ): OrderPurchaseUseCase {
        return OrderPurchaseUseCase(
            orderRepository,
            promoCampaignApi,
            promoBannersManager,
            promoOrderIdProvider,
            profileTypeManager,
            analyticsManager,
            purchasePasswordRequirementUseCase,
            userSessionState
        )
    }

    /**
     * provideProfileSwitch consumes the resulting KeepSessionUseCase.
     */
    fun provideKeepActiveSession(
        authRepository: AuthRepository,
        authHolder: AuthHolder
    ): KeepSessionUseCase {
        return KeepSessionUseCase(authRepository, authHolder)
    }

    /**
     * Despite the provider's name, the object built here is a PhoneNumberValidator that receives
     * ResourceProvider alone.
     */
    fun provideResourceMessages(resourcesProvider: ResourceProvider): PhoneNumberValidator {
        return PhoneNumberValidator(resourcesProvider)
    }

    /**
     * Despite the name provideLogout, the object built here is a LoginInteractor with five
     * collaborators passed in parameter order.
     */
    fun provideLogout(
        authRepository: AuthRepository,
        analyticsManager: AnalyticsManager,
        accountIdHolder: AccountIdHolder,
        oneSignal: OneSignalTriggerManager,
        profileConfigurationManager: StyleProfileController
    ): LoginInteractor {
        return LoginInteractor(
            authRepository, analyticsManager, accountIdHolder, oneSignal,
            profileConfigurationManager
        )
    }

    /**
     * The whole MutableSet of validators goes to the constructor. This provider neither copies nor
     * filters it, so an empty set reaches VerifyCodeUseCase as is.
     */
    fun provideVerifyCode(connectDeviceMobileRepository: CodeVerifier, providers: MutableSet<ContentAvailabilityValidator>): VerifyCodeUseCase {
        return VerifyCodeUseCase(connectDeviceMobileRepository, providers)
    }

    /**
     * A caller asking for ObserveCurrentVotingUseCase receives a VotingPresenterImpl.
     */
    fun provideVoting(
        votingManager: VotingManager,
        profileManager: StyleProfileController,
        remoteConfig: AppRemoteConfig
    ): ObserveCurrentVotingUseCase {
        return VotingPresenterImpl(votingManager, profileManager, remoteConfig)
    }

    /**
     * Four consecutive providers build different filter readers from CatalogRepository alone. The
     * method names do not line up with the classes (provideFilterSort returns FilterSource,
     * provideFilterSearch returns SortingVariantCache), so go by return type.
     */
    fun provideFilter(filterRepository: CatalogRepository): FilterVariantLoader {
        return FilterVariantLoader(filterRepository)
    }

    fun provideFilterDetails(filterRepository: CatalogRepository): EnabledFilterLoader {
        return EnabledFilterLoader(filterRepository)
    }

    fun provideFilterSort(filterRepository: CatalogRepository): FilterSource {
        return FilterSource(filterRepository)
    }

    fun provideFilterSearch(filterRepository: CatalogRepository): SortingVariantCache {
        return SortingVariantCache(filterRepository)
    }

    /**
     * Despite the provider's name, the object built here is an AssetReactionUseCase that receives
     * AssetRepository alone.
     */
    fun provideAssetAvailability(assetRepository: AssetRepository): AssetReactionUseCase {
        return AssetReactionUseCase(assetRepository)
    }

    /**
     * Despite the provider's name, the object built here is a TrailerUrlLoader that receives
     * AssetRepository and DataSourceProvider.
     */
    fun provideAssetLoad(
        assetRepository: AssetRepository,
        schedulerProvider: DataSourceProvider
    ): TrailerUrlLoader {
        return TrailerUrlLoader(assetRepository, schedulerProvider)
    }

    /**
     * ContentAreaRepository is its only input.
     */
    fun provideContentArea(contentAreaRepository: ContentAreaRepository): AssetContentAreaUseCase {
        return AssetContentAreaUseCase(contentAreaRepository)
    }

    /**
     * It takes the same four parameters, in the same order, as provideContentAreaCombined, but
     * builds AssetFlowUseCase instead of AssetsPagingUseCase.
     */
    fun provideContentAreaFiltered(
        liveAreaRepository: LiveContentAreaRepository,
        contentAreaRepository: ContentAreaRepository,
        eventContentAreaRepository: EventAreaRepository,
        filterRepository: CatalogRepository
    ): AssetFlowUseCase {
        return AssetFlowUseCase(liveAreaRepository, contentAreaRepository, eventContentAreaRepository, filterRepository)
    }

    /**
     * It uses only the plain and event content-area repositories, without live areas or the
     * catalog.
     */
    fun provideContentAreaEvents(
        contentAreaRepository: ContentAreaRepository,
        eventContentAreaRepository: EventAreaRepository
    ): ContentGroupAssetsUseCase {
        return ContentGroupAssetsUseCase(contentAreaRepository, eventContentAreaRepository)
    }

    /**
     * It mirrors provideContentAreaFiltered argument for argument; only the constructed class
     * differs.
     */
    fun provideContentAreaCombined(
        liveAreaRepository: LiveContentAreaRepository,
        contentAreaRepository: ContentAreaRepository,
        eventContentAreaRepository: EventAreaRepository,
        filterRepository: CatalogRepository
    ): AssetsPagingUseCase {
        return AssetsPagingUseCase(
            liveAreaRepository,
            contentAreaRepository,
            eventContentAreaRepository,
            filterRepository
        )
    }

    /**
     * It takes the same PinCodeInteractor type as providePinCodeStatus and providePinCode.
     */
    fun providePinCodeVerify(pinCodeRepository: PinCodeInteractor): PinCodeUseCase {
        return PinCodeUseCase(pinCodeRepository)
    }

    /**
     * Five of its ten arguments come from this module: AssetDetailsLoader, SportEventLoader,
     * AssetDetailUseCase, PinProtectionChecker and LiteModeConfigReader. This cache is therefore
     * the last object built on the asset-detail path.
     */
    fun provideAssetDetailPage(
        assetDetailsUseCase: AssetDetailsLoader,
        eventInfoUseCase: SportEventLoader,
        offlineAssetDetailsUseCase: AssetDetailUseCase,
        pinCodeStatusUseCase: PinProtectionChecker,
        assetRepository: AssetRepository,
        contentItemMapper: ContentItemMapper,
        playableItemMapper: PlayableItemMapper,
        assetAvailabilityMapper: DevicePoolLabelMapper,
        assetUiModelMapper: AssetModelMapper,
        getAssetPageConfigUseCase: LiteModeConfigReader
    ): AssetInfoStateCache {
        return AssetInfoStateCache(
            assetDetailsUseCase,
            eventInfoUseCase,
            offlineAssetDetailsUseCase,
            pinCodeStatusUseCase,
            assetRepository,
            contentItemMapper,
            playableItemMapper,
            assetAvailabilityMapper,
            assetUiModelMapper,
            getAssetPageConfigUseCase
        )
    }

    /**
     * It combines session state with network information; the UserSessionState comes from
     * provideUserSessionState.
     */
    fun provideNetworkAwareAsset(
        userSessionState: UserSessionState,
        networkChecker: NetworkInfoHelper
    ): AssetAccessChecker {
        return AssetAccessChecker(userSessionState, networkChecker)
    }

    /**
     * The dispatcher is supplied by the caller rather than chosen here, so which threads
     * ActivatePromoCodeUseCase uses depends on the argument passed as ioDispatcher.
     */
    fun provideActivatePromoCode(
        promo: ResponseProvider,
        promoUiMapper: PromoUiMapper,
        ioDispatcher: CoroutineDispatcher
    ): ActivatePromoCodeUseCase {
        return ActivatePromoCodeUseCase(promo, promoUiMapper, ioDispatcher)
    }
}
