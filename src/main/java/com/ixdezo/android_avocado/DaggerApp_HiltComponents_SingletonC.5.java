package com.ixdezo.android_avocado;

import com.google.common.collect.ImmutableSet;
import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.data.feature.catfish.PromoCatfishBannerNameIdTransformer;
import com.ixdezo.android.data.feature.remote_config.firebase.catfish.PromoCatfishBannerLockedUpPeriodMapper;
import com.ixdezo.android.data.storage.local.LocalCache;
import com.ixdezo.android.domain.model.billing.PromoBannerCreator;
import com.ixdezo.android.domain.network.PromoCampaignApi;
import com.ixdezo.android.domain.providers.PromoBannerProvider;
import com.ixdezo.android.domain.repository.billing.BillingRepository;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.content.EventAreaRepository;
import com.ixdezo.android.domain.repository.filter.FilterRepository;
import com.ixdezo.android.domain.repository.live.LiveAreaRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android.domain.repository.raltenex.RalteNexRepository;
import com.ixdezo.android.domain.repository.subscription.OrderInMemoryStorage;
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository;
import com.ixdezo.android.domain.repository.subscription.PromoOrderRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.di_new.AppLazyModule;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesAvocadoPromoBannerProviderFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesConnectivityManagerFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesPromoBannerCreatorFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesPromoThankYouPageDataBuilderFactory;
import com.ixdezo.android_avocado.di_new.AppModule;
import com.ixdezo.android_avocado.di_new.ChromeCastModule;
import com.ixdezo.android_avocado.di_new.ChromeCastModule_ProvidesChromeCastSessionManagerProviderFactory;
import com.ixdezo.android_avocado.di_new.DebugModule;
import com.ixdezo.android_avocado.di_new.DeepLinksModule;
import com.ixdezo.android_avocado.di_new.LoggingModule;
import com.ixdezo.android_avocado.di_new.MapperModule;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesContentUnavailableErrorMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesPromoCatfishBannerLockedUpPeriodMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesPromoCatfishBannerNameIdTransformerFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesRemoteConfigTimeUnitMapperFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerConfiguratorModule;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule;
import com.ixdezo.android_avocado.di_new.NetworkModule;
import com.ixdezo.android_avocado.di_new.PagingModule;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule;
import com.ixdezo.android_avocado.di_new.RepositoryModule;
import com.ixdezo.android_avocado.di_new.UiMapperModule;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesPromoUiMapperFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidePurchaseOrderCheckerUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProviderPromoSubscriptionBindHandlerFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesChildProfileEditPersonalInfoUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesCompilationsUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesContentAreaFiltersUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesContentAreaUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesContentGroupSourceFactoryUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesPurchasePasswordRequirementUseCaseFactory;
import com.ixdezo.android_avocado.di_new.feature.CommonModule;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule;
import com.ixdezo.android_avocado.di_new.feature.NotificationModule;
import com.ixdezo.android_avocado.di_new.feature.StyleConfigurationModule;
import com.ixdezo.android_avocado.di_new.feature.SubscriptionModule;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule;
import com.ixdezo.android_avocado.di_new.wildwire.WildwireApiModule;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.OfflineAssetDetailsUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.PurchaseOrderCheckerUseCase;
import com.ixdezo.android_avocado.feature.chromecast.ChromeCastSessionManagerProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupSourceFactoryUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ProductDetailsAreaUseCase;
import com.ixdezo.android_avocado.feature.download.ExternalStorageStateChangeReceiver;
import com.ixdezo.android_avocado.feature.filter.usecase.AllFiltersUseCase;
import com.ixdezo.android_avocado.feature.filter.usecase.ContentAreaFiltersUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileEditPersonalInfoUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileEditPasswordSettingsUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper;
import com.ixdezo.android_avocado.feature.payment.OrderPrefs;
import com.ixdezo.android_avocado.feature.pinProtection.PinCodeStatusUseCase;
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper;
import com.ixdezo.android_avocado.feature.promocode.usecase.ActivatePromoCodeUseCase;
import com.ixdezo.android_avocado.feature.sms.AvocadoSmsReceiver;
import com.ixdezo.android_avocado.feature.subscription.contentError.ContentUnavailableErrorMapper;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchasePasswordRequirementUseCase;
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase;
import com.ixdezo.android_avocado.util.ConnectionTypeProvider;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Set;
import tv.oneplusone.player.analytics.PlayerAnalyticsPlugin;

/**
 * This is the outer holder for the application-wide component. It is final and declares no members
 * of its own here apart from the nested implementation.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

    /**
     * This is the application-wide component, and one instance serves the whole process. Fields
     * holding providers are filled only by the constructor, and nothing reassigns them afterwards.
     */
    private static final class SingletonCImpl extends App_HiltComponents.SingletonC {

        /**
         * All Provider fields use the raw type. Every read goes through an explicit cast at the
         * call site, and a mismatch between a field and its cast only shows up when that call
         * runs.
         */
        private Provider analyticsManager;
        private Provider firstProvider;
        private Provider orderPrefs;
        private Provider secondProvider;
        private Provider thirdProvider;
        private Provider fourthProvider;
        private Provider promoCampaignApi;
        private Provider fifthProvider;
        private Provider sixthProvider;
        private Provider seventhProvider;
        private Provider eighthProvider;
        private Provider ninthProvider;
        private Provider liveAreaRepository;
        private Provider tenthProvider;
        private Provider eleventhProvider;
        private Provider localCache;
        private Provider twelfthProvider;
        private Provider userProfileTypeConfigurationManager;
        private Provider thirteenthProvider;
        private Provider fourteenthProvider;
        private Provider profileRepository;
        private Provider fifteenthProvider;
        private Provider sixteenthProvider;
        private Provider seventeenthProvider;
        private Provider eighteenthProvider;
        private Provider nineteenthProvider;
        private Provider twentiethProvider;
        private Provider twentyFirstProvider;
        private Provider twentySecondProvider;
        private Provider coreSchedulerProvider;
        private Provider filterRepository;
        private Provider contentAreaRepository;
        private Provider eventAreaRepository;
        private Provider ralteNexRepository;
        private Provider twentyThirdProvider;
        private Provider promoOrderRepository;
        private Provider promoBannersManager;
        private Provider twentyFourthProvider;
        private Provider twentyFifthProvider;
        private Provider twentySixthProvider;
        private Provider twentySeventhProvider;
        private Provider twentyEighthProvider;
        private Provider twentyNinthProvider;
        private Provider thirtiethProvider;
        private Provider thirtyFirstProvider;
        private Provider thirtySecondProvider;
        private Provider thirtyThirdProvider;
        private Provider thirtyFourthProvider;
        private Provider thirtyFifthProvider;
        private Provider billingRepository;
        private Provider thirtySixthProvider;
        private Provider thirtySeventhProvider;
        private Provider thirtyEighthProvider;
        private Provider thirtyNinthProvider;
        private Provider balanceUseCase;
        private Provider fortiethProvider;
        private Provider fortyFirstProvider;
        private Provider fortySecondProvider;
        private Provider fortyThirdProvider;
        private Provider fortyFourthProvider;
        private Provider fortyFifthProvider;
        private Provider fortySixthProvider;
        private Provider fortySeventhProvider;
        private Provider fortyEighthProvider;
        private Provider fortyNinthProvider;
        private Provider fiftiethProvider;
        private Provider resourcesProvider;
        private Provider fiftyFirstProvider;
        private Provider fiftySecondProvider;
        private Provider fiftyThirdProvider;
        private Provider fiftyFourthProvider;
        private Provider fiftyFifthProvider;
        private Provider fiftySixthProvider;
        private Provider fiftySeventhProvider;
        private Provider fiftyEighthProvider;
        private Provider fiftyNinthProvider;
        private Provider sixtiethProvider;
        private Provider sixtyFirstProvider;
        /**
         * This refers to the component itself and is handed to child builders and to every
         * SwitchingProvider. It lets them reach the application-wide providers held here without a
         * second component being created.
         */
        private final SingletonCImpl singletonCImpl = this;
        /**
         * Modules are held only so the create methods can pass them to static factory calls. None
         * of them is replaced after construction.
         */
        private final RepositoryLazyModule repositoryLazyModule;
        private final WildwireApiModule wildwireApiModule;
        private final NetworkModule networkModule;
        private final ApplicationContextModule applicationContextModule;
        private final AppModule appModule;
        private final DebugModule debugModule;
        private final AppLazyModule appLazyModule;
        private final StyleConfigurationModule styleConfigurationModule;
        private final MapperModule mapperModule;
        private final WildfireMapperModule wildfireMapperModule;
        private final NotificationModule notificationModule;
        private final LoggingModule loggingModule;
        private final MobilePlayerConfiguratorModule mobilePlayerConfiguratorModule;
        private final DownloadModule downloadModule;
        private final DeepLinksModule deepLinksModule;
        private final UiMapperModule uiMapperModule;
        private final RepositoryModule repositoryModule;
        private final SubscriptionModule subscriptionModule;
        private final MobilePlayerModule mobilePlayerModule;
        private final ChromeCastModule chromeCastModule;
        private final UseCaseModule useCaseModule;
        private final PagingModule pagingModule;
        private final CommonModule commonModule;

        /**
         * Static, package-visible accessors expose private fields and methods to other classes in
         * this package. They return the stored Provider as is, so calling them before the
         * constructor finishes returns null.
         */
        static Provider getFourteenthProvider(SingletonCImpl impl) {
            return impl.fourteenthProvider;
        }

        static Provider getSecondProvider(SingletonCImpl impl) {
            return impl.secondProvider;
        }

        /**
         * Module accessors return the instance passed to the constructor, never a copy. Changes
         * made through the module object are visible to every factory call that uses it.
         */
        static StyleConfigurationModule getStyleConfigurationModule(SingletonCImpl impl) {
            return impl.styleConfigurationModule;
        }

        static ObserveCurrentVotingUseCase getObserveCurrentVotingUseCase(SingletonCImpl impl) {
            return impl.observeCurrentVotingUseCase();
        }

        private ChildProfileEditPersonalInfoUseCase createChildProfileEditPersonalInfoUseCase() {
            // Like the other private create methods, this builds a new use case on each call. Only
            // the repository it receives comes through a stored provider, so that dependency's
            // sharing follows the provider's scope, not this method.
            return UseCaseModule_ProvidesChildProfileEditPersonalInfoUseCaseFactory.providesChildProfileEditPersonalInfoUseCase(useCaseModule, (ProfileRepository) profileRepository.get());
        }

        /**
         * This is not cached, so each call builds a new creator. createPromoBannerProvider calls
         * it every time, which gives each banner provider its own creator.
         */
        private PromoBannerCreator createPromoBannerCreator() {
            // The order-id provider is fetched from the module here as well. The creator and the
            // banner provider in createPromoBannerProvider each request their own.
            return AppLazyModule_ProvidesPromoBannerCreatorFactory.providesPromoBannerCreator(appLazyModule, (ResourcesProvider) resourcesProvider.get(),
                    AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(appLazyModule));
        }

        static MapperModule getMapperModule(SingletonCImpl impl) {
            return impl.mapperModule;
        }

        static Provider getThirdProvider(SingletonCImpl impl) {
            return impl.thirdProvider;
        }

        static Provider getThirtyNinthProvider(SingletonCImpl impl) {
            return impl.thirtyNinthProvider;
        }

        static Provider getSixteenthProvider(SingletonCImpl impl) {
            return impl.sixteenthProvider;
        }

        static Provider getResourcesProvider(SingletonCImpl impl) {
            return impl.resourcesProvider;
        }

        static SubscriptionModule getSubscriptionModule(SingletonCImpl impl) {
            return impl.subscriptionModule;
        }

        static OfflineAssetDetailsUseCase getOfflineAssetDetailsUseCase(SingletonCImpl impl) {
            return impl.offlineAssetDetailsUseCase();
        }

        private ChromeCastSessionManagerProvider createChromeCastSessionManagerProvider() {
            // This uses the application Context from ApplicationContextModule, not an activity, so
            // the result is not tied to any single screen's lifetime. A new instance is made on
            // every call.
            return ChromeCastModule_ProvidesChromeCastSessionManagerProviderFactory.providesChromeCastSessionManagerProvider(chromeCastModule,
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private PromoBannerProvider createPromoBannerProvider() {
            // Both casts are applied to whatever localCache yields. The bound object must
            // therefore implement both LocalCache and OrderInMemoryStorage, or this throws
            // ClassCastException the first time a banner provider is built. get() is called once
            // per cast. Whether both arguments are the same instance depends on how localCache is
            // scoped.
            return AppLazyModule_ProvidesAvocadoPromoBannerProviderFactory.providesAvocadoPromoBannerProvider(appLazyModule, (PromoOrderRepository) promoOrderRepository.get(),
                    (LocalCache) localCache.get(), (OrderInMemoryStorage) localCache.get(), createPromoBannerCreator(),
                    AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(appLazyModule));
        }

        static MobilePlayerConfiguratorModule getMobilePlayerConfiguratorModule(SingletonCImpl impl) {
            return impl.mobilePlayerConfiguratorModule;
        }

        static Provider getFifteenthProvider(SingletonCImpl impl) {
            return impl.fifteenthProvider;
        }

        static Provider getNinthProvider(SingletonCImpl impl) {
            return impl.ninthProvider;
        }

        static Provider getEleventhProvider(SingletonCImpl impl) {
            return impl.eleventhProvider;
        }

        static Provider getTwentyFirstProvider(SingletonCImpl impl) {
            return impl.twentyFirstProvider;
        }

        static UiMapperModule getUiMapperModule(SingletonCImpl impl) {
            return impl.uiMapperModule;
        }

        static OrderSuggestionRepository getOrderSuggestionRepository(SingletonCImpl impl) {
            return impl.orderSuggestionRepository();
        }

        private CompilationsUseCase createCompilationsUseCase() {
            // The filter repository is read through its provider on every call. Compilation and
            // content-area filter use cases are built separately, but both read from the same
            // filterRepository provider.
            return UseCaseModule_ProvidesCompilationsUseCaseFactory.providesCompilationsUseCase(useCaseModule, (FilterRepository) filterRepository.get());
        }

        /**
         * The module is copied into a local so that the same module instance is passed to both
         * factory calls, the outer mapper and the time-unit mapper it receives.
         */
        private PromoCatfishBannerLockedUpPeriodMapper createPromoCatfishBannerLockedUpPeriodMapper() {
            MapperModule mapperModule = this.mapperModule;
            return MapperModule_ProvidesPromoCatfishBannerLockedUpPeriodMapperFactory.providesPromoCatfishBannerLockedUpPeriodMapper(mapperModule,
                    MapperModule_ProvidesRemoteConfigTimeUnitMapperFactory.providesRemoteConfigTimeUnitMapper(mapperModule));
        }

        static MobilePlayerModule getMobilePlayerModule(SingletonCImpl impl) {
            return impl.mobilePlayerModule;
        }

        static Provider getSeventeenthProvider(SingletonCImpl impl) {
            return impl.seventeenthProvider;
        }

        static Provider getTenthProvider(SingletonCImpl impl) {
            return impl.tenthProvider;
        }

        static Provider getTwentySecondProvider(SingletonCImpl impl) {
            return impl.twentySecondProvider;
        }

        static Provider getCoreSchedulerProvider(SingletonCImpl impl) {
            return impl.coreSchedulerProvider;
        }

        static UseCaseModule getUseCaseModule(SingletonCImpl impl) {
            return impl.useCaseModule;
        }

        static PinCodeStatusUseCase getPinCodeStatusUseCase(SingletonCImpl impl) {
            return impl.pinCodeStatusUseCase();
        }

        /**
         * This also receives the application Context. It is not cached, so every caller gets a
         * separately built instance.
         */
        private ConnectionTypeProvider createConnectionTypeProvider() {
            return AppLazyModule_ProvidesConnectivityManagerFactory.providesConnectivityManager(appLazyModule,
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * The order-id provider comes straight from the module on each call, not from a stored
         * Provider. Whether callers share one object depends on what the module method returns.
         */
        private PromoCatfishBannerNameIdTransformer createPromoCatfishBannerNameIdTransformer() {
            return MapperModule_ProvidesPromoCatfishBannerNameIdTransformerFactory.providesPromoCatfishBannerNameIdTransformer(mapperModule,
                    AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(appLazyModule));
        }

        static NetworkModule getNetworkModule(SingletonCImpl impl) {
            return impl.networkModule;
        }

        static Provider getThirtyFourthProvider(SingletonCImpl impl) {
            return impl.thirtyFourthProvider;
        }

        static Provider getEighteenthProvider(SingletonCImpl impl) {
            return impl.eighteenthProvider;
        }

        static Provider getTwelfthProvider(SingletonCImpl impl) {
            return impl.twelfthProvider;
        }

        static Provider getFifthProvider(SingletonCImpl impl) {
            return impl.fifthProvider;
        }

        static WildfireMapperModule getWildfireMapperModule(SingletonCImpl impl) {
            return impl.wildfireMapperModule;
        }

        static PlayerAnalyticsPlugin getPlayerAnalyticsPlugin(SingletonCImpl impl) {
            return impl.playerAnalyticsPlugin();
        }

        private ContentAreaFiltersUseCase createContentAreaFiltersUseCase() {
            return UseCaseModule_ProvidesContentAreaFiltersUseCaseFactory.providesContentAreaFiltersUseCase(useCaseModule, (FilterRepository) filterRepository.get());
        }

        /**
         * This is built fresh on every call and pulls eleven dependencies. The argument order
         * follows the factory method's parameter list. Because the Provider fields are raw, each
         * cast is checked only at runtime. A provider bound to a different type fails here with
         * ClassCastException, not at build time.
         */
        private PromoSubscriptionBindHandler createPromoSubscriptionBindHandler() {
            return UseCaseModule_ProviderPromoSubscriptionBindHandlerFactory.providerPromoSubscriptionBindHandler(useCaseModule, (CoreSchedulerProvider) coreSchedulerProvider.get(),
                    purchaseResolver(), (AnalyticsManager) analyticsManager.get(), (BalanceUseCase) balanceUseCase.get(), (PromoBannersManager) promoBannersManager.get(),
                    (PromoCampaignApi) promoCampaignApi.get(), AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(appLazyModule), orderSuggestionRepository(),
                    AppLazyModule_ProvidesPromoThankYouPageDataBuilderFactory.providesPromoThankYouPageDataBuilder(appLazyModule), purchaseSubscriptionInteractor());
        }

        static NotificationModule getNotificationModule(SingletonCImpl impl) {
            return impl.notificationModule;
        }

        static Provider getFirstProvider(SingletonCImpl impl) {
            return impl.firstProvider;
        }

        static Provider getNineteenthProvider(SingletonCImpl impl) {
            return impl.nineteenthProvider;
        }

        static Provider getTwentyThirdProvider(SingletonCImpl impl) {
            return impl.twentyThirdProvider;
        }

        static Provider getSixthProvider(SingletonCImpl impl) {
            return impl.sixthProvider;
        }

        static WildwireApiModule getWildwireApiModule(SingletonCImpl impl) {
            return impl.wildwireApiModule;
        }

        static ProductDetailsAreaUseCase getProductDetailsAreaUseCase(SingletonCImpl impl) {
            return impl.productDetailsAreaUseCase();
        }

        private ContentAreaUseCase createContentAreaUseCase() {
            // Three dependencies come through stored providers. If any of them is not yet
            // initialized, this throws NullPointerException, which is why it must not be reached
            // during construction.
            return UseCaseModule_ProvidesContentAreaUseCaseFactory.providesContentAreaUseCase(useCaseModule, (ContentAreaRepository) contentAreaRepository.get(),
                    (CoreSchedulerProvider) coreSchedulerProvider.get(), (RalteNexRepository) ralteNexRepository.get());
        }

        private PromoUiMapper createPromoUiMapper() {
            return UiMapperModule_ProvidesPromoUiMapperFactory.providesPromoUiMapper(uiMapperModule, (ResourcesProvider) resourcesProvider.get(),
                    (ProfileRepository) profileRepository.get());
        }

        static PagingModule getPagingModule(SingletonCImpl impl) {
            return impl.pagingModule;
        }

        static Provider getEighthProvider(SingletonCImpl impl) {
            return impl.eighthProvider;
        }

        static Provider getSeventhProvider(SingletonCImpl impl) {
            return impl.seventhProvider;
        }

        static Provider getTwentyFourthProvider(SingletonCImpl impl) {
            return impl.twentyFourthProvider;
        }

        static Provider getThirteenthProvider(SingletonCImpl impl) {
            return impl.thirteenthProvider;
        }

        static ActivatePromoCodeUseCase getActivatePromoCodeUseCase(SingletonCImpl impl) {
            return impl.activatePromoCodeUseCase();
        }

        static ProfileEditPasswordSettingsUseCase getProfileEditPasswordSettingsUseCase(SingletonCImpl impl) {
            return impl.profileEditPasswordSettingsUseCase();
        }

        private ContentGroupSourceFactoryUseCase createContentGroupSourceFactoryUseCase() {
            // This combines content, event and live repositories. All three are read through their
            // providers at the moment of the call.
            return UseCaseModule_ProvidesContentGroupSourceFactoryUseCaseFactory.providesContentGroupSourceFactoryUseCase(useCaseModule, (ContentAreaRepository) contentAreaRepository.get(),
                    (EventAreaRepository) eventAreaRepository.get(), (LiveAreaRepository) liveAreaRepository.get());
        }

        /**
         * purchaseResolver() is also called from createPromoSubscriptionBindHandler. Whether the
         * two callers share a resolver is decided by that method, not here.
         */
        private PurchaseOrderCheckerUseCase createPurchaseOrderCheckerUseCase() {
            return UseCaseModule_ProvidePurchaseOrderCheckerUseCaseFactory.providePurchaseOrderCheckerUseCase(useCaseModule, (CoreSchedulerProvider) coreSchedulerProvider.get(),
                    (OrderPrefs) orderPrefs.get(), (BillingRepository) billingRepository.get(), purchaseResolver());
        }

        static Provider getTwentiethProvider(SingletonCImpl impl) {
            return impl.twentiethProvider;
        }

        static Provider getFourthProvider(SingletonCImpl impl) {
            return impl.fourthProvider;
        }

        static Provider getThirtyThirdProvider(SingletonCImpl impl) {
            return impl.thirtyThirdProvider;
        }

        /**
         * This returns the orderPrefs provider. createPurchaseOrderCheckerUseCase casts its result
         * to OrderPrefs, so whatever is bound here must be of that type.
         */
        static Provider getOrderPrefs(SingletonCImpl impl) {
            return impl.orderPrefs;
        }

        static Provider getFortySixthProvider(SingletonCImpl impl) {
            return impl.fortySixthProvider;
        }

        static AllFiltersUseCase getAllFiltersUseCase(SingletonCImpl impl) {
            return impl.allFiltersUseCase();
        }

        static ProfileMapper getProfileMapper(SingletonCImpl impl) {
            return impl.profileMapper();
        }

        private ContentUnavailableErrorMapper createContentUnavailableErrorMapper() {
            // This mapper receives the resources provider and a separately fetched order-id
            // provider on each call.
            return MapperModule_ProvidesContentUnavailableErrorMapperFactory.providesContentUnavailableErrorMapper(mapperModule, (ResourcesProvider) resourcesProvider.get(),
                    AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(appLazyModule));
        }

        private PurchasePasswordRequirementUseCase createPurchasePasswordRequirementUseCase() {
            // Both dependencies are fetched through stored providers at call time. The manager
            // field must be initialized before the first call.
            return UseCaseModule_ProvidesPurchasePasswordRequirementUseCaseFactory.providesPurchasePasswordRequirementUseCase(useCaseModule, (ProfileRepository) profileRepository.get(),
                    (UserProfileTypeConfigurationManager) userProfileTypeConfigurationManager.get());
        }

        /**
         * A new builder is returned on every call. The builder receives this component, so every
         * service component built from it shares the same application-wide providers.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Receivers are created by the platform, not through this graph, so their dependencies are
         * set by field injection after creation rather than through a constructor.
         */
        @Override
        public void inject(ExternalStorageStateChangeReceiver receiver) {
            injectExternalStorageStateChangeReceiver(receiver);
        }

        /**
         * No binding contributes to this set. ImmutableSet.of() returns an empty immutable set, so
         * any attempt by a caller to add to it throws UnsupportedOperationException.
         */
        @Override
        public Set getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        @Override
        public void inject(AvocadoSmsReceiver receiver) {
            injectAvocadoSmsReceiver(receiver);
        }

        /**
         * App is instantiated by the platform before this component exists, so it can only receive
         * its dependencies through this injection call.
         */
        @Override
        public void inject(App app) {
            injectApp(app);
        }

        /**
         * Like the service builder, each call returns a new builder tied to this component.
         * Retained components built from it share the application-wide providers.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Every module instance is stored in a final field before any provider is set up, because
         * the provider setup and the create methods below read these fields. The Provider fields
         * stay null until the three initialize calls at the end return. Anything that calls get()
         * on them, or uses a static accessor, before construction finishes sees null.
         */
        private SingletonCImpl(AppLazyModule appLazyModuleParam, AppModule appModuleParam, ApplicationContextModule applicationContextModuleParam, ChromeCastModule chromeCastModuleParam, CommonModule commonModuleParam, DebugModule debugModuleParam, DeepLinksModule deepLinksModuleParam, DownloadModule downloadModuleParam, LoggingModule loggingModuleParam, MapperModule mapperModuleParam, MobilePlayerConfiguratorModule mobilePlayerConfiguratorModuleParam, MobilePlayerModule mobilePlayerModuleParam, NetworkModule networkModuleParam, NotificationModule notificationModuleParam, PagingModule pagingModuleParam, RepositoryLazyModule repositoryLazyModuleParam, RepositoryModule repositoryModuleParam, StyleConfigurationModule styleConfigurationModuleParam, SubscriptionModule subscriptionModuleParam, UiMapperModule uiMapperModuleParam, UseCaseModule useCaseModuleParam, WildfireMapperModule wildfireMapperModuleParam, WildwireApiModule wildwireApiModuleParam) {
            this.repositoryLazyModule = repositoryLazyModuleParam;
            this.wildwireApiModule = wildwireApiModuleParam;
            this.networkModule = networkModuleParam;
            this.applicationContextModule = applicationContextModuleParam;
            this.appModule = appModuleParam;
            this.debugModule = debugModuleParam;
            this.appLazyModule = appLazyModuleParam;
            this.styleConfigurationModule = styleConfigurationModuleParam;
            this.mapperModule = mapperModuleParam;
            this.wildfireMapperModule = wildfireMapperModuleParam;
            this.notificationModule = notificationModuleParam;
            this.loggingModule = loggingModuleParam;
            this.mobilePlayerConfiguratorModule = mobilePlayerConfiguratorModuleParam;
            this.downloadModule = downloadModuleParam;
            this.deepLinksModule = deepLinksModuleParam;
            this.uiMapperModule = uiMapperModuleParam;
            this.repositoryModule = repositoryModuleParam;
            this.subscriptionModule = subscriptionModuleParam;
            this.mobilePlayerModule = mobilePlayerModuleParam;
            this.chromeCastModule = chromeCastModuleParam;
            this.useCaseModule = useCaseModuleParam;
            this.pagingModule = pagingModuleParam;
            this.commonModule = commonModuleParam;
            // Provider setup is split over several methods
            initializeProviders(appLazyModuleParam, appModuleParam, applicationContextModuleParam, chromeCastModuleParam, commonModuleParam, debugModuleParam, deepLinksModuleParam, downloadModuleParam, loggingModuleParam, mapperModuleParam, mobilePlayerConfiguratorModuleParam, mobilePlayerModuleParam, networkModuleParam, notificationModuleParam, pagingModuleParam, repositoryLazyModuleParam, repositoryModuleParam, styleConfigurationModuleParam, subscriptionModuleParam, uiMapperModuleParam, useCaseModuleParam, wildfireMapperModuleParam, wildwireApiModuleParam);
            // These calls run in a fixed sequence after all module fields are assigned. A provider
            // set up in a later call may refer to one assigned in an earlier call, so keep this
            // sequence when adding bindings.
            initialize(appLazyModuleParam, appModuleParam, applicationContextModuleParam, chromeCastModuleParam, commonModuleParam, debugModuleParam, deepLinksModuleParam, downloadModuleParam, loggingModuleParam, mapperModuleParam, mobilePlayerConfiguratorModuleParam, mobilePlayerModuleParam, networkModuleParam, notificationModuleParam, pagingModuleParam, repositoryLazyModuleParam, repositoryModuleParam, styleConfigurationModuleParam, subscriptionModuleParam, uiMapperModuleParam, useCaseModuleParam, wildfireMapperModuleParam, wildwireApiModuleParam);
            initializeFeatures(appLazyModuleParam, appModuleParam, applicationContextModuleParam, chromeCastModuleParam, commonModuleParam, debugModuleParam, deepLinksModuleParam, downloadModuleParam, loggingModuleParam, mapperModuleParam, mobilePlayerConfiguratorModuleParam, mobilePlayerModuleParam, networkModuleParam, notificationModuleParam, pagingModuleParam, repositoryLazyModuleParam, repositoryModuleParam, styleConfigurationModuleParam, subscriptionModuleParam, uiMapperModuleParam, useCaseModuleParam, wildfireMapperModuleParam, wildwireApiModuleParam);
        }

        /**
         * One provider class stands in for many bindings, and the integer id chooses which one.
         * The id is fixed at construction and never changes. Each instance keeps a reference to
         * the owning component so it can resolve dependencies from the same application-wide
         * graph.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            /**
             * This selects the binding this instance produces. Two instances with the same id
             * produce the same binding.
             */
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }
        }
    }
}
