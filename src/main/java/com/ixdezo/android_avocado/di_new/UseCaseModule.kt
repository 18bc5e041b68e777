/*
 * Supplies Hilt with factory methods for use cases, interactors, mappers and state holders, so
 * that consumers can inject them by type across the singleton component. Dagger reads each
 * provider's parameters as requests for other bindings and resolves them from elsewhere in the
 * graph or from sibling providers in this class. It then calls the method, and the order in which
 * the methods are declared plays no part. Several results here feed other providers in the same
 * class: the session state, the event info use case and the pin code status use case, for example,
 * all end up in the two asset info state holders. No provider carries a scope annotation, so every
 * injection point receives a freshly constructed object and this module shares no instance.
 */
package com.ixdezo.android_avocado.di_new

import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.network.NetworkChecker
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.storage.AuthPrefs
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.network.PromoCampaignApi
import com.ixdezo.android.domain.preference.UserPreference
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android.domain.repository.AppPreferencesRepository
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android.domain.repository.asset.LastLocationRepository
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.repository.billing.BillingRepository
import com.ixdezo.android.domain.repository.castcrew.CastCrewRepository
import com.ixdezo.android.domain.repository.connect_device.ConnectDeviceMobileRepository
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.content.EventAreaRepository
import com.ixdezo.android.domain.repository.filter.FilterRepository
import com.ixdezo.android.domain.repository.live.LiveAreaRepository
import com.ixdezo.android.domain.repository.live.LiveRepository
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android.domain.repository.promocode.PromoCodeRepository
import com.ixdezo.android.domain.repository.raltenex.RalteNexRepository
import com.ixdezo.android.domain.repository.subscription.OrderRepository
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository
import com.ixdezo.android.voting.VotingManager
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler
import com.ixdezo.android_avocado.cache.AppCacheManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.downloads.DownloadRepository
import com.ixdezo.android_avocado.downloads.OfflineAssetRepository
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemsDictionaryMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetUiModelMapper
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.UserSessionState
import com.ixdezo.android_avocado.feature.assetdetail.trailer.GetUrlTrailerUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateHolderStore
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateManager
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetLikeUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetPlayFlowCheckPolicyUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.ChangeWatchStateUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.LastLocationUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.OfflineAssetDetailsUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.PurchaseOrderCheckerUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.SeriesNextToPlayUseCase
import com.ixdezo.android_avocado.feature.auth.usecase.AuthSuggestionsUseCase
import com.ixdezo.android_avocado.feature.auth.usecase.AuthUseCase
import com.ixdezo.android_avocado.feature.auth.usecase.ValidateUkrPhoneUseCase
import com.ixdezo.android_avocado.feature.connect_device.usecase.VerifyCodeUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetMetaDataUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupSourceFactoryUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.EventAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.GetAssetRelatedProductUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.HomeAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.MyVideoUseCase
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper
import com.ixdezo.android_avocado.feature.crew.model.CrewMemberMapper
import com.ixdezo.android_avocado.feature.crew.useCase.CrewInfoUseCase
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.filter.usecase.AllFiltersUseCase
import com.ixdezo.android_avocado.feature.filter.usecase.ContentAreaFiltersUseCase
import com.ixdezo.android_avocado.feature.filter.usecase.PredefineQuickFilterUseCase
import com.ixdezo.android_avocado.feature.filter.usecase.ReloadFiltersUseCase
import com.ixdezo.android_avocado.feature.filter.usecase.SortingUseCase
import com.ixdezo.android_avocado.feature.filter.usecase.UpdateActiveFiltersUseCase
import com.ixdezo.android_avocado.feature.live.usecase.NextProgramUseCase
import com.ixdezo.android_avocado.feature.live.usecase.SwipeHelpUseCase
import com.ixdezo.android_avocado.feature.main.useCases.ShowGreetingMessageUseCase
import com.ixdezo.android_avocado.feature.main.web.AssetWebLinkMapper
import com.ixdezo.android_avocado.feature.main.web.MakeWebLinkUseCase
import com.ixdezo.android_avocado.feature.main.web.WebLinkBuilder
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileCreationUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileCreationUseCaseImpl
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileDeleteUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileDeleteUseCaseImpl
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileEditPasswordUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileEditPasswordUseCaseImpl
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileEditPersonalInfoUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileEditPersonalInfoUseCaseImpl
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileEditPasswordSettingsUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileEditPasswordSettingsUseCaseImpl
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileInfoUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileInfoUseCaseImpl
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCaseImpl
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper
import com.ixdezo.android_avocado.feature.menu.usecase.MenuUseCase
import com.ixdezo.android_avocado.feature.payment.OrderPrefs
import com.ixdezo.android_avocado.feature.pinProtection.PinCodeStatusUseCase
import com.ixdezo.android_avocado.feature.pinProtection.ResetPinCodeStatusUseCase
import com.ixdezo.android_avocado.feature.pinProtection.ValidatePinCodeUseCase
import com.ixdezo.android_avocado.feature.promocode.usecase.ActivatePromoCodeUseCase
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase
import com.ixdezo.android_avocado.feature.sport.event.EventInfoUseCase
import com.ixdezo.android_avocado.feature.sport.event.EventModelMapper
import com.ixdezo.android_avocado.feature.subscription.external.banner.MediaPlayerBannerManager
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionMapper
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase
import com.ixdezo.android_avocado.feature.subscription.useCase.GetSubscriptionListInteractor
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchasePasswordRequirementUseCase
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchaseSubscriptionInteractor
import com.ixdezo.android_avocado.feature.subscription.useCase.SortPromoBannersUseCase
import com.ixdezo.android_avocado.feature.voting.AccountIdHolder
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCaseImpl
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import com.ixdezo.android_avocado.util.PromoThankYouPageDataBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installing into SingletonComponent makes these bindings visible to the application component and
 * the components below it. Because the methods have no scope annotation, that does not turn the
 * objects into singletons. Dagger rejects a second binding for any type returned here at compile
 * time, so a provider moved to another module must be removed from this one.
 */
@InstallIn(SingletonComponent::class)
@Module
class UseCaseModule {

    /**
     * Builds the content group source factory from the three area repositories. Dagger matches
     * parameters by type, so the order listed here is free. The constructor call below must follow
     * the constructor's own order, not this parameter order.
     */
    @Provides
    fun provideContentGroupSourceFactoryUseCase(
        contentAreaRepository: ContentAreaRepository,
        eventContentAreaRepository: EventAreaRepository,
        liveContentAreaRepository: LiveAreaRepository
    ): ContentGroupSourceFactoryUseCase {
        // The live area repository is passed first even though it is the last parameter of the
        // provider.
        return ContentGroupSourceFactoryUseCase(
            liveContentAreaRepository,
            contentAreaRepository,
            eventContentAreaRepository
        )
    }

    /**
     * Pairs the cast and crew repository with the crew member mapper. Neither is provided in this
     * class, so Dagger must find both elsewhere in the graph.
     */
    @Provides
    fun provideCrewInfoUseCase(
        crewRepository: CastCrewRepository,
        crewMapper: CrewMemberMapper
    ): CrewInfoUseCase {
        return CrewInfoUseCase(
            crewRepository,
            crewMapper
        )
    }

    /**
     * The parameter is named contentAreaRepository, but its type is EventAreaRepository, and the
     * type is what Dagger matches. The scheduler provider is handed in rather than created here.
     */
    @Provides
    fun provideEventAreaUseCase(
        contentAreaRepository: EventAreaRepository,
        schedulerProvider: CoreSchedulerProvider
    ): EventAreaUseCase {
        return EventAreaUseCase(contentAreaRepository, schedulerProvider)
    }

    /**
     * Feeds provideEventInfoUseCase below. Since the binding is unscoped, each EventInfoUseCase
     * gets its own EventModelMapper built from the three injected mappers.
     */
    @Provides
    fun provideEventModelMapper(
        vodPreviewMapper: VodPreviewMapper,
        assetAvailabilityMapper: AssetAvailabilityMapper,
        assetModelPlayableItemsDictionaryMapper: AssetModelPlayableItemsDictionaryMapper
    ): EventModelMapper {
        return EventModelMapper(
            vodPreviewMapper,
            assetAvailabilityMapper,
            assetModelPlayableItemsDictionaryMapper
        )
    }

    /**
     * Built from the profile and auth repositories. The result is injected into both asset info
     * state holders further down, and each of them gets a separate instance.
     */
    @Provides
    fun providePinCodeStatusUseCase(
        profileRepository: ProfileRepository,
        authRepository: AuthRepository
    ): PinCodeStatusUseCase {
        return PinCodeStatusUseCase(profileRepository, authRepository)
    }

    /**
     * SortPromoBannersUseCase comes from provideSortPromoBannersUseCase in this class. Through it,
     * this interactor also depends on PromoOrderIdProvider. The arguments go to the constructor in
     * the same order they are declared.
     */
    @Provides
    fun provideGetSubscriptionListInteractor(
        mapper: SubscriptionMapper,
        promoSortUseCase: SortPromoBannersUseCase,
        mediaPlayerBannerManager: MediaPlayerBannerManager,
        resourceProvider: ResourcesProvider,
        userPrefs: UserPreference
    ): GetSubscriptionListInteractor {
        return GetSubscriptionListInteractor(
            mapper,
            promoSortUseCase,
            mediaPlayerBannerManager,
            resourceProvider,
            userPrefs
        )
    }

    /**
     * Combines the content area repository with the RalteNex repository and the profile type
     * configuration manager, plus the shared scheduler provider, passed in declaration order.
     */
    @Provides
    fun provideHomeAreaUseCase(
        contentAreaRepository: ContentAreaRepository,
        ralteNexRepository: RalteNexRepository,
        schedulerProvider: CoreSchedulerProvider,
        profileConfigurationManager: UserProfileTypeConfigurationManager
    ): HomeAreaUseCase {
        return HomeAreaUseCase(
            contentAreaRepository,
            ralteNexRepository,
            schedulerProvider,
            profileConfigurationManager
        )
    }

    /**
     * Built from the auth repository and the auth holder. Besides direct injection, this binding
     * is consumed by provideProfileSwitchUseCase, which receives its own new instance.
     */
    @Provides
    fun provideKeepActiveSessionUseCase(
        authRepository: AuthRepository,
        authHolder: AuthHolder
    ): KeepActiveSessionUseCase {
        return KeepActiveSessionUseCase(authRepository, authHolder)
    }

    /**
     * Takes the last location repository together with AssetsDb. The same AssetsDb type is also
     * injected into the asset details and watch state use cases.
     */
    @Provides
    fun provideLastLocationUseCase(
        lastLocationRepository: LastLocationRepository,
        assetsDb: AssetsDb
    ): LastLocationUseCase {
        return LastLocationUseCase(lastLocationRepository, assetsDb)
    }

    /**
     * The order suggestion repository arrives under the name productRepository. It is passed with
     * the promo order id provider, the profile repository and user preferences in the same order
     * they are declared.
     */
    @Provides
    fun provideGetAssetRelatedProductUseCase(
        productRepository: OrderSuggestionRepository,
        promoOrderIdProvider: PromoOrderIdProvider,
        profileRepository: ProfileRepository,
        userPrefs: UserPreference
    ): GetAssetRelatedProductUseCase {
        return GetAssetRelatedProductUseCase(
            productRepository,
            promoOrderIdProvider,
            profileRepository,
            userPrefs
        )
    }

    /**
     * Web link creation needs the asset repository, an asset web link mapper and the link builder.
     * None of these three is provided in this class.
     */
    @Provides
    fun provideMakeWebLinkUseCase(
        assetRepository: AssetRepository,
        assetWebLinkMapper: AssetWebLinkMapper,
        webLinkBuilder: WebLinkBuilder
    ): MakeWebLinkUseCase {
        return MakeWebLinkUseCase(assetRepository, assetWebLinkMapper, webLinkBuilder)
    }

    /**
     * The only dependency is the profile style provider, which provideUserSessionState also
     * receives.
     */
    @Provides
    fun provideMenuUseCase(
        profileStyleProvider: ProfileStyleProvider
    ): MenuUseCase {
        return MenuUseCase(profileStyleProvider)
    }

    /**
     * Combines the content area repository and the scheduler provider with the download repository
     * and resources. The constructor call keeps the declaration order.
     */
    @Provides
    fun provideMyVideoUseCase(
        contentAreaRepository: ContentAreaRepository,
        schedulerProvider: CoreSchedulerProvider,
        downloadsRepository: DownloadRepository,
        resourcesProvider: ResourcesProvider
    ): MyVideoUseCase {
        return MyVideoUseCase(contentAreaRepository, schedulerProvider, downloadsRepository, resourcesProvider)
    }

    /**
     * Depends solely on the live repository.
     */
    @Provides
    fun provideNextProgramUseCase(
        liveRepository: LiveRepository
    ): NextProgramUseCase {
        return NextProgramUseCase(liveRepository)
    }

    /**
     * The return type is the ObserveCurrentVotingUseCase interface, while the object built is
     * ObserveCurrentVotingUseCaseImpl. Consumers must therefore inject the interface; a request
     * for the Impl type is not satisfied by this provider.
     */
    @Provides
    fun provideObserveCurrentVotingUseCase(
        votingManager: VotingManager,
        profileManager: UserProfileTypeConfigurationManager
    ): ObserveCurrentVotingUseCase {
        return ObserveCurrentVotingUseCaseImpl(votingManager,profileManager)
    }

    /**
     * Takes seven dependencies, including the three asset mappers that are also passed to the
     * state holders. The use case built here is itself injected into both asset info state holders
     * below.
     */
    @Provides
    fun provideOfflineAssetDetailsUseCase(
        downloadRepository: DownloadRepository,
        authProvider: AuthProvider,
        offlineAssetRepository: OfflineAssetRepository,
        resourceProvider: ResourcesProvider,
        assetUiModelMapper: AssetUiModelMapper,
        contentItemMapper: AssetModelContentItemMapper,
        playableItemMapper: AssetModelPlayableItemMapper,
    ): OfflineAssetDetailsUseCase {
        return OfflineAssetDetailsUseCase(
            downloadRepository,
            authProvider,
            offlineAssetRepository,
            resourceProvider,
            assetUiModelMapper,
            contentItemMapper,
            playableItemMapper
        )
    }

    /**
     * Predefined quick filters draw on both the filter repository and the auth repository.
     */
    @Provides
    fun providePredefineQuickFilterUseCase(
        filterRepository: FilterRepository,
        authRepository: AuthRepository
    ): PredefineQuickFilterUseCase {
        return PredefineQuickFilterUseCase(filterRepository, authRepository)
    }

    /**
     * Binds an interface to its implementation: consumers ask for
     * ProfileEditPasswordSettingsUseCase and receive a new ProfileEditPasswordSettingsUseCaseImpl.
     */
    @Provides
    fun provideProfileEditPasswordSettingsUseCase(
        profileRepository: ProfileRepository
    ): ProfileEditPasswordSettingsUseCase {
        return ProfileEditPasswordSettingsUseCaseImpl(profileRepository)
    }

    /**
     * Binds an interface to its implementation: consumers ask for ProfileInfoUseCase and receive a
     * new ProfileInfoUseCaseImpl built on the profile repository.
     */
    @Provides
    fun provideProfileInfoUseCase(
        profileRepository: ProfileRepository
    ): ProfileInfoUseCase {
        return ProfileInfoUseCaseImpl(profileRepository)
    }

    /**
     * Has the most inputs of any provider here, eleven, including KeepActiveSessionUseCase from
     * this class. The declared type is the interface, so only ProfileSwitchUseCase can be injected
     * through this binding.
     */
    @Provides
    fun provideProfileSwitchUseCase(
        authRepository: AuthRepository,
        appPreferencesRepository: AppPreferencesRepository,
        profileRepository: ProfileRepository,
        profileManager: UserProfileTypeConfigurationManager,
        profileMapper: ProfileMapper,
        accountIdHolder: AccountIdHolder,
        analyticsManager: AnalyticsManager,
        appCacheManager: AppCacheManager,
        keepActiveSessionUseCase: KeepActiveSessionUseCase,
        oneSignal: OneSignalTriggerManager,
        promoBannersManager: PromoBannersManager
    ): ProfileSwitchUseCase {
        // The last two arguments are swapped relative to the parameter list: promoBannersManager
        // goes before oneSignal, so the call follows the constructor's order, not the provider's.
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
            oneSignal
        )
    }

    /**
     * Depends on the profile repository and the profile type configuration manager. This binding
     * is also consumed by providePurchaseSubscriptionInteractor.
     */
    @Provides
    fun providePurchasePasswordRequirementUseCase(profileRepository: ProfileRepository, profileTypeConfigurationManager: UserProfileTypeConfigurationManager): PurchasePasswordRequirementUseCase {
        return PurchasePasswordRequirementUseCase(profileRepository, profileTypeConfigurationManager)
    }

    /**
     * Receives the order repository, the promo campaign API, banner and promo id helpers, the
     * profile type manager, analytics and the password requirement check from this class. All are
     * passed in declaration order.
     */
    @Provides
    fun providePurchaseSubscriptionInteractor(
        orderRepository: OrderRepository,
        promoCampaignApi: PromoCampaignApi,
        promoBannersManager: PromoBannersManager,
        promoOrderIdProvider: PromoOrderIdProvider,
        profileTypeManager: UserProfileTypeConfigurationManager,
        analyticsManager: AnalyticsManager,
        purchasePasswordRequirementUseCase: PurchasePasswordRequirementUseCase
    ): PurchaseSubscriptionInteractor {
        return PurchaseSubscriptionInteractor(
            orderRepository,
            promoCampaignApi,
            promoBannersManager,
            promoOrderIdProvider,
            profileTypeManager,
            analyticsManager,
            purchasePasswordRequirementUseCase
        )
    }

    /**
     * Works from the filter repository alone. That same type also backs sorting, active filter
     * updates, all filters, compilations, content area filters, quick filters and paging.
     */
    @Provides
    fun provideReloadFiltersUseCase(
        filterRepository: FilterRepository
    ): ReloadFiltersUseCase {
        return ReloadFiltersUseCase(filterRepository)
    }

    /**
     * Needs only the profile repository, as does ValidatePinCodeUseCase below.
     */
    @Provides
    fun provideResetPinCodeStatusUseCase(
        profileRepository: ProfileRepository
    ): ResetPinCodeStatusUseCase {
        return ResetPinCodeStatusUseCase(profileRepository)
    }

    /**
     * Uses an expression body with an inferred return type, so the binding key is
     * SeriesNextToPlayUseCase itself. Because it takes no arguments, it adds no dependencies to
     * the graph.
     */
    @Provides
    fun provideSeriesNextToPlayUseCase() = SeriesNextToPlayUseCase()

    /**
     * ChildProfileCreationUseCase is resolved through the interface binding in this class. That
     * means this use case receives a ChildProfileCreationUseCaseImpl built with the profile
     * repository and oneSignal.
     */
    @Provides
    fun provideShowGreetingMessageUseCase(
        profileRepository: ProfileRepository,
        profileConfigurationManager: UserProfileTypeConfigurationManager,
        childProfileCreationUseCase: ChildProfileCreationUseCase
    ): ShowGreetingMessageUseCase {
        return ShowGreetingMessageUseCase(
            profileRepository,
            profileConfigurationManager,
            childProfileCreationUseCase
        )
    }

    /**
     * Builds the store from the session state, the online, event and offline detail use cases, pin
     * status, the asset repository and four mappers. provideAssetInfoStateManager takes the same
     * ten inputs. Because this class's providers are unscoped, the store and the manager each get
     * their own session state and use case instances.
     */
    @Provides
    fun provideAssetInfoStateHolderStore(
        userSessionState: IUserSessionState,
        assetDetailsUseCase: AssetDetailsUseCase,
        eventInfoUseCase: EventInfoUseCase,
        offlineAssetDetailsUseCase: OfflineAssetDetailsUseCase,
        pinCodeStatusUseCase: PinCodeStatusUseCase,
        assetRepository: AssetRepository,
        contentItemMapper: AssetModelContentItemMapper,
        playableItemMapper: AssetModelPlayableItemMapper,
        assetAvailabilityMapper: AssetAvailabilityMapper,
        assetUiModelMapper: AssetUiModelMapper
    ): AssetInfoStateHolderStore {
        // The constructor expects the session state last, although it is the first parameter of
        // this provider.
        return AssetInfoStateHolderStore(
            assetDetailsUseCase,
            eventInfoUseCase,
            offlineAssetDetailsUseCase,
            pinCodeStatusUseCase,
            assetRepository,
            contentItemMapper,
            playableItemMapper,
            assetAvailabilityMapper,
            assetUiModelMapper,
            userSessionState
        )
    }

    /**
     * Depends only on the promo order id provider. The result feeds
     * provideGetSubscriptionListInteractor.
     */
    @Provides
    fun provideSortPromoBannersUseCase(promoOrderIdProvider: PromoOrderIdProvider): SortPromoBannersUseCase {
        return SortPromoBannersUseCase(promoOrderIdProvider)
    }

    /**
     * Joins the asset repository with the EventModelMapper provided above. The result goes into
     * both asset info state holders.
     */
    @Provides
    fun provideEventInfoUseCase(
        assetRepository: AssetRepository,
        eventModelMapper: EventModelMapper
    ): EventInfoUseCase {
        return EventInfoUseCase(assetRepository, eventModelMapper)
    }

    /**
     * Sorting is built on the filter repository.
     */
    @Provides
    fun provideSortingUseCase(filterRepository: FilterRepository): SortingUseCase {
        return SortingUseCase(filterRepository)
    }

    /**
     * Takes the asset repository and the scheduler provider, in that order.
     */
    @Provides
    fun provideGetUrlTrailerUseCase(
        assetRepository: AssetRepository,
        schedulerProvider: CoreSchedulerProvider
    ): GetUrlTrailerUseCase {
        return GetUrlTrailerUseCase(assetRepository, schedulerProvider)
    }

    /**
     * Relies on the profile repository alone.
     */
    @Provides
    fun provideSwipeHelpUseCase(
        profileRepository: ProfileRepository
    ): SwipeHelpUseCase {
        return SwipeHelpUseCase(profileRepository)
    }

    /**
     * Combines the scheduler provider, order preferences, billing repository and purchase
     * resolver, passed in declaration order.
     */
    @Provides
    fun providePurchaseOrderCheckerUseCase(
        schedulerProvider: CoreSchedulerProvider,
        orderPrefs: OrderPrefs,
        billingRepository: BillingRepository,
        purchaseResolver: PurchaseResolver
    ): PurchaseOrderCheckerUseCase {
        return PurchaseOrderCheckerUseCase(
            schedulerProvider,
            orderPrefs,
            billingRepository,
            purchaseResolver
        )
    }

    /**
     * Active filter updates go through the filter repository.
     */
    @Provides
    fun provideUpdateActiveFiltersUseCase(
        filterRepository: FilterRepository
    ): UpdateActiveFiltersUseCase {
        return UpdateActiveFiltersUseCase(filterRepository)
    }

    /**
     * The banner purchase handler arrives under the parameter name subscriptionOrderHelper. Dagger
     * keys on the PromoBannerPurchaseHandler type, not on the name, and the arguments keep their
     * declaration order.
     */
    @Provides
    fun providePromoSubscriptionBindHandler(
        schedulerProvider: CoreSchedulerProvider,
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
     * Binds IUserSessionState to UserSessionState. Each consumer in this class (the two asset info
     * state holders and the play flow policy) gets a distinct UserSessionState, so this module
     * gives them no shared session object.
     */
    @Provides
    fun provideUserSessionState(
        authRepository: AuthRepository,
        profileRepository: ProfileRepository,
        freeAccessFeatureProvider: FreeAccessFeatureProvider,
        profileStyleProvider: ProfileStyleProvider,
    ): IUserSessionState {
        return UserSessionState(
            authRepository,
            profileRepository,
            freeAccessFeatureProvider,
            profileStyleProvider
        )
    }

    /**
     * Takes the connect device mobile repository as its only dependency.
     */
    @Provides
    fun provideVerifyCodeUseCase(
        connectDeviceMobileRepository: ConnectDeviceMobileRepository
    ): VerifyCodeUseCase {
        return VerifyCodeUseCase(connectDeviceMobileRepository)
    }

    /**
     * Takes the profile repository as its only dependency.
     */
    @Provides
    fun provideValidatePinCodeUseCase(
        profileRepository: ProfileRepository
    ): ValidatePinCodeUseCase {
        return ValidatePinCodeUseCase(profileRepository)
    }

    /**
     * Needs only the promo code repository.
     */
    @Provides
    fun provideActivatePromoCodeUseCase(
        promo: PromoCodeRepository
    ): ActivatePromoCodeUseCase {
        return ActivatePromoCodeUseCase(promo)
    }

    /**
     * ValidateUkrPhoneUseCase is given only the resources provider.
     */
    @Provides
    fun provideValidateUkrPhoneUseCase(
        resourcesProvider: ResourcesProvider
    ): ValidateUkrPhoneUseCase {
        return ValidateUkrPhoneUseCase(resourcesProvider)
    }

    /**
     * Built on the filter repository alone.
     */
    @Provides
    fun provideAllFiltersUseCase(
        filterRepository: FilterRepository
    ): AllFiltersUseCase {
        return AllFiltersUseCase(filterRepository)
    }


    /**
     * Reads the external repository map from ExternalRepositories each time an AssetDetailsUseCase
     * is built, because the provider is unscoped.
     */
    @Provides
    fun provideAssetDetailsUseCase(
        assetsDb: AssetsDb,
        assetRepository: AssetRepository,
        repositories: ExternalRepositories,
    ): AssetDetailsUseCase {
        // Runs before construction, so the use case receives whatever map getRepositoryMap returns
        // at this moment rather than the ExternalRepositories holder itself.
        val externalRepositoryMap = repositories.getRepositoryMap()
        // The argument order differs from the provider's: the asset repository comes before
        // AssetsDb.
        return AssetDetailsUseCase(
            assetRepository,
            assetsDb,
            externalRepositoryMap
        )
    }


    /**
     * Takes the same ten dependencies, in the same argument order, as
     * provideAssetInfoStateHolderStore, but returns AssetInfoStateManager. The two bindings are
     * distinct types, so injecting one never yields the other.
     */
    @Provides
    fun provideAssetInfoStateManager(
        userSessionState: IUserSessionState,
        assetDetailsUseCase: AssetDetailsUseCase,
        eventInfoUseCase: EventInfoUseCase,
        offlineAssetDetailsUseCase: OfflineAssetDetailsUseCase,
        pinCodeStatusUseCase: PinCodeStatusUseCase,
        assetRepository: AssetRepository,
        contentItemMapper: AssetModelContentItemMapper,
        playableItemMapper: AssetModelPlayableItemMapper,
        assetAvailabilityMapper: AssetAvailabilityMapper,
        assetUiModelMapper: AssetUiModelMapper
    ): AssetInfoStateManager {
        // As in the store, the session state goes last in the constructor call.
        return AssetInfoStateManager(
            assetDetailsUseCase,
            eventInfoUseCase,
            offlineAssetDetailsUseCase,
            pinCodeStatusUseCase,
            assetRepository,
            contentItemMapper,
            playableItemMapper,
            assetAvailabilityMapper,
            assetUiModelMapper,
            userSessionState
        )
    }

    /**
     * Depends on the asset repository alone.
     */
    @Provides
    fun provideAssetLikeUseCase(
        assetRepository: AssetRepository
    ): AssetLikeUseCase {
        return AssetLikeUseCase(assetRepository)
    }

    /**
     * Depends on the content area repository alone.
     */
    @Provides
    fun provideAssetMetaDataUseCase(
        contentAreaRepository: ContentAreaRepository
    ): AssetMetaDataUseCase {
        return AssetMetaDataUseCase(contentAreaRepository)
    }

    /**
     * Pairs the session state with the network checker. This use case gets its own
     * UserSessionState instance, separate from the one in each state holder.
     */
    @Provides
    fun provideAssetPlayFlowCheckPolicyUseCase(
        userSessionState: IUserSessionState,
        networkChecker: NetworkChecker
    ): AssetPlayFlowCheckPolicyUseCase {
        return AssetPlayFlowCheckPolicyUseCase(userSessionState, networkChecker)
    }


    /**
     * Spans the live, content and event area repositories plus the filter repository, passed in
     * declaration order.
     */
    @Provides
    fun provideAssetsPagingUseCase(
        liveAreaRepository: LiveAreaRepository,
        contentAreaRepository: ContentAreaRepository,
        eventContentAreaRepository: EventAreaRepository,
        filterRepository: FilterRepository
    ): AssetsPagingUseCase {
        return AssetsPagingUseCase(
            liveAreaRepository,
            contentAreaRepository,
            eventContentAreaRepository,
            filterRepository
        )
    }

    /**
     * Needs the content and event area repositories only, in declaration order.
     */
    @Provides
    fun provideAssetsUseCase(
        contentAreaRepository: ContentAreaRepository,
        eventContentAreaRepository: EventAreaRepository
    ): AssetsUseCase {
        return AssetsUseCase(
            contentAreaRepository,
            eventContentAreaRepository
        )
    }

    /**
     * Backed by AuthPrefs. This binding is also consumed by provideAuthUseCase, which receives a
     * fresh instance.
     */
    @Provides
    fun provideAuthSuggestionsUseCase(
        authPrefs: AuthPrefs
    ): AuthSuggestionsUseCase {
        return AuthSuggestionsUseCase(authPrefs)
    }

    /**
     * Alongside the auth repository, takes analytics, the account id holder, the suggestions use
     * case from this class, the profile type manager and oneSignal.
     */
    @Provides
    fun provideAuthUseCase(
        authRepository: AuthRepository,
        analyticsManager: AnalyticsManager,
        accountIdHolder: AccountIdHolder,
        authSuggestionsUseCase: AuthSuggestionsUseCase,
        userProfileTypeConfigurationManager: UserProfileTypeConfigurationManager,
        oneSignal: OneSignalTriggerManager
    ): AuthUseCase {
        // oneSignal goes before the profile type configuration manager here, the reverse of the
        // parameter list.
        return AuthUseCase(
            authRepository,
            analyticsManager,
            accountIdHolder,
            authSuggestionsUseCase,
            oneSignal,
            userProfileTypeConfigurationManager
        )
    }

    /**
     * Relies on the billing repository alone.
     */
    @Provides
    fun provideBalanceUseCase(
        billingRepository: BillingRepository
    ): BalanceUseCase {
        return BalanceUseCase(billingRepository)
    }

    /**
     * Depends only on AssetsDb.
     */
    @Provides
    fun provideChangeWatchStateUseCase(assetsDb: AssetsDb): ChangeWatchStateUseCase {
        return ChangeWatchStateUseCase(assetsDb)
    }

    /**
     * Binds the interface to ChildProfileCreationUseCaseImpl, built with the profile repository
     * and oneSignal. provideShowGreetingMessageUseCase receives its instance through this binding.
     */
    @Provides
    fun provideChildProfileCreationUseCase(
        profileRepository: ProfileRepository,
        oneSignal: OneSignalTriggerManager
    ): ChildProfileCreationUseCase {
        return ChildProfileCreationUseCaseImpl(
            profileRepository, oneSignal
        )
    }

    /**
     * Binds ChildProfileDeleteUseCase to a new ChildProfileDeleteUseCaseImpl built on the profile
     * repository.
     */
    @Provides
    fun provideChildProfileDeleteUseCase(
        profileRepository: ProfileRepository
    ): ChildProfileDeleteUseCase {
        return ChildProfileDeleteUseCaseImpl(profileRepository)
    }

    /**
     * Binds ChildProfileEditPasswordUseCase to a new ChildProfileEditPasswordUseCaseImpl built on
     * the profile repository.
     */
    @Provides
    fun provideChildProfileEditPasswordUseCase(
        profileRepository: ProfileRepository
    ): ChildProfileEditPasswordUseCase {
        return ChildProfileEditPasswordUseCaseImpl(profileRepository)
    }

    /**
     * Binds ChildProfileEditPersonalInfoUseCase to a new ChildProfileEditPersonalInfoUseCaseImpl
     * built on the profile repository.
     */
    @Provides
    fun provideChildProfileEditPersonalInfoUseCase(
        profileRepository: ProfileRepository
    ): ChildProfileEditPersonalInfoUseCase {
        return ChildProfileEditPersonalInfoUseCaseImpl(profileRepository)
    }

    /**
     * Compilations are drawn from the filter repository.
     */
    @Provides
    fun provideCompilationsUseCase(
        filterRepository: FilterRepository
    ): CompilationsUseCase {
        return CompilationsUseCase(filterRepository)
    }

    /**
     * Content area filters also use the filter repository alone.
     */
    @Provides
    fun provideContentAreaFiltersUseCase(
        filterRepository: FilterRepository
    ): ContentAreaFiltersUseCase {
        return ContentAreaFiltersUseCase(filterRepository)
    }

    /**
     * Takes the content area repository, the scheduler provider and the RalteNex repository.
     * HomeAreaUseCase gets the same three plus the profile type configuration manager, though the
     * argument order differs between the two.
     */
    @Provides
    fun provideContentAreaUseCase(
        contentAreaRepository: ContentAreaRepository,
        schedulerProvider: CoreSchedulerProvider,
        ralteNexRepository: RalteNexRepository
    ): ContentAreaUseCase {
        return ContentAreaUseCase(
            contentAreaRepository,
            schedulerProvider,
            ralteNexRepository
        )
    }
}
