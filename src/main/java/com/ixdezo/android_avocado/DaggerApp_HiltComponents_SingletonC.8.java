package com.ixdezo.android_avocado;

import android.content.SharedPreferences;
import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.data.network.support.SupportApiHelper;
import com.ixdezo.android.data.storage.LivePrefs;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android.data.storage.local.LocalCache;
import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android.domain.PageApi;
import com.ixdezo.android.domain.auth.AuthHolder;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android.domain.auth.AuthStateProvider;
import com.ixdezo.android.domain.network.AssetApi;
import com.ixdezo.android.domain.network.BillingApi;
import com.ixdezo.android.domain.network.CastAndCrewApi;
import com.ixdezo.android.domain.network.ContentApi;
import com.ixdezo.android.domain.network.FilterApi;
import com.ixdezo.android.domain.network.LiveApi;
import com.ixdezo.android.domain.network.OrderApi;
import com.ixdezo.android.domain.network.PlayApi;
import com.ixdezo.android.domain.network.PromoCodeApi;
import com.ixdezo.android.domain.network.RalteNexApi;
import com.ixdezo.android.domain.network.connect_device_api.ConnectDeviceMobileApi;
import com.ixdezo.android.domain.preference.UserPreference;
import com.ixdezo.android.domain.repository.AppPreferencesRepository;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.billing.BillingRepository;
import com.ixdezo.android.domain.repository.connect_device.ConnectDeviceMobileRepository;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.content.EventAreaRepository;
import com.ixdezo.android.domain.repository.filter.FilterRepository;
import com.ixdezo.android.domain.repository.live.LiveAreaRepository;
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage;
import com.ixdezo.android.domain.repository.live.LiveRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android.domain.repository.raltenex.RalteNexRepository;
import com.ixdezo.android.domain.repository.subscription.OrderInMemoryStorage;
import com.ixdezo.android.wildfire.network.interceptor.WFHeaderInterceptor;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.event.navigation.GlobalNavigationActionHandler;
import com.ixdezo.android_avocado.cache.AppCacheManager;
import com.ixdezo.android_avocado.config.AvocadoConfig;
import com.ixdezo.android_avocado.config.AvocadoConfigurationManager;
import com.ixdezo.android_avocado.config.ServerEnv;
import com.ixdezo.android_avocado.config.remote.model.OneSignalConfig;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.di_new.AppLazyModule;
import com.ixdezo.android_avocado.di_new.AppLazyModule_BindsRateBannerProviderFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesEncryptedPreferencesCreatorFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesSubscriptionCallbackActionDelegateImplFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvideDefaultProfileSettingsFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvideEventsUiMapperFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesAppCacheManagerFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesAuthPrefsFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesEventTimerUseCaseFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesLiveGroupSourceFactoryUseCaseFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesMediaPlayerBannerManagerFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesOneSignalCAMapperFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesOneSignalConfigFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesOneSignalTaldeZoManagerFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesOneSignalMenuMapperFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesOneSignalUserMapperFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesOrderPrefsFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesSearchExternalActionsHandlerFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesSliderViewToggleHelperFactory;
import com.ixdezo.android_avocado.di_new.ChromeCastModule;
import com.ixdezo.android_avocado.di_new.DebugModule_ProvidesHttpLoggingInterceptorFactory;
import com.ixdezo.android_avocado.di_new.DeepLinksModule;
import com.ixdezo.android_avocado.di_new.ExternalRepositories;
import com.ixdezo.android_avocado.di_new.MapperModule;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesAssetAvailabilityMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesAssetAvailabilityTimeLeftMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesAssetModelPlayableItemMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesCompositeRemoteMessageMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesDownloadUiModelMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesLiveMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesLivePreviewPosterMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesProgramPreviewDetailUiModelMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesVodSearchResultMapperFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_ProvideSeasonDataHolderFactory;
import com.ixdezo.android_avocado.di_new.NetworkModule;
import com.ixdezo.android_avocado.di_new.NetworkModule_ProvidesConfigurationChangeListenerFactory;
import com.ixdezo.android_avocado.di_new.NetworkModule_ProvidesFeedbackRetrofitFactory;
import com.ixdezo.android_avocado.di_new.NetworkModule_ProvidesOkHttpClientFactory;
import com.ixdezo.android_avocado.di_new.NetworkModule_ProvidesSupportApiHelperFactory;
import com.ixdezo.android_avocado.di_new.NetworkModule_ProvidesTestPurchaseConfigFactory;
import com.ixdezo.android_avocado.di_new.PagingModule;
import com.ixdezo.android_avocado.di_new.PagingModule_ProvidesAccountIdHolderFactory;
import com.ixdezo.android_avocado.di_new.PagingModule_ProvidesPagingHolderFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesBillingRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesCastCrewRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesContentAreaRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesFilterRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesOfflineAssetRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesPageRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesPromoCodeDataSourceFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesRalteNexRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesSportEventAreaRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesSupportRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryModule;
import com.ixdezo.android_avocado.di_new.RepositoryModule_ProvidesAppPreferencesRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryModule_ProvidesConnectDeviceMobileRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryModule_ProvidesLastLocationRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryModule_ProvidesLiveRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryModule_ProvidesPaymentManagerFactory;
import com.ixdezo.android_avocado.di_new.RepositoryModule_ProvidesPhoneVerifierFactory;
import com.ixdezo.android_avocado.di_new.RepositoryModule_ProvidesPlayableInfoRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryModule_ProvidesServerEnvFactory;
import com.ixdezo.android_avocado.di_new.RepositoryModule_ProvidesVotingManagerFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesAssetWebLinkMapperFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesSportAreaUiMapperFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesWebLinkBuilderFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvideAssetInfoLocalStoreFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvideEventInfoUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvideGetTrailerUrlUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesAssetPageCheckPolicyUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesAssetsPagingUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesAuthUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesBalanceUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesChildProfileCreationUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesHomeAreaUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesKeepActiveSessionUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesLiveChannelSubscriptionUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesMakeWebLinkUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesNextProgramUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesPredefineQuickFilterUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesProfileSwitchUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesSeriesNextToPlayUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesShowGreetingMessageUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesSortPromoBannersUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesSortingUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesSwipeHelpUseCaseFactory;
import com.ixdezo.android_avocado.di_new.feature.CommonModule;
import com.ixdezo.android_avocado.di_new.feature.CommonModule_ProvidesLastLocationHolderFactory;
import com.ixdezo.android_avocado.di_new.feature.CommonModule_ProvidesUnauthorizedActionWatcherFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvideStorageCalculatorFactory;
import com.ixdezo.android_avocado.di_new.feature.NotificationModule_ProvidesMessageMapperFactory;
import com.ixdezo.android_avocado.di_new.feature.NotificationModule_ProvidesRemoteMessageHandlerFactory;
import com.ixdezo.android_avocado.di_new.feature.StyleConfigurationModule;
import com.ixdezo.android_avocado.di_new.feature.SubscriptionModule_ProvidesGPayHelperFactory;
import com.ixdezo.android_avocado.di_new.feature.SubscriptionModule_ProvidesOrderRepositoryFactory;
import com.ixdezo.android_avocado.di_new.feature.SubscriptionModule_ProvidesOrderStatusCodeMapperFactory;
import com.ixdezo.android_avocado.di_new.feature.SubscriptionModule_ProvidesVelvetecHelperFactory;
import com.ixdezo.android_avocado.di_new.feature.SubscriptionModule_ProvidesSubscriptionMapperFactory;
import com.ixdezo.android_avocado.di_new.feature.SubscriptionModule_ProvidesSubscriptionStepBuilderFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildwireApiModule;
import com.ixdezo.android_avocado.downloads.database.DownloadsDb;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageManager;
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityMapper;
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.main.web.AssetWebLinkMapper;
import com.ixdezo.android_avocado.feature.main.web.WebLinkBuilder;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileCreationUseCase;
import com.ixdezo.android_avocado.feature.rate.RateManager;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;
import com.ixdezo.android_avocado.feature.sport.event.EventInfoUseCase;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.voting.AccountIdHolder;
import com.ixdezo.android_avocado.onesignal.OneSignalCAMapper;
import com.ixdezo.android_avocado.onesignal.OneSignalTaldeZoManager;
import com.ixdezo.android_avocado.onesignal.OneSignalMenuMapper;
import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper;
import com.ixdezo.android_avocado.service.message.MessageMapper;
import com.ixdezo.android_avocado.service.message.mappers.CompositeRemoteMessageMapper;
import com.ixdezo.android_avocado.util.EncryptedPreferencesCreator;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Holds one Provider field per shared dependency, plus the module instances that the factories
   * are called with. The provider fields are raw Provider types, so each use calls get() and casts
   * the result to the needed type at the call site.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private Provider appPreferencesConditionResolverProvider;
    private Provider avocadoConfigurationManagerProvider;
    private Provider serverEnvProvider;
    private Provider appSettingsPreferencesProvider;
    private Provider billingRepositoryProvider;
    private Provider externalRepositoriesProvider;
    private Provider freeAccessFeatureProviderProvider;
    private Provider childProfileCreationUseCaseProvider;
    private Provider assetModelContentItemMapperProvider;
    private Provider eventInfoUseCaseProvider;
    private Provider retrofitProvider;
    private Provider assetUiModelMapperProvider;
    /**
     * The object from the live in-memory storage provider is cast here to OrderInMemoryStorage.
     * Case 229 casts it to LocalCache, and cases 235, 236 and 245 cast it to LiveInMemoryStorage.
     * So this one object must implement all four types. If it stops implementing one, only the
     * case that needs that type fails, with a ClassCastException when that case first runs.
     */
    private Provider filterRepositoryProvider;
    private Provider compositeDisposableProvider;
    private Provider authSuggestionsUseCaseProvider;
    private Provider compositeRemoteMessageMapperProvider;
    private Provider globalNavigationActionHandlerProvider;
    private Provider eventAreaRepositoryProvider;
    private Provider connectDeviceMobileRepositoryProvider;
    private Provider keepActiveSessionUseCaseProvider;
    private Provider languageProviderProvider;
    private Provider supportApiHelperProvider;
    private Provider eventTimerUseCaseProvider;
    private Provider contentAreaRepositoryProvider;
    private Provider liveAreaRepositoryProvider;
    private Provider sharedPreferencesProvider;
    private Provider mediaPlayerBannerManagerProvider;
    private Provider livePrefsProvider;
    private Provider liveRepositoryProvider;
    private Provider userPreferenceProvider;
    private Provider liveInMemoryStorageProvider;
    private Provider profileRepositoryProvider;
    private Provider profileStyleProviderProvider;
    private Provider userProfileTypeConfigurationManagerProvider;
    private Provider accountIdHolderProvider;
    private Provider userSessionStateProvider;
    private Provider analyticsManagerProvider;
    private Provider appCacheManagerProvider;
    private Provider appPreferencesRepositoryProvider;
    private Provider messageMapperProvider;
    private Provider promoBannersManagerProvider;
    private Provider assetAvailabilityMapperProvider;
    private Provider ralteNexRepositoryProvider;
    private Provider assetDetailsUseCaseProvider;
    private Provider networkCheckerProvider;
    private Provider assetRepositoryProvider;
    private Provider wfHeaderInterceptorProvider;
    private Provider downloadStorageManagerProvider;
    private Provider webLinkBuilderProvider;
    private Provider assetWebLinkMapperProvider;
    private Provider okHttpClientProvider;
    private Provider rateManagerProvider;
    private Provider apiClientProvider;
    private Provider assetsDbProvider;
    private Provider offlineAssetRepositoryProvider;
    private Provider downloadsDbProvider;
    private Provider oneSignalCAMapperProvider;
    private Provider phoneVerifierProvider;
    private Provider oneSignalConfigProvider;
    private Provider authHolderProvider;
    private Provider oneSignalTaldeZoManagerProvider;
    private Provider resourcesProviderProvider;
    private Provider subscriptionStepBuilderProvider;
    private Provider authRepositoryProvider;
    private Provider oneSignalMenuMapperProvider;
    private Provider sportAreaUiMapperProvider;
    private Provider coreSchedulerProviderProvider;
    private Provider balanceUseCaseProvider;
    private Provider oneSignalUserMapperProvider;
    private Provider avocadoConfigProvider;
    private Provider pagingHolderProvider;
    private Provider encryptedPreferencesCreatorProvider;
    /**
     * This self-reference is handed to each SwitchingProvider and passed to the static getters, so
     * every binding reads the provider fields and modules of this same component.
     */
    private final SingletonCImpl singletonCImpl = this;
    /**
     * The module fields are final and keep the same value for the component's whole life. Every
     * case that uses a module passes the same module object to its factory.
     */
    private final RepositoryLazyModule repositoryLazyModule;
    private final WildwireApiModule wildwireApiModule;
    private final NetworkModule networkModule;
    private final AppLazyModule appLazyModule;
    private final StyleConfigurationModule styleConfigurationModule;
    private final MapperModule mapperModule;
    private final DownloadModule downloadModule;
    private final DeepLinksModule deepLinksModule;
    private final RepositoryModule repositoryModule;
    private final ChromeCastModule chromeCastModule;
    private final PagingModule pagingModule;
    private final CommonModule commonModule;

    /**
     * One provider class serves every binding in this range. The id alone picks which factory call
     * runs in the switch, so adding a binding means adding an id and a case, and the result type
     * of that case has to match whatever type the holder of the provider casts get() to. A
     * mismatch compiles, because the switch returns Object, and fails only at runtime.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      /**
       * Set when the provider is constructed and never changed afterwards. It is the only input
       * that decides what this provider produces.
       */
      private final int id;

      // Creates the bindings with ids 200 to 286.
      private Object provide200To286() {
        // Each call runs the factory for the current id and returns its result without keeping it.
        // Any reuse of a result has to come from whoever holds this provider.
        switch (id) {
          case 200:
            return AppModule_ProvidesEventTimerUseCaseFactory.b(SingletonCImpl.getAppModule(singletonCImpl));
          case 201:
            return SubscriptionModule_ProvidesSubscriptionStepBuilderFactory.b(SingletonCImpl.getSubscriptionModule(singletonCImpl));
          case 202:
            return AppModule_ProvidesSliderViewToggleHelperFactory.b(SingletonCImpl.getAppModule(singletonCImpl));
          case 203:
            // Every get() in an argument list may build its dependency on first use, so producing
            // one binding can set off the building of many others. An exception thrown while
            // building any of them propagates out of this call, and this binding is not produced.
            return SubscriptionModule_ProvidesOrderRepositoryFactory.b(SingletonCImpl.getSubscriptionModule(singletonCImpl),
                (AvocadoConfig) SingletonCImpl.getAvocadoConfigProvider(singletonCImpl).get(),
                (OrderApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get(),
                (OrderInMemoryStorage) SingletonCImpl.getLiveInMemoryStorageProvider(singletonCImpl).get(),
                SubscriptionModule_ProvidesOrderStatusCodeMapperFactory.b(SingletonCImpl.getSubscriptionModule(singletonCImpl)),
                (UserPreference) SingletonCImpl.getUserPreferenceProvider(singletonCImpl).get());
          case 204:
            return UseCaseModule_ProvidesBalanceUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (BillingRepository) SingletonCImpl.getBillingRepositoryProvider(singletonCImpl).get());
          case 205:
            // The API client provider is the only source of every Api type in this switch:
            // OrderApi, BillingApi, CastAndCrewApi, ConnectDeviceMobileApi, FilterApi, ContentApi,
            // RalteNexApi, LiveApi, PlayApi, AssetApi, PageApi and PromoCodeApi. Each case casts
            // the same object to the interface it needs, so that object must implement all of
            // them.
            return RepositoryLazyModule_ProvidesBillingRepositoryFactory.b(SingletonCImpl.getRepositoryLazyModule(singletonCImpl),
                (BillingApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get());
          case 206:
            return RepositoryLazyModule_ProvidesOfflineAssetRepositoryFactory.b(SingletonCImpl.getRepositoryLazyModule(singletonCImpl),
                (DownloadsDb) SingletonCImpl.getDownloadsDbProvider(singletonCImpl).get());
          case 207:
            return MapperModule_ProvidesAssetAvailabilityMapperFactory.b(SingletonCImpl.getMapperModule(singletonCImpl),
                (ResourcesProvider) SingletonCImpl.getResourcesProviderProvider(singletonCImpl).get());
          case 208:
            return MapperModule_ProvidesAssetAvailabilityTimeLeftMapperFactory.b(SingletonCImpl.getMapperModule(singletonCImpl),
                (ResourcesProvider) SingletonCImpl.getResourcesProviderProvider(singletonCImpl).get());
          case 209:
            return UseCaseModule_ProvidesSeriesNextToPlayUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl));
          case 210:
            // Java evaluates arguments left to right, so these eleven dependencies are obtained in
            // the order listed. Reordering them changes which one is built first when several are
            // still unbuilt.
            return UseCaseModule_ProvideAssetInfoLocalStoreFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (IUserSessionState) SingletonCImpl.getUserSessionStateProvider(singletonCImpl).get(),
                (AssetDetailsUseCase) SingletonCImpl.getAssetDetailsUseCaseProvider(singletonCImpl).get(),
                (EventInfoUseCase) SingletonCImpl.getEventInfoUseCaseProvider(singletonCImpl).get(),
                SingletonCImpl.getPinCodeStatusUseCase(singletonCImpl),
                SingletonCImpl.getOfflineAssetDetailsUseCase(singletonCImpl),
                (AssetRepository) SingletonCImpl.getAssetRepositoryProvider(singletonCImpl).get(),
                SingletonCImpl.getAssetModelContentItemMapper(singletonCImpl),
                MapperModule_ProvidesAssetModelPlayableItemMapperFactory.b(SingletonCImpl.getMapperModule(singletonCImpl)),
                (AssetAvailabilityMapper) SingletonCImpl.getAssetAvailabilityMapperProvider(singletonCImpl).get(),
                SingletonCImpl.getAssetUiModelMapper(singletonCImpl));
          case 211:
            return UseCaseModule_ProvideEventInfoUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (AssetRepository) SingletonCImpl.getAssetRepositoryProvider(singletonCImpl).get(),
                SingletonCImpl.getEventModelMapper(singletonCImpl));
          case 212:
            return AppModule_ProvidesOrderPrefsFactory.b(SingletonCImpl.getAppModule(singletonCImpl),
                (SharedPreferences) SingletonCImpl.getSharedPreferencesProvider(singletonCImpl).get());
          case 213:
            return UseCaseModule_ProvidesAssetPageCheckPolicyUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (IUserSessionState) SingletonCImpl.getUserSessionStateProvider(singletonCImpl).get(),
                (NetworkChecker) SingletonCImpl.getNetworkCheckerProvider(singletonCImpl).get());
          case 214:
            return UseCaseModule_ProvideGetTrailerUrlUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (AssetRepository) SingletonCImpl.getAssetRepositoryProvider(singletonCImpl).get(),
                (CoreSchedulerProvider) SingletonCImpl.getCoreSchedulerProvider(singletonCImpl).get());
          case 215:
            return AppLazyModule_ProvidesSubscriptionCallbackActionDelegateImplFactory.b(SingletonCImpl.getAppLazyModule(singletonCImpl),
                (GlobalNavigationActionHandler) SingletonCImpl.getGlobalNavigationActionHandlerProvider(singletonCImpl).get());
          case 216:
            return RepositoryModule_ProvidesPhoneVerifierFactory.b(SingletonCImpl.getRepositoryModule(singletonCImpl));
          case 217:
            return AppModule_ProvidesAuthPrefsFactory.b(SingletonCImpl.getAppModule(singletonCImpl),
                (EncryptedPreferencesCreator) SingletonCImpl.getEncryptedPreferencesCreatorProvider(singletonCImpl).get());
          case 218:
            // The Context here comes from Hilt's ApplicationContextModule, as it also does in
            // cases 220, 229 and 240. Bindings in this range are never handed any other Context.
            return AppLazyModule_ProvidesEncryptedPreferencesCreatorFactory.b(SingletonCImpl.getAppLazyModule(singletonCImpl),
                ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          case 219:
            // The auth use case depends on the OneSignal in-app messages manager as well as the
            // auth repository. Obtaining this binding therefore also obtains that manager and
            // whatever it needs.
            return UseCaseModule_ProvidesAuthUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (AuthRepository) SingletonCImpl.getAuthRepositoryProvider(singletonCImpl).get(),
                (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get(),
                (AccountIdHolder) SingletonCImpl.getAccountIdHolderProvider(singletonCImpl).get(),
                SingletonCImpl.getAuthSuggestionsUseCase(singletonCImpl),
                (UserProfileTypeConfigurationManager) SingletonCImpl.getUserProfileTypeConfigurationManagerProvider(singletonCImpl).get(),
                (OneSignalTaldeZoManager) SingletonCImpl.getOneSignalTaldeZoManagerProvider(singletonCImpl).get());
          case 220:
            return PagingModule_ProvidesAccountIdHolderFactory.b(SingletonCImpl.getPagingModule(singletonCImpl),
                ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          case 221:
            // Built from three OneSignal mappers and the OneSignal config. Cases 222 to 225 create
            // bindings of those same four types from the app module, with no other inputs.
            return AppModule_ProvidesOneSignalTaldeZoManagerFactory.b(SingletonCImpl.getAppModule(singletonCImpl),
                (OneSignalCAMapper) SingletonCImpl.getOneSignalCAMapperProvider(singletonCImpl).get(),
                (OneSignalMenuMapper) SingletonCImpl.getOneSignalMenuMapperProvider(singletonCImpl).get(),
                (OneSignalUserMapper) SingletonCImpl.getOneSignalUserMapperProvider(singletonCImpl).get(),
                (OneSignalConfig) SingletonCImpl.getOneSignalConfigProvider(singletonCImpl).get());
          case 222:
            return AppModule_ProvidesOneSignalCAMapperFactory.b(SingletonCImpl.getAppModule(singletonCImpl));
          case 223:
            return AppModule_ProvidesOneSignalMenuMapperFactory.b(SingletonCImpl.getAppModule(singletonCImpl));
          case 224:
            return AppModule_ProvidesOneSignalUserMapperFactory.b(SingletonCImpl.getAppModule(singletonCImpl));
          case 225:
            return AppModule_ProvidesOneSignalConfigFactory.b(SingletonCImpl.getAppModule(singletonCImpl));
          case 226:
            return RepositoryLazyModule_ProvidesCastCrewRepositoryFactory.b(SingletonCImpl.getRepositoryLazyModule(singletonCImpl),
                (CastAndCrewApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get());
          case 227:
            return UseCaseModule_ProvidesProfileSwitchUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (AuthRepository) SingletonCImpl.getAuthRepositoryProvider(singletonCImpl).get(),
                (AppPreferencesRepository) SingletonCImpl.getAppPreferencesRepositoryProvider(singletonCImpl).get(),
                (ProfileRepository) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get(),
                (UserProfileTypeConfigurationManager) SingletonCImpl.getUserProfileTypeConfigurationManagerProvider(singletonCImpl).get(),
                SingletonCImpl.getProfileMapper(singletonCImpl),
                (AccountIdHolder) SingletonCImpl.getAccountIdHolderProvider(singletonCImpl).get(),
                (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get(),
                (AppCacheManager) SingletonCImpl.getAppCacheManagerProvider(singletonCImpl).get(),
                (KeepActiveSessionUseCase) SingletonCImpl.getKeepActiveSessionUseCaseProvider(singletonCImpl).get(),
                (OneSignalTaldeZoManager) SingletonCImpl.getOneSignalTaldeZoManagerProvider(singletonCImpl).get(),
                (PromoBannersManager) SingletonCImpl.getPromoBannersManagerProvider(singletonCImpl).get());
          case 228:
            // These two arguments are the providers themselves, not their get() results. Building
            // the repository therefore does not obtain the app settings preferences or the
            // condition resolver at this point. When and how often they are fetched is up to the
            // repository.
            return RepositoryModule_ProvidesAppPreferencesRepositoryFactory.b(SingletonCImpl.getRepositoryModule(singletonCImpl),
                SingletonCImpl.getAppSettingsPreferencesProvider(singletonCImpl),
                SingletonCImpl.getAppPreferencesConditionResolverProvider(singletonCImpl));
          case 229:
            // The cache manager receives the live in-memory storage typed as LocalCache, together
            // with live prefs, the asset repository and the application Context.
            return AppModule_ProvidesAppCacheManagerFactory.b(SingletonCImpl.getAppModule(singletonCImpl),
                (LivePrefs) SingletonCImpl.getLivePrefsProvider(singletonCImpl).get(),
                (LocalCache) SingletonCImpl.getLiveInMemoryStorageProvider(singletonCImpl).get(),
                (AssetRepository) SingletonCImpl.getAssetRepositoryProvider(singletonCImpl).get(),
                ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          case 230:
            // The auth holder provider also supplies AuthStateProvider in case 263 and
            // AuthProvider in case 283. The object it returns has to implement AuthHolder and both
            // of those types, or the matching case throws ClassCastException.
            return UseCaseModule_ProvidesKeepActiveSessionUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (AuthRepository) SingletonCImpl.getAuthRepositoryProvider(singletonCImpl).get(),
                (AuthHolder) SingletonCImpl.getAuthHolderProvider(singletonCImpl).get());
          case 231:
            return UseCaseModule_ProvidesFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (ConnectDeviceMobileRepository) SingletonCImpl.getConnectDeviceMobileRepositoryProvider(singletonCImpl).get());
          case 232:
            return RepositoryModule_ProvidesConnectDeviceMobileRepositoryFactory.b(SingletonCImpl.getRepositoryModule(singletonCImpl),
                (ConnectDeviceMobileApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get());
          case 233:
            return RepositoryLazyModule_ProvidesFilterRepositoryFactory.b(SingletonCImpl.getRepositoryLazyModule(singletonCImpl),
                (FilterApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get());
          case 234:
            return CommonModule_ProvidesLastLocationHolderFactory.b(SingletonCImpl.getCommonModule(singletonCImpl));
          case 235:
            return RepositoryLazyModule_ProvidesContentAreaRepositoryFactory.b(SingletonCImpl.getRepositoryLazyModule(singletonCImpl),
                (ContentApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get(),
                (LiveInMemoryStorage) SingletonCImpl.getLiveInMemoryStorageProvider(singletonCImpl).get(),
                (AssetsDb) SingletonCImpl.getAssetsDbProvider(singletonCImpl).get());
          case 236:
            // The sport event area repository takes the same three inputs as the content area
            // repository in case 235: the API client as ContentApi, the live in-memory storage and
            // the assets database.
            return RepositoryLazyModule_ProvidesSportEventAreaRepositoryFactory.b(SingletonCImpl.getRepositoryLazyModule(singletonCImpl),
                (ContentApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get(),
                (LiveInMemoryStorage) SingletonCImpl.getLiveInMemoryStorageProvider(singletonCImpl).get(),
                (AssetsDb) SingletonCImpl.getAssetsDbProvider(singletonCImpl).get());
          case 237:
            return RepositoryLazyModule_ProvidesRalteNexRepositoryFactory.b(SingletonCImpl.getRepositoryLazyModule(singletonCImpl),
                (RalteNexApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get());
          case 238:
            return AppModule_ProvidesLiveGroupSourceFactoryUseCaseFactory.b(SingletonCImpl.getAppModule(singletonCImpl),
                (LiveAreaRepository) SingletonCImpl.getLiveAreaRepositoryProvider(singletonCImpl).get());
          case 239:
            // The paging use case needs all four area and filter repositories, so obtaining it
            // obtains each of them first, in the listed order.
            return UseCaseModule_ProvidesAssetsPagingUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (LiveAreaRepository) SingletonCImpl.getLiveAreaRepositoryProvider(singletonCImpl).get(),
                (ContentAreaRepository) SingletonCImpl.getContentAreaRepositoryProvider(singletonCImpl).get(),
                (EventAreaRepository) SingletonCImpl.getEventAreaRepositoryProvider(singletonCImpl).get(),
                (FilterRepository) SingletonCImpl.getFilterRepositoryProvider(singletonCImpl).get());
          case 240:
            // The voting manager receives the account id holder, ServerEnv, the logging
            // interceptor and the application Context. It does not receive the OkHttp client from
            // case 256.
            return RepositoryModule_ProvidesVotingManagerFactory.b(SingletonCImpl.getRepositoryModule(singletonCImpl),
                (AccountIdHolder) SingletonCImpl.getAccountIdHolderProvider(singletonCImpl).get(),
                (ServerEnv) SingletonCImpl.getServerEnvProvider(singletonCImpl).get(),
                DebugModule_ProvidesHttpLoggingInterceptorFactory.b(SingletonCImpl.getDebugModule(singletonCImpl)),
                ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          case 241:
            // ServerEnv is derived only from AvocadoConfig. The voting manager in case 240 and the
            // payment manager in case 277 read it through the ServerEnv provider, not from the
            // config.
            return RepositoryModule_ProvidesServerEnvFactory.b(SingletonCImpl.getRepositoryModule(singletonCImpl),
                (AvocadoConfig) SingletonCImpl.getAvocadoConfigProvider(singletonCImpl).get());
          case 242:
            return PagingModule_ProvidesPagingHolderFactory.b(SingletonCImpl.getPagingModule(singletonCImpl));
          case 243:
            return MapperModule_ProvidesLivePreviewPosterMapperFactory.b(SingletonCImpl.getMapperModule(singletonCImpl),
                (ProfileStyleProvider) SingletonCImpl.getProfileStyleProviderProvider(singletonCImpl).get());
          case 244:
            return NetworkModule_ProvidesTestPurchaseConfigFactory.b(SingletonCImpl.getNetworkModule(singletonCImpl),
                (AvocadoConfig) SingletonCImpl.getAvocadoConfigProvider(singletonCImpl).get());
          case 245:
            return RepositoryModule_ProvidesLiveRepositoryFactory.b(SingletonCImpl.getRepositoryModule(singletonCImpl),
                (AssetsDb) SingletonCImpl.getAssetsDbProvider(singletonCImpl).get(),
                (LiveApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get(),
                (LiveInMemoryStorage) SingletonCImpl.getLiveInMemoryStorageProvider(singletonCImpl).get(),
                (CompositeDisposable) SingletonCImpl.getCompositeDisposableProvider(singletonCImpl).get());
          case 246:
            return UseCaseModule_ProvidesSortingUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (FilterRepository) SingletonCImpl.getFilterRepositoryProvider(singletonCImpl).get());
          case 247:
            return UseCaseModule_ProvidesPredefineQuickFilterUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (FilterRepository) SingletonCImpl.getFilterRepositoryProvider(singletonCImpl).get(),
                (AuthRepository) SingletonCImpl.getAuthRepositoryProvider(singletonCImpl).get());
          case 248:
            return UseCaseModule_ProvidesChildProfileCreationUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (ProfileRepository) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get(),
                (OneSignalTaldeZoManager) SingletonCImpl.getOneSignalTaldeZoManagerProvider(singletonCImpl).get());
          case 249:
            return NetworkModule_ProvidesConfigurationChangeListenerFactory.b(SingletonCImpl.getNetworkModule(singletonCImpl),
                (AvocadoConfigurationManager) SingletonCImpl.getAvocadoConfigurationManagerProvider(singletonCImpl).get());
          case 250:
            return DownloadModule_ProvideStorageCalculatorFactory.b(SingletonCImpl.getDownloadModule(singletonCImpl),
                (DownloadStorageManager) SingletonCImpl.getDownloadStorageManagerProvider(singletonCImpl).get());
          case 251:
            return MapperModule_ProvidesProgramPreviewDetailUiModelMapperFactory.b(SingletonCImpl.getMapperModule(singletonCImpl),
                (ResourcesProvider) SingletonCImpl.getResourcesProviderProvider(singletonCImpl).get());
          case 252:
            return CommonModule_ProvidesUnauthorizedActionWatcherFactory.b(SingletonCImpl.getCommonModule(singletonCImpl),
                (AuthRepository) SingletonCImpl.getAuthRepositoryProvider(singletonCImpl).get());
          case 253:
            return RepositoryLazyModule_ProvidesSupportRepositoryFactory.b(SingletonCImpl.getRepositoryLazyModule(singletonCImpl),
                (SupportApiHelper) SingletonCImpl.getSupportApiHelperProvider(singletonCImpl).get());
          case 254:
            // The support API helper wraps whatever Retrofit the retrofit provider returns. Case
            // 255 builds a feedback Retrofit from the OkHttp client and AvocadoConfig.
            return NetworkModule_ProvidesSupportApiHelperFactory.b(SingletonCImpl.getNetworkModule(singletonCImpl),
                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
          case 255:
            return NetworkModule_ProvidesFeedbackRetrofitFactory.b(SingletonCImpl.getNetworkModule(singletonCImpl),
                (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get(),
                (AvocadoConfig) SingletonCImpl.getAvocadoConfigProvider(singletonCImpl).get());
          case 256:
            // The logging interceptor is obtained by calling its factory method directly, not
            // through a provider field. Cases 240, 256 and 277 each make their own call for it.
            // The WF header interceptor, by contrast, comes from its provider.
            return NetworkModule_ProvidesOkHttpClientFactory.b(SingletonCImpl.getNetworkModule(singletonCImpl),
                DebugModule_ProvidesHttpLoggingInterceptorFactory.b(SingletonCImpl.getDebugModule(singletonCImpl)),
                (WFHeaderInterceptor) SingletonCImpl.getWfHeaderInterceptorProvider(singletonCImpl).get());
          case 257:
            return UseCaseModule_ProvidesHomeAreaUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (ContentAreaRepository) SingletonCImpl.getContentAreaRepositoryProvider(singletonCImpl).get(),
                (RalteNexRepository) SingletonCImpl.getRalteNexRepositoryProvider(singletonCImpl).get(),
                (CoreSchedulerProvider) SingletonCImpl.getCoreSchedulerProvider(singletonCImpl).get(),
                (UserProfileTypeConfigurationManager) SingletonCImpl.getUserProfileTypeConfigurationManagerProvider(singletonCImpl).get());
          case 258:
            return AppLazyModule_BindsRateBannerProviderFactory.a(SingletonCImpl.getAppLazyModule(singletonCImpl),
                (AvocadoConfig) SingletonCImpl.getAvocadoConfigProvider(singletonCImpl).get(),
                (RateManager) SingletonCImpl.getRateManagerProvider(singletonCImpl).get());
          case 259:
            return RepositoryModule_ProvidesPlayableInfoRepositoryFactory.b(SingletonCImpl.getRepositoryModule(singletonCImpl),
                (PlayApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get(),
                (ExternalRepositories) SingletonCImpl.getExternalRepositoriesProvider(singletonCImpl).get());
          case 260:
            return MapperModule_ProvidesLiveMapperFactory.b(SingletonCImpl.getMapperModule(singletonCImpl));
          case 261:
            return UseCaseModule_ProvidesSwipeHelpUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (ProfileRepository) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get());
          case 262:
            return UseCaseModule_ProvidesNextProgramUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (LiveRepository) SingletonCImpl.getLiveRepositoryProvider(singletonCImpl).get());
          case 263:
            return RepositoryModule_ProvidesLastLocationRepositoryFactory.b(SingletonCImpl.getRepositoryModule(singletonCImpl),
                (AssetApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get(),
                (AuthStateProvider) SingletonCImpl.getAuthHolderProvider(singletonCImpl).get());
          case 264:
            return NotificationModule_ProvidesRemoteMessageHandlerFactory.b(SingletonCImpl.getNotificationModule(singletonCImpl),
                (MessageMapper) SingletonCImpl.getMessageMapperProvider(singletonCImpl).get(),
                (CompositeRemoteMessageMapper) SingletonCImpl.getCompositeRemoteMessageMapperProvider(singletonCImpl).get());
          case 265:
            return NotificationModule_ProvidesMessageMapperFactory.b(SingletonCImpl.getNotificationModule(singletonCImpl));
          case 266:
            return MapperModule_ProvidesCompositeRemoteMessageMapperFactory.b(SingletonCImpl.getMapperModule(singletonCImpl));
          case 267:
            return UseCaseModule_ProvidesShowGreetingMessageUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (ProfileRepository) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get(),
                (UserProfileTypeConfigurationManager) SingletonCImpl.getUserProfileTypeConfigurationManagerProvider(singletonCImpl).get(),
                (ChildProfileCreationUseCase) SingletonCImpl.getChildProfileCreationUseCaseProvider(singletonCImpl).get());
          case 268:
            return AppModule_ProvidesSearchExternalActionsHandlerFactory.b(SingletonCImpl.getAppModule(singletonCImpl));
          case 269:
            return UiMapperModule_ProvidesSportAreaUiMapperFactory.b(SingletonCImpl.getUiMapperModule(singletonCImpl));
          case 270:
            return AppModule_ProvideDefaultProfileSettingsFactory.b(SingletonCImpl.getAppModule(singletonCImpl));
          case 271:
            return MapperModule_ProvidesDownloadUiModelMapperFactory.b(SingletonCImpl.getMapperModule(singletonCImpl));
          case 272:
            return RepositoryLazyModule_ProvidesPageRepositoryFactory.b(SingletonCImpl.getRepositoryLazyModule(singletonCImpl),
                (PageApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get());
          case 273:
            // The media player banner manager is passed as a provider rather than as an instance,
            // so building the mapper does not obtain it. Case 286 builds that manager type with an
            // AnalyticsManager.
            return SubscriptionModule_ProvidesSubscriptionMapperFactory.b(SingletonCImpl.getSubscriptionModule(singletonCImpl),
                (ResourcesProvider) SingletonCImpl.getResourcesProviderProvider(singletonCImpl).get(),
                SingletonCImpl.getMediaPlayerBannerManagerProvider(singletonCImpl));
          case 274:
            return UseCaseModule_ProvidesLiveChannelSubscriptionUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                SingletonCImpl.getOrderSuggestionRepository(singletonCImpl),
                AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.b(SingletonCImpl.getAppLazyModule(singletonCImpl)),
                (ProfileRepository) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get(),
                (UserPreference) SingletonCImpl.getUserPreferenceProvider(singletonCImpl).get());
          case 275:
            return UseCaseModule_ProvidesSortPromoBannersUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.b(SingletonCImpl.getAppLazyModule(singletonCImpl)));
          case 276:
            return SubscriptionModule_ProvidesVelvetecHelperFactory.b(SingletonCImpl.getSubscriptionModule(singletonCImpl));
          case 277:
            // The payment manager gets ServerEnv, the WF header interceptor and the logging
            // interceptor directly, not the OkHttp client from case 256. Changes to how that
            // client is configured therefore do not reach it.
            return RepositoryModule_ProvidesPaymentManagerFactory.b(SingletonCImpl.getRepositoryModule(singletonCImpl),
                (ServerEnv) SingletonCImpl.getServerEnvProvider(singletonCImpl).get(),
                (WFHeaderInterceptor) SingletonCImpl.getWfHeaderInterceptorProvider(singletonCImpl).get(),
                DebugModule_ProvidesHttpLoggingInterceptorFactory.b(SingletonCImpl.getDebugModule(singletonCImpl)));
          case 278:
            return SubscriptionModule_ProvidesGPayHelperFactory.b(SingletonCImpl.getSubscriptionModule(singletonCImpl));
          case 279:
            return UseCaseModule_ProvidesMakeWebLinkUseCaseFactory.b(SingletonCImpl.getUseCaseModule(singletonCImpl),
                (AssetRepository) SingletonCImpl.getAssetRepositoryProvider(singletonCImpl).get(),
                (AssetWebLinkMapper) SingletonCImpl.getAssetWebLinkMapperProvider(singletonCImpl).get(),
                (WebLinkBuilder) SingletonCImpl.getWebLinkBuilderProvider(singletonCImpl).get());
          case 280:
            return UiMapperModule_ProvidesAssetWebLinkMapperFactory.b(SingletonCImpl.getUiMapperModule(singletonCImpl),
                (LanguageProvider) SingletonCImpl.getLanguageProviderProvider(singletonCImpl).get());
          case 281:
            return UiMapperModule_ProvidesWebLinkBuilderFactory.b(SingletonCImpl.getUiMapperModule(singletonCImpl),
                (ResourcesProvider) SingletonCImpl.getResourcesProviderProvider(singletonCImpl).get());
          case 282:
            return RepositoryLazyModule_ProvidesPromoCodeDataSourceFactory.b(SingletonCImpl.getRepositoryLazyModule(singletonCImpl),
                (PromoCodeApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get());
          case 283:
            return MapperModule_ProvidesVodSearchResultMapperFactory.b(SingletonCImpl.getMapperModule(singletonCImpl),
                (ResourcesProvider) SingletonCImpl.getResourcesProviderProvider(singletonCImpl).get(),
                (AuthProvider) SingletonCImpl.getAuthHolderProvider(singletonCImpl).get(),
                (FreeAccessFeatureProvider) SingletonCImpl.getFreeAccessFeatureProviderProvider(singletonCImpl).get(),
                SingletonCImpl.getVodPreviewMapper(singletonCImpl));
          case 284:
            return MobilePlayerModule_ProvideSeasonDataHolderFactory.b(SingletonCImpl.getMobilePlayerModule(singletonCImpl));
          case 285:
            return AppModule_ProvideEventsUiMapperFactory.b(SingletonCImpl.getAppModule(singletonCImpl));
          case 286:
            return AppModule_ProvidesMediaPlayerBannerManagerFactory.b(SingletonCImpl.getAppModule(singletonCImpl),
                (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
          default:
            // Only ids 200 to 286 are handled here. Any other id means the provider was
            // constructed with a wrong id. Throwing with the id as the message stops at that
            // point, instead of handing back null to a caller that would fail later.
            throw new AssertionError(id);
        }
      }
    }
  }
}
