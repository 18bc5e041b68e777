package com.ixdezo.android_avocado;

import android.content.SharedPreferences;

import com.lordeLio.dto.area.mapper.ContentAreaMapper;
import com.lordeLio.dto.area.mapper.ProductContentAreaMapper;
import com.lordeLio.dto.area.mapper.PromotionEntityMapper;
import com.lordeLio.dto.assets.mapper.AssetTypeMapper;
import com.lordeLio.dto.assets.mapper.AssetTypeRequestMapper;
import com.lordeLio.dto.assets.mapper.AudioTrackResponseMapper;
import com.lordeLio.dto.assets.mapper.CrewMemberMapper;
import com.lordeLio.dto.assets.mapper.CrewResponseMapper;
import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.assets.mapper.ParentalRatingResponseMapper;
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;
import com.lordeLio.dto.assets.mapper.PinCodeStatusMapper;
import com.lordeLio.dto.assets.mapper.ProviderMapper;
import com.lordeLio.dto.assets.mapper.RatingResponseMapper;
import com.lordeLio.dto.assets.mapper.TrailerResponseMapper;
import com.lordeLio.dto.assets.mapper.VodMetaDataResponseMapper;
import com.lordeLio.dto.billing.mapper.BalanceResponseMapper;
import com.lordeLio.dto.billing.mapper.PaymentOrderResponseMapper;
import com.lordeLio.dto.billing.mapper.StatusPaymentOrderMapper;
import com.lordeLio.dto.content.mapper.ContentGroupInfoMapper;
import com.lordeLio.dto.content.mapper.MobContentGroupMapper;
import com.lordeLio.dto.filters.mapper.CompilationQuickFilterMapper;
import com.lordeLio.dto.filters.mapper.FilterMapper;
import com.lordeLio.dto.filters.mapper.SortingMapper;
import com.lordeLio.dto.live.mapper.EpgResponseMapper;
import com.lordeLio.dto.live.mapper.ProgramPlayTypeMapper;
import com.lordeLio.dto.live.mapper.ProgramResponseMapper;
import com.lordeLio.dto.play.mapper.PlayableInfoResponseMapper;
import com.lordeLio.dto.subcription.mapper.OrderStatusCodeMapper;
import com.lordeLio.dto.subcription.mapper.ProductTypeMapper;
import com.lordeLio.dto.subcription.mapper.RelatedProductMapper;
import com.lordeLio.dtoMapper.OrderMapper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchDataMapper;
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchDataProvider;
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper;
import com.ixdezo.android.data.storage.LivePrefs;
import com.ixdezo.android.data.storage.RatePrefs;
import com.ixdezo.android.data.storage.UserPrefs;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android.data.storage.db.search.SearchHistoryDB;
import com.ixdezo.android.data.util.logger.console.ConsoleLogger;
import com.ixdezo.android.domain.auth.AuthHolder;
import com.ixdezo.android.domain.auth.UnauthorizedListener;
import com.ixdezo.android.domain.exception.ErrorLogger;
import com.ixdezo.android.domain.network.SearchApi;
import com.ixdezo.android.domain.preference.LivePreference;
import com.ixdezo.android.domain.preference.RatePreference;
import com.ixdezo.android.domain.preference.UserPreference;
import com.ixdezo.android.domain.repository.profile.UserInMemoryStorage;
import com.ixdezo.android.wildfire.network.api.DownloadApi;
import com.ixdezo.android.wildfire.network.api.WildfireApi;
import com.ixdezo.android.wildfire.network.interceptor.WFHeaderInterceptor;
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider;
import com.ixdezo.android.wildfire.network.model.search.mapper.SearchResultMapper;
import com.ixdezo.android.wildfire.serverinfo.ServerInfoManager;
import com.ixdezo.android.wildfire.serverinfo.ServerParams;
import com.ixdezo.android_avocado.config.AvocadoConfig;
import com.ixdezo.android_avocado.config.AvocadoConfigurationManager;
import com.ixdezo.android_avocado.config.AvocadoElasticConfig;
import com.ixdezo.android_avocado.config.ConfigProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.di_new.AppLazyModule;
import com.ixdezo.android_avocado.di_new.AppLazyModule_BindsRateActionListenerFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesDynamicElasticSearchDataProviderFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesElasticSearchDataMapperFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesMemoryInfoProviderFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesRateManagerFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesUserProfileTypeConfigurationManagerFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvideRatePrefsFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvideRateRatePreferenceFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesAssetsDbFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesCompositeDisposableFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesDownloadsDbFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesElasticSearchHelperFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesLivePreferenceFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesLivePrefsFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesLocalCacheFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesNetworkMonitorFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesPreferencesFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesResourcesProviderFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesSearchHistoryDBFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesStreamUrlResolverFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesUserPrefsDecoratorFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesUserPrefsFactory;
import com.ixdezo.android_avocado.di_new.ChromeCastModule;
import com.ixdezo.android_avocado.di_new.DebugModule;
import com.ixdezo.android_avocado.di_new.DebugModule_ProvidesHttpLoggingInterceptorFactory;
import com.ixdezo.android_avocado.di_new.DeepLinksModule;
import com.ixdezo.android_avocado.di_new.LoggingModule_ProvidesAvocadoLoggerFactoryFactory;
import com.ixdezo.android_avocado.di_new.LoggingModule_ProvidesTimberConsoleLoggerFactory;
import com.ixdezo.android_avocado.di_new.MapperModule;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesBalanceResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesDownloadStateMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesNavigationMenuMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesProductContentAreaMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesProgramPlayTypeMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesSearchHistoryEntityMapperFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerConfiguratorModule_ProvidePlayerMireToFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerConfiguratorModule_ProvidesDataSourceFactoryProviderFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerConfiguratorModule_ProvidesInitializerFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerConfiguratorModule_ProvidesOkHttpClientFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerConfiguratorModule_ProvidesOptionsBuilderFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerConfiguratorModule_ProvidesPlayerConfigProviderFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerConfiguratorModule_ProvidesPlayerStatsTrackerFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule;
import com.ixdezo.android_avocado.di_new.NetworkModule_ProvideAvocadoConfigurationManagerFactory;
import com.ixdezo.android_avocado.di_new.NetworkModule_ProvideNetworkConnectionManagerFactory;
import com.ixdezo.android_avocado.di_new.NetworkModule_ProvidesAuthHolderImplFactory;
import com.ixdezo.android_avocado.di_new.NetworkModule_ProvidesAvocadoConfigFactory;
import com.ixdezo.android_avocado.di_new.NetworkModule_ProvidesConfigProviderFactory;
import com.ixdezo.android_avocado.di_new.NetworkModule_ProvidesElasticOkHttpClientFactory;
import com.ixdezo.android_avocado.di_new.NetworkModule_ProvidesElasticRetrofitFactory;
import com.ixdezo.android_avocado.di_new.NetworkModule_ProvidesNetworkCheckerFactory;
import com.ixdezo.android_avocado.di_new.NetworkModule_ProvidesOkHttpSimpleClientFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesDownloadEntityMapperFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesDownloadRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesLocalDownloadRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesSearchRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryModule;
import com.ixdezo.android_avocado.di_new.UseCaseModule;
import com.ixdezo.android_avocado.di_new.feature.CommonModule;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvideDownloadStorageProviderFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProviderExternalStorageFinderFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProviderInternalStorageFinderFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvidesDownloadErrorHandlerFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvidesDownloadManagerFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvidesDownloadPreferenceFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvidesDownloadServiceManagerFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvidesDownloadTrackerFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvidesDownloadUpdaterFactory;
import com.ixdezo.android_avocado.di_new.feature.NotificationModule_ProvidesOneSignalTagProviderFactory;
import com.ixdezo.android_avocado.di_new.feature.NotificationModule_ProvidesTagHandlerFactory;
import com.ixdezo.android_avocado.di_new.feature.StyleConfigurationModule;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesAssetTypeMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesAssetTypeRequestMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesAudioTrackResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesContentAreaMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesContentGroupInfoMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesContentGroupMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesCrewMemberMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesCrewResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesEpgResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesFailureMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesFilterMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesImagePoolMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesLiveChannelResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesMinimalPriceResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesMovieResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesOrderMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesOrderStatusCodeMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesParentalRatingResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesPaymentLabelResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesPaymentOrderResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesPinCodeStatusMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesPlayableInfoResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesProductTypeMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesProfileMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesProgramResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesRalteNexResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesPromocodeResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesPromotionEntityMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesProviderMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesQuickFilterMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesRatingResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesRelatedProductMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesSearchResultMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesSeriesResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesSortingMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesStatusPaymentOrderMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesSubscriberTypeMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesTrailerResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule_ProvidesVodMetaDataResponseMapperFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildwireApiModule;
import com.ixdezo.android_avocado.di_new.wildwire.WildwireApiModule_ProvidesErrorByCodeProviderFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildwireApiModule_ProvidesRetrofitFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildwireApiModule_ProvidesSchedulerProviderFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildwireApiModule_ProvidesServerInfoManagerFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildwireApiModule_ProvidesServerParamsFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildwireApiModule_ProvidesWFHeaderInterceptorFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildwireApiModule_ProvidesWFHeadersProviderFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildwireApiModule_ProvidesWildfireNetworkServiceFactory;
import com.ixdezo.android_avocado.downloads.DownloadErrorHandler;
import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.downloads.LocalDownloadRepository;
import com.ixdezo.android_avocado.downloads.database.DownloadsDb;
import com.ixdezo.android_avocado.downloads.storage.cache.CacheDataSourceProvider;
import com.ixdezo.android_avocado.downloads.storage.finder.ExternalStorageFinder;
import com.ixdezo.android_avocado.downloads.storage.finder.InternalStorageFinder;
import com.ixdezo.android_avocado.downloads.tracker.DownloadProgressUpdater;
import com.ixdezo.android_avocado.downloads.tracker.DownloadStorageWatcher;
import com.ixdezo.android_avocado.downloads.tracker.DownloadUpdater;
import com.ixdezo.android_avocado.downloads.tracker.ExternalStorageWatcher;
import com.ixdezo.android_avocado.feature.rate.RateManager;
import com.ixdezo.android_avocado.service.topic.OneSignalTagProvider;
import com.ixdezo.android_avocado.util.memory.MemoryInfoProvider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import tv.oneplusone.player.core.helpers.configuration.DataSourceFactoryProvider;
import tv.oneplusone.player.core.helpers.configuration.Options;
import tv.oneplusone.player.debug.panel.PlayerMireTo;
import tv.oneplusone.player.download.DownloadComponentProvider;

/**
 * Hilt's singleton component for the app. Everything under it is built on first request through a
 * Provider, so a binding's dependencies exist only once something asks for that binding.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

    /**
     * Holds one Provider field per binding plus the module instances that the factory calls
     * receive. The Provider fields are raw, so each read is cast at the point of use. A wrong type
     * therefore fails with ClassCastException only when that get() runs, not when the component is
     * built.
     */
    private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
        /**
         * These raw Provider fields are read through the static getters below. Type checks happen
         * only at the casts inside createInstance0To99.
         */
        private Provider avocadoConfigurationManagerProvider;
        private Provider orderStatusCodeMapperProvider;
        private Provider cacheDataSourceProviderProvider;
        private Provider serverInfoManagerProvider;
        private Provider serverParamsProvider;
        private Provider movieResponseMapperProvider;
        private Provider filterMapperProvider;
        private Provider parentalRatingResponseMapperProvider;
        private Provider sortingMapperProvider;
        private Provider externalStorageWatcherProvider;
        private Provider compositeDisposableProvider;
        private Provider paymentLabelResponseMapperProvider;
        private Provider configProviderProvider;
        private Provider paymentOrderResponseMapperProvider;
        private Provider imagePoolMapperProvider;
        private Provider pinCodeStatusMapperProvider;
        private Provider statusPaymentOrderMapperProvider;
        private Provider elasticSearchEnabledProvider;
        private Provider playerMireToProvider;
        private Provider contentAreaMapperProvider;
        private Provider seriesResponseMapperProvider;
        private Provider ratePrefsProvider;
        private Provider ratePreferenceProvider;
        private Provider playableInfoResponseMapperProvider;
        private Provider contentGroupInfoMapperProvider;
        private Provider mobContentGroupMapperProvider;
        private Provider consoleLoggerProvider;
        private Provider trailerResponseMapperProvider;
        private Provider livePreferenceProvider;
        private Provider sharedPreferencesProvider;
        private Provider crewMemberMapperProvider;
        private Provider livePrefsProvider;
        private Provider productContentAreaMapperProvider;
        private Provider downloadStorageWatcherProvider;
        private Provider crewResponseMapperProvider;
        private Provider productTypeMapperProvider;
        private Provider userPreferenceProvider;
        private Provider externalStorageFinderProvider;
        private Provider dataSourceFactoryProviderProvider;
        private Provider userInMemoryStorageProvider;
        private Provider userPrefsProvider;
        private Provider internalStorageFinderProvider;
        private Provider localDownloadRepositoryProvider;
        private Provider userProfileTypeConfigurationManagerProvider;
        private Provider downloadComponentProviderProvider;
        private Provider programPlayTypeMapperProvider;
        private Provider memoryInfoProviderProvider;
        private Provider programResponseMapperProvider;
        private Provider downloadErrorHandlerProvider;
        private Provider downloadManagerProvider;
        private Provider minimalPriceResponseMapperProvider;
        private Provider vodMetaDataResponseMapperProvider;
        private Provider promotionEntityMapperProvider;
        private Provider downloadProgressUpdaterProvider;
        private Provider networkCheckerProvider;
        private Provider downloadRepositoryProvider;
        private Provider providerMapperProvider;
        private Provider wfHeaderInterceptorProvider;
        private Provider assetTypeMapperProvider;
        private Provider compilationQuickFilterMapperProvider;
        private Provider wfHeadersProviderProvider;
        private Provider assetTypeRequestMapperProvider;
        private Provider rateManagerProvider;
        private Provider apiProvider;
        private Provider assetsDbProvider;
        private Provider downloadUpdaterProvider;
        private Provider simpleOkHttpClientProvider;
        private Provider ratingResponseMapperProvider;
        private Provider searchRepositoryProvider;
        private Provider downloadsDbProvider;
        private Provider relatedProductMapperProvider;
        private Provider audioTrackResponseMapperProvider;
        private Provider elasticSearchDataProviderProvider;
        private Provider authHolderProvider;
        private Provider resourcesProviderProvider;
        private Provider elasticOkHttpClientProvider;
        private Provider wildfireApiProvider;
        private Provider elasticRetrofitProvider;
        private Provider oneSignalTagProviderProvider;
        private Provider coreSchedulerProviderProvider;
        private Provider elasticSearchDataMapperProvider;
        private Provider wildfireNetworkServiceProvider;
        private Provider avocadoConfigProvider;
        private Provider elasticSearchHelperProvider;
        private Provider optionsProvider;
        private Provider searchHistoryDbProvider;
        private Provider errorByCodeProviderProvider;
        private Provider avocadoElasticConfigProvider;
        private Provider orderMapperProvider;
        private Provider liveChannelResponseMapperProvider;
        private Provider balanceResponseMapperProvider;
        private Provider epgResponseMapperProvider;
        private Provider searchResultMapperProvider;
        /**
         * Self reference that nested classes pass back into the static getters, so they can reach
         * this component's fields and modules.
         */
        private final SingletonCImpl singletonCImpl = this;
        /**
         * Module instances are final and fixed for the component's lifetime. Every factory call
         * for a module gets this same instance.
         */
        private final RepositoryLazyModule repositoryLazyModule;
        private final WildwireApiModule wildwireApiModule;
        private final DebugModule debugModule;
        private final AppLazyModule appLazyModule;
        private final StyleConfigurationModule styleConfigurationModule;
        private final MapperModule mapperModule;
        private final DeepLinksModule deepLinksModule;
        private final RepositoryModule repositoryModule;
        private final MobilePlayerModule mobilePlayerModule;
        private final ChromeCastModule chromeCastModule;
        private final UseCaseModule useCaseModule;
        private final CommonModule commonModule;

        /**
         * A single Provider type that builds many different bindings, chosen by id. Adding a
         * binding means adding a case in the right id range. Reusing an id would make two bindings
         * return the same kind of object.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Owning component, used to resolve every dependency of the binding being built.
             */
            private final SingletonCImpl singletonCImpl;
            /**
             * Chooses the switch branch. Any id not handled in this range ends in the
             * AssertionError at the bottom.
             */
            private final int id;

            // Creates the binding for the ids 0 to 99.
            private Object createInstance0To99() {
                // Each case resolves its dependencies right when it runs. Calling get() on a
                // dependency may build that dependency, and its own dependencies, first. So the
                // order of construction follows this call graph, not the order of the case
                // numbers.
                switch (id) {
                    // The search repository reads the shared api provider as SearchApi. Case 85
                    // reads that same provider as DownloadApi, so whatever it returns must
                    // implement both types.
                    case 0:
                        return RepositoryLazyModule_ProvidesSearchRepositoryFactory.providesSearchRepository(SingletonCImpl.getRepositoryLazyModule(singletonCImpl),
                                (SearchApi) SingletonCImpl.getApiProvider(singletonCImpl).get(), (SearchHistoryDB) SingletonCImpl.getSearchHistoryDbProvider(singletonCImpl).get(),
                                MapperModule_ProvidesSearchHistoryEntityMapperFactory.providesSearchHistoryEntityMapper(SingletonCImpl.getMapperModule(singletonCImpl)),
                                (UserInMemoryStorage) SingletonCImpl.getUserInMemoryStorageProvider(singletonCImpl).get());
                    // The network service takes most of the response mappers, so calling get()
                    // here can build a large part of the mapper graph.
                    case 1:
                        // WFHeadersProvider is read twice from the same provider field, once near
                        // the start of the argument list and once near the end. The two arguments
                        // are the same object only if that provider returns the same instance each
                        // time. AuthHolderProvider is cast to UnauthorizedListener here, so the
                        // auth holder binding must implement that type as well.
                        return WildwireApiModule_ProvidesWildfireNetworkServiceFactory.providesWildfireNetworkService(SingletonCImpl.getWildwireApiModule(singletonCImpl),
                                (WildfireApi) SingletonCImpl.getWildfireApiProvider(singletonCImpl).get(),
                                (WFHeadersProvider) SingletonCImpl.getWfHeadersProviderProvider(singletonCImpl).get(),
                                WildfireMapperModule_ProvidesFailureMapperFactory.providesFailureMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl)),
                                WildfireMapperModule_ProvidesProfileMapperFactory.providesProfileMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl)),
                                SingletonCImpl.getAssetResponseMapper(singletonCImpl), SingletonCImpl.getEpisodeResponseMapper(singletonCImpl),
                                (AssetTypeRequestMapper) SingletonCImpl.getAssetTypeRequestMapperProvider(singletonCImpl).get(),
                                (PlayableInfoResponseMapper) SingletonCImpl.getPlayableInfoResponseMapperProvider(singletonCImpl).get(),
                                (PaymentOrderResponseMapper) SingletonCImpl.getPaymentOrderResponseMapperProvider(singletonCImpl).get(),
                                (StatusPaymentOrderMapper) SingletonCImpl.getStatusPaymentOrderMapperProvider(singletonCImpl).get(),
                                (FilterMapper) SingletonCImpl.getFilterMapperProvider(singletonCImpl).get(), (SortingMapper) SingletonCImpl.getSortingMapperProvider(singletonCImpl).get(),
                                (CompilationQuickFilterMapper) SingletonCImpl.getCompilationQuickFilterMapperProvider(singletonCImpl).get(), SingletonCImpl.getTariffMapper(singletonCImpl),
                                WildfireMapperModule_ProvidesPromocodeResponseMapperFactory.providesPromocodeResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl)),
                                WildfireMapperModule_ProvidesRalteNexResponseMapperFactory.providesRalteNexResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl)),
                                (OrderMapper) SingletonCImpl.getOrderMapperProvider(singletonCImpl).get(),
                                (RelatedProductMapper) SingletonCImpl.getRelatedProductMapperProvider(singletonCImpl).get(),
                                (OrderStatusCodeMapper) SingletonCImpl.getOrderStatusCodeMapperProvider(singletonCImpl).get(),
                                (UnauthorizedListener) SingletonCImpl.getAuthHolderProvider(singletonCImpl).get(),
                                (PinCodeStatusMapper) SingletonCImpl.getPinCodeStatusMapperProvider(singletonCImpl).get(),
                                (EpgResponseMapper) SingletonCImpl.getEpgResponseMapperProvider(singletonCImpl).get(),
                                (ProgramResponseMapper) SingletonCImpl.getProgramResponseMapperProvider(singletonCImpl).get(),
                                (CrewResponseMapper) SingletonCImpl.getCrewResponseMapperProvider(singletonCImpl).get(),
                                (SearchResultMapper) SingletonCImpl.getSearchResultMapperProvider(singletonCImpl).get(),
                                (ContentAreaMapper) SingletonCImpl.getContentAreaMapperProvider(singletonCImpl).get(),
                                (ContentGroupInfoMapper) SingletonCImpl.getContentGroupInfoMapperProvider(singletonCImpl).get(),
                                (MobContentGroupMapper) SingletonCImpl.getMobContentGroupMapperProvider(singletonCImpl).get(),
                                (ProductContentAreaMapper) SingletonCImpl.getProductContentAreaMapperProvider(singletonCImpl).get(),
                                (PromotionEntityMapper) SingletonCImpl.getPromotionEntityMapperProvider(singletonCImpl).get(),
                                (WFHeadersProvider) SingletonCImpl.getWfHeadersProviderProvider(singletonCImpl).get(),
                                (ServerInfoManager) SingletonCImpl.getServerInfoManagerProvider(singletonCImpl).get(),
                                (NetworkChecker) SingletonCImpl.getNetworkCheckerProvider(singletonCImpl).get(),
                                (BalanceResponseMapper) SingletonCImpl.getBalanceResponseMapperProvider(singletonCImpl).get(),
                                (ElasticSearchHelper) SingletonCImpl.getElasticSearchHelperProvider(singletonCImpl).get());
                    // Retrofit depends on ServerInfoManager, so the server info chain (cases 3, 4,
                    // 5 and 6) is resolved before the client is built. The OkHttpClient comes from
                    // a getter call rather than a provider field, so every call of this case gets
                    // whatever that getter returns.
                    case 2:
                        return WildwireApiModule_ProvidesRetrofitFactory.providesRetrofit(SingletonCImpl.getWildwireApiModule(singletonCImpl),
                                (ServerInfoManager) SingletonCImpl.getServerInfoManagerProvider(singletonCImpl).get(), SingletonCImpl.getOkHttpClient(singletonCImpl));
                    // ServerInfoManager needs the configuration manager. That manager, in turn,
                    // needs ServerParams and ResourcesProvider (cases 4 to 6).
                    case 3:
                        return WildwireApiModule_ProvidesServerInfoManagerFactory.providesServerInfoManager(SingletonCImpl.getWildwireApiModule(singletonCImpl),
                                (AvocadoConfigurationManager) SingletonCImpl.getAvocadoConfigurationManagerProvider(singletonCImpl).get());
                    // The configuration manager sits near the root of the graph. Cases 3, 9, 12,
                    // 16, 67 and 71 all read it, so a failure here stops every binding that
                    // depends on configuration.
                    case 4:
                        // Uses the application Context supplied by Hilt's
                        // ApplicationContextModule, not an Activity context.
                        return NetworkModule_ProvideAvocadoConfigurationManagerFactory.provideAvocadoConfigurationManager(SingletonCImpl.getNetworkModule(singletonCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (ServerParams) SingletonCImpl.getServerParamsProvider(singletonCImpl).get());
                    // ServerParams are derived only from ResourcesProvider (case 6).
                    case 5:
                        return WildwireApiModule_ProvidesServerParamsFactory.providesServerParams(SingletonCImpl.getWildwireApiModule(singletonCImpl),
                                (ResourcesProvider) SingletonCImpl.getResourcesProviderProvider(singletonCImpl).get());
                    // ResourcesProvider needs nothing but the application Context, so it can be
                    // built before any configuration exists.
                    case 6:
                        return AppModule_ProvidesResourcesProviderFactory.providesResourcesProvider(SingletonCImpl.getAppModule(singletonCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    // The header interceptor wraps the headers provider of case 8. The elastic
                    // client in case 15 is its only reader in this range.
                    case 7:
                        return WildwireApiModule_ProvidesWFHeaderInterceptorFactory.providesWFHeaderInterceptor(SingletonCImpl.getWildwireApiModule(singletonCImpl),
                                (WFHeadersProvider) SingletonCImpl.getWfHeadersProviderProvider(singletonCImpl).get());
                    // The headers provider needs config, the auth holder and resources. Building
                    // it therefore also builds the configuration manager and the user prefs chain
                    // (cases 9 to 12).
                    case 8:
                        return WildwireApiModule_ProvidesWFHeadersProviderFactory.providesWFHeadersProvider(SingletonCImpl.getWildwireApiModule(singletonCImpl),
                                (AvocadoConfig) SingletonCImpl.getAvocadoConfigProvider(singletonCImpl).get(), (AuthHolder) SingletonCImpl.getAuthHolderProvider(singletonCImpl).get(),
                                (ResourcesProvider) SingletonCImpl.getResourcesProviderProvider(singletonCImpl).get());
                    // AvocadoConfig is read from the configuration manager rather than built
                    // independently.
                    case 9:
                        return NetworkModule_ProvidesAvocadoConfigFactory.providesAvocadoConfig(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (AvocadoConfigurationManager) SingletonCImpl.getAvocadoConfigurationManagerProvider(singletonCImpl).get());
                    // The auth holder is backed by UserPrefs. Cases 1 and 91 also read this
                    // binding under other types (UnauthorizedListener, and via the headers chain),
                    // so it must keep implementing those types.
                    case 10:
                        return NetworkModule_ProvidesAuthHolderImplFactory.providesAuthHolderImpl(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (UserPrefs) SingletonCImpl.getUserPrefsProvider(singletonCImpl).get());
                    // UserPrefs need ConfigProvider, which again leads back to the configuration
                    // manager.
                    case 11:
                        return AppModule_ProvidesUserPrefsFactory.providesUserPrefs(SingletonCImpl.getAppModule(singletonCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (ConfigProvider) SingletonCImpl.getConfigProviderProvider(singletonCImpl).get());
                    // ConfigProvider comes from the same configuration manager as AvocadoConfig
                    // (case 9) and the elastic config (case 16).
                    case 12:
                        return NetworkModule_ProvidesConfigProviderFactory.providesConfigProvider(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (AvocadoConfigurationManager) SingletonCImpl.getAvocadoConfigurationManagerProvider(singletonCImpl).get());
                    // The elastic search helper takes a Retrofit instance, an enabled flag and a
                    // data mapper. It is also read as an ErrorLogger in case 91 and handed to the
                    // logger factory in case 79, so it must keep implementing ErrorLogger.
                    case 13:
                        // The enabled flag is cast to Boolean from the raw provider of case 17.
                        return AppModule_ProvidesElasticSearchHelperFactory.providesElasticSearchHelper(SingletonCImpl.getAppModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getElasticRetrofitProvider(singletonCImpl).get(), (Boolean) SingletonCImpl.getElasticSearchEnabledProvider(singletonCImpl).get(),
                                (ElasticSearchDataMapper) SingletonCImpl.getElasticSearchDataMapperProvider(singletonCImpl).get());
                    // This Retrofit instance is separate from the one in case 2. It is built on
                    // the elastic OkHttpClient and AvocadoConfig, not on ServerInfoManager.
                    case 14:
                        return NetworkModule_ProvidesElasticRetrofitFactory.providesElasticRetrofit(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (OkHttpClient) SingletonCImpl.getElasticOkHttpClientProvider(singletonCImpl).get(), (AvocadoConfig) SingletonCImpl.getAvocadoConfigProvider(singletonCImpl).get());
                    // The elastic client combines a logging interceptor, the WF header interceptor
                    // (case 7) and the elastic config (case 16).
                    case 15:
                        // The logging interceptor is produced by a direct factory call. This
                        // client and the simple client in case 72 each make their own call for it.
                        return NetworkModule_ProvidesElasticOkHttpClientFactory.providesElasticOkHttpClient(SingletonCImpl.getNetworkModule(singletonCImpl),
                                DebugModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(SingletonCImpl.getDebugModule(singletonCImpl)),
                                (WFHeaderInterceptor) SingletonCImpl.getWfHeaderInterceptorProvider(singletonCImpl).get(),
                                (AvocadoElasticConfig) SingletonCImpl.getAvocadoElasticConfigProvider(singletonCImpl).get());
                    // Calls the module instance method directly instead of going through a static
                    // factory helper.
                    case 16:
                        return SingletonCImpl.getNetworkModule(singletonCImpl).providesAvocadoElasticConfig((AvocadoConfigurationManager) SingletonCImpl.getAvocadoConfigurationManagerProvider(singletonCImpl).get());
                    // The flag comes straight from an AppModule instance method and takes no
                    // dependencies.
                    case 17:
                        return SingletonCImpl.getAppModule(singletonCImpl).providesElasticSearchEnabled();
                    // The data mapper depends on the dynamic data provider (case 19).
                    case 18:
                        return AppLazyModule_ProvidesElasticSearchDataMapperFactory.providesElasticSearchDataMapper(SingletonCImpl.getAppLazyModule(singletonCImpl),
                                (ElasticSearchDataProvider) SingletonCImpl.getElasticSearchDataProviderProvider(singletonCImpl).get());
                    // The dynamic data provider brings in the auth holder, the profile type
                    // configuration manager (case 20), the memory info provider (case 22) and the
                    // headers provider. The search params come from a getter, not a provider
                    // field.
                    case 19:
                        return AppLazyModule_ProvidesDynamicElasticSearchDataProviderFactory.providesDynamicElasticSearchDataProvider(SingletonCImpl.getAppLazyModule(singletonCImpl),
                                (AuthHolder) SingletonCImpl.getAuthHolderProvider(singletonCImpl).get(),
                                (UserProfileTypeConfigurationManager) SingletonCImpl.getUserProfileTypeConfigurationManagerProvider(singletonCImpl).get(), SingletonCImpl.getElasticSearchParamsProvider(singletonCImpl),
                                (MemoryInfoProvider) SingletonCImpl.getMemoryInfoProviderProvider(singletonCImpl).get(),
                                (WFHeadersProvider) SingletonCImpl.getWfHeadersProviderProvider(singletonCImpl).get());
                    // The profile type configuration manager is built over a repository obtained
                    // from a getter call each time this case runs.
                    case 20:
                        return AppLazyModule_ProvidesUserProfileTypeConfigurationManagerFactory.providesUserProfileTypeConfigurationManager(SingletonCImpl.getAppLazyModule(singletonCImpl),
                                SingletonCImpl.getProfileTypeConfigurationRepository(singletonCImpl));
                    // Navigation menu mapper; its only dependency is ResourcesProvider.
                    case 21:
                        return MapperModule_ProvidesNavigationMenuMapperFactory.providesNavigationMenuMapper(SingletonCImpl.getMapperModule(singletonCImpl),
                                (ResourcesProvider) SingletonCImpl.getResourcesProviderProvider(singletonCImpl).get());
                    // MemoryInfoProvider needs only the application Context.
                    case 22:
                        return AppLazyModule_ProvidesMemoryInfoProviderFactory.providesMemoryInfoProvider(SingletonCImpl.getAppLazyModule(singletonCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    // The error-by-code provider takes nothing but the module.
                    case 23:
                        return WildwireApiModule_ProvidesErrorByCodeProviderFactory.providesErrorByCodeProvider(SingletonCImpl.getWildwireApiModule(singletonCImpl));
                    // The movie mapper gets its subscriber type mapper from a direct factory call.
                    // Case 36 makes its own separate call for it. The other mappers it uses are
                    // read from shared provider fields (cases 25 to 35).
                    case 24:
                        return WildfireMapperModule_ProvidesMovieResponseMapperFactory.providesMovieResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl),
                                WildfireMapperModule_ProvidesSubscriberTypeMapperFactory.providesSubscriberTypeMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl)),
                                (MinimalPriceResponseMapper) SingletonCImpl.getMinimalPriceResponseMapperProvider(singletonCImpl).get(),
                                (PaymentLabelResponseMapper) SingletonCImpl.getPaymentLabelResponseMapperProvider(singletonCImpl).get(),
                                (CrewMemberMapper) SingletonCImpl.getCrewMemberMapperProvider(singletonCImpl).get(),
                                (RatingResponseMapper) SingletonCImpl.getRatingResponseMapperProvider(singletonCImpl).get(),
                                (ParentalRatingResponseMapper) SingletonCImpl.getParentalRatingResponseMapperProvider(singletonCImpl).get(),
                                (TrailerResponseMapper) SingletonCImpl.getTrailerResponseMapperProvider(singletonCImpl).get(),
                                (ImagePoolMapper) SingletonCImpl.getImagePoolMapperProvider(singletonCImpl).get(),
                                (ProviderMapper) SingletonCImpl.getProviderMapperProvider(singletonCImpl).get(),
                                (AudioTrackResponseMapper) SingletonCImpl.getAudioTrackResponseMapperProvider(singletonCImpl).get(),
                                (VodMetaDataResponseMapper) SingletonCImpl.getVodMetaDataResponseMapperProvider(singletonCImpl).get());
                    // The minimal price mapper depends on the product type mapper (case 26). Cases
                    // 24, 36 and 37 all read this mapper.
                    case 25:
                        return WildfireMapperModule_ProvidesMinimalPriceResponseMapperFactory.providesMinimalPriceResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl),
                                (ProductTypeMapper) SingletonCImpl.getProductTypeMapperProvider(singletonCImpl).get());
                    case 26:
                        return WildfireMapperModule_ProvidesProductTypeMapperFactory.providesProductTypeMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 27:
                        return WildfireMapperModule_ProvidesPaymentLabelResponseMapperFactory.providesPaymentLabelResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 28:
                        return WildfireMapperModule_ProvidesCrewMemberMapperFactory.providesCrewMemberMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 29:
                        return WildfireMapperModule_ProvidesRatingResponseMapperFactory.providesRatingResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 30:
                        return WildfireMapperModule_ProvidesParentalRatingResponseMapperFactory.providesParentalRatingResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 31:
                        return WildfireMapperModule_ProvidesTrailerResponseMapperFactory.providesTrailerResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 32:
                        return WildfireMapperModule_ProvidesImagePoolMapperFactory.providesImagePoolMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 33:
                        return WildfireMapperModule_ProvidesProviderMapperFactory.providesProviderMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 34:
                        return WildfireMapperModule_ProvidesAudioTrackResponseMapperFactory.providesAudioTrackResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 35:
                        return WildfireMapperModule_ProvidesVodMetaDataResponseMapperFactory.providesVodMetaDataResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    // The series mapper takes the same mappers as movies except AudioTrack and
                    // VodMetaData. Its subscriber type mapper comes from its own factory call.
                    case 36:
                        return WildfireMapperModule_ProvidesSeriesResponseMapperFactory.providesSeriesResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl),
                                WildfireMapperModule_ProvidesSubscriberTypeMapperFactory.providesSubscriberTypeMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl)),
                                (MinimalPriceResponseMapper) SingletonCImpl.getMinimalPriceResponseMapperProvider(singletonCImpl).get(),
                                (PaymentLabelResponseMapper) SingletonCImpl.getPaymentLabelResponseMapperProvider(singletonCImpl).get(),
                                (ProviderMapper) SingletonCImpl.getProviderMapperProvider(singletonCImpl).get(),
                                (CrewMemberMapper) SingletonCImpl.getCrewMemberMapperProvider(singletonCImpl).get(),
                                (RatingResponseMapper) SingletonCImpl.getRatingResponseMapperProvider(singletonCImpl).get(),
                                (ParentalRatingResponseMapper) SingletonCImpl.getParentalRatingResponseMapperProvider(singletonCImpl).get(),
                                (TrailerResponseMapper) SingletonCImpl.getTrailerResponseMapperProvider(singletonCImpl).get(),
                                (ImagePoolMapper) SingletonCImpl.getImagePoolMapperProvider(singletonCImpl).get());
                    // The live channel mapper needs only the price and payment label mappers.
                    case 37:
                        return WildfireMapperModule_ProvidesLiveChannelResponseMapperFactory.providesLiveChannelResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl),
                                (MinimalPriceResponseMapper) SingletonCImpl.getMinimalPriceResponseMapperProvider(singletonCImpl).get(),
                                (PaymentLabelResponseMapper) SingletonCImpl.getPaymentLabelResponseMapperProvider(singletonCImpl).get());
                    case 38:
                        return WildfireMapperModule_ProvidesAssetTypeRequestMapperFactory.providesAssetTypeRequestMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 39:
                        return WildfireMapperModule_ProvidesPlayableInfoResponseMapperFactory.providesPlayableInfoResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 40:
                        return WildfireMapperModule_ProvidesPaymentOrderResponseMapperFactory.providesPaymentOrderResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 41:
                        return WildfireMapperModule_ProvidesStatusPaymentOrderMapperFactory.providesStatusPaymentOrderMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 42:
                        return WildfireMapperModule_ProvidesFilterMapperFactory.providesFilterMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 43:
                        return WildfireMapperModule_ProvidesSortingMapperFactory.providesSortingMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 44:
                        return WildfireMapperModule_ProvidesQuickFilterMapperFactory.providesQuickFilterMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 45:
                        return WildfireMapperModule_ProvidesOrderMapperFactory.providesOrderMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 46:
                        return WildfireMapperModule_ProvidesRelatedProductMapperFactory.providesRelatedProductMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 47:
                        return WildfireMapperModule_ProvidesOrderStatusCodeMapperFactory.providesOrderStatusCodeMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 48:
                        return WildfireMapperModule_ProvidesPinCodeStatusMapperFactory.providesPinCodeStatusMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    // The EPG mapper and the program mapper (case 51) both read the
                    // ProgramPlayTypeMapper provider from case 50.
                    case 49:
                        return WildfireMapperModule_ProvidesEpgResponseMapperFactory.providesEpgResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl),
                                (ProgramPlayTypeMapper) SingletonCImpl.getProgramPlayTypeMapperProvider(singletonCImpl).get());
                    case 50:
                        return MapperModule_ProvidesProgramPlayTypeMapperFactory.providesProgramPlayTypeMapper(SingletonCImpl.getMapperModule(singletonCImpl));
                    case 51:
                        return WildfireMapperModule_ProvidesProgramResponseMapperFactory.providesProgramResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl),
                                (ProgramPlayTypeMapper) SingletonCImpl.getProgramPlayTypeMapperProvider(singletonCImpl).get());
                    case 52:
                        return WildfireMapperModule_ProvidesCrewResponseMapperFactory.providesCrewResponseMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    // The search result mapper reuses the image pool mapper of case 32.
                    case 53:
                        return WildfireMapperModule_ProvidesSearchResultMapperFactory.providesSearchResultMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl),
                                (ImagePoolMapper) SingletonCImpl.getImagePoolMapperProvider(singletonCImpl).get());
                    case 54:
                        return WildfireMapperModule_ProvidesContentAreaMapperFactory.providesContentAreaMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    case 55:
                        return WildfireMapperModule_ProvidesContentGroupInfoMapperFactory.providesContentGroupInfoMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    // The content group mapper receives the asset response mapper from a getter
                    // call, not from a provider field.
                    case 56:
                        return WildfireMapperModule_ProvidesContentGroupMapperFactory.providesContentGroupMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl),
                                SingletonCImpl.getAssetResponseMapper(singletonCImpl));
                    // The product content area mapper comes from MapperModule and needs
                    // ResourcesProvider, unlike the WildfireMapperModule mappers around it.
                    case 57:
                        return MapperModule_ProvidesProductContentAreaMapperFactory.providesProductContentAreaMapper(SingletonCImpl.getMapperModule(singletonCImpl),
                                (ResourcesProvider) SingletonCImpl.getResourcesProviderProvider(singletonCImpl).get());
                    // The promotion mapper reads the asset type (case 59), rating (case 29) and
                    // image pool (case 32) mapper providers.
                    case 58:
                        return WildfireMapperModule_ProvidesPromotionEntityMapperFactory.providesPromotionEntityMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl),
                                (AssetTypeMapper) SingletonCImpl.getAssetTypeMapperProvider(singletonCImpl).get(),
                                (RatingResponseMapper) SingletonCImpl.getRatingResponseMapperProvider(singletonCImpl).get(),
                                (ImagePoolMapper) SingletonCImpl.getImagePoolMapperProvider(singletonCImpl).get());
                    case 59:
                        return WildfireMapperModule_ProvidesAssetTypeMapperFactory.providesAssetTypeMapper(SingletonCImpl.getWildfireMapperModule(singletonCImpl));
                    // NetworkChecker needs only the application Context. Cases 1 and 69 read it.
                    case 60:
                        return NetworkModule_ProvidesNetworkCheckerFactory.providesNetworkChecker(SingletonCImpl.getNetworkModule(singletonCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 61:
                        return MapperModule_ProvidesBalanceResponseMapperFactory.providesBalanceResponseMapper(SingletonCImpl.getMapperModule(singletonCImpl));
                    // The search history database is opened with the application Context. Case 0
                    // reads it.
                    case 62:
                        return AppModule_ProvidesSearchHistoryDBFactory.providesSearchHistoryDB(SingletonCImpl.getAppModule(singletonCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    // The local cache combines the user preference and live preference bindings.
                    // The live one goes through cases 65, 66 and 67 down to SharedPreferences.
                    case 63:
                        return AppModule_ProvidesLocalCacheFactory.providesLocalCache(SingletonCImpl.getAppModule(singletonCImpl),
                                (UserPreference) SingletonCImpl.getUserPreferenceProvider(singletonCImpl).get(),
                                (LivePreference) SingletonCImpl.getLivePreferenceProvider(singletonCImpl).get());
                    // The user prefs decorator wraps the same UserPrefs provider that the auth
                    // holder uses in case 10.
                    case 64:
                        return AppModule_ProvidesUserPrefsDecoratorFactory.providesUserPrefsDecorator(SingletonCImpl.getAppModule(singletonCImpl),
                                (UserPrefs) SingletonCImpl.getUserPrefsProvider(singletonCImpl).get());
                    case 65:
                        return AppModule_ProvidesLivePreferenceFactory.providesLivePreference(SingletonCImpl.getAppModule(singletonCImpl),
                                (LivePrefs) SingletonCImpl.getLivePrefsProvider(singletonCImpl).get());
                    // LivePrefs sit on the SharedPreferences from case 67. Case 96 reads that
                    // provider too.
                    case 66:
                        return AppModule_ProvidesLivePrefsFactory.providesLivePrefs(SingletonCImpl.getAppModule(singletonCImpl),
                                (SharedPreferences) SingletonCImpl.getSharedPreferencesProvider(singletonCImpl).get());
                    // SharedPreferences are derived from the configuration manager, so even
                    // preference storage waits on configuration.
                    case 67:
                        return AppModule_ProvidesPreferencesFactory.providesPreferences(SingletonCImpl.getAppModule(singletonCImpl),
                                (AvocadoConfigurationManager) SingletonCImpl.getAvocadoConfigurationManagerProvider(singletonCImpl).get());
                    // The rate action listener needs AvocadoConfig and RateManager. Building it
                    // therefore pulls in the whole rate chain (cases 69 to 73).
                    case 68:
                        return AppLazyModule_BindsRateActionListenerFactory.bindsRateActionListener(SingletonCImpl.getAppLazyModule(singletonCImpl),
                                (AvocadoConfig) SingletonCImpl.getAvocadoConfigProvider(singletonCImpl).get(), (RateManager) SingletonCImpl.getRateManagerProvider(singletonCImpl).get());
                    // RateManager needs user and rate preferences, ConfigProvider, the simple
                    // OkHttpClient, NetworkChecker and the CompositeDisposable from case 73.
                    case 69:
                        return AppLazyModule_ProvidesRateManagerFactory.providesRateManager(SingletonCImpl.getAppLazyModule(singletonCImpl),
                                (UserPreference) SingletonCImpl.getUserPreferenceProvider(singletonCImpl).get(), (RatePreference) SingletonCImpl.getRatePreferenceProvider(singletonCImpl).get(),
                                (ConfigProvider) SingletonCImpl.getConfigProviderProvider(singletonCImpl).get(), (OkHttpClient) SingletonCImpl.getSimpleOkHttpClientProvider(singletonCImpl).get(),
                                (NetworkChecker) SingletonCImpl.getNetworkCheckerProvider(singletonCImpl).get(),
                                (CompositeDisposable) SingletonCImpl.getCompositeDisposableProvider(singletonCImpl).get());
                    case 70:
                        return AppModule_ProvideRateRatePreferenceFactory.provideRateRatePreference(SingletonCImpl.getAppModule(singletonCImpl),
                                (RatePrefs) SingletonCImpl.getRatePrefsProvider(singletonCImpl).get());
                    // RatePrefs come from the configuration manager, like SharedPreferences in
                    // case 67.
                    case 71:
                        return AppModule_ProvideRatePrefsFactory.provideRatePrefs(SingletonCImpl.getAppModule(singletonCImpl),
                                (AvocadoConfigurationManager) SingletonCImpl.getAvocadoConfigurationManagerProvider(singletonCImpl).get());
                    // The simple client gets only a logging interceptor, without the WF header
                    // interceptor that the elastic client in case 15 has.
                    case 72:
                        return NetworkModule_ProvidesOkHttpSimpleClientFactory.providesOkHttpSimpleClient(SingletonCImpl.getNetworkModule(singletonCImpl),
                                DebugModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(SingletonCImpl.getDebugModule(singletonCImpl)));
                    // Cases 69 and 74 both read this CompositeDisposable provider. They share one
                    // disposable only if that provider returns the same instance each time.
                    case 73:
                        return AppModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable(SingletonCImpl.getAppModule(singletonCImpl));
                    // The tag handler takes the profile repository from a getter call. Its
                    // schedulers come from the provider of case 76.
                    case 74:
                        return NotificationModule_ProvidesTagHandlerFactory.providesTagHandler(SingletonCImpl.getNotificationModule(singletonCImpl),
                                (AuthHolder) SingletonCImpl.getAuthHolderProvider(singletonCImpl).get(),
                                (OneSignalTagProvider) SingletonCImpl.getOneSignalTagProviderProvider(singletonCImpl).get(), SingletonCImpl.getProfileRepository(singletonCImpl),
                                (ConfigProvider) SingletonCImpl.getConfigProviderProvider(singletonCImpl).get(),
                                (CoreSchedulerProvider) SingletonCImpl.getCoreSchedulerProviderProvider(singletonCImpl).get(),
                                (CompositeDisposable) SingletonCImpl.getCompositeDisposableProvider(singletonCImpl).get());
                    case 75:
                        return NotificationModule_ProvidesOneSignalTagProviderFactory.providesOneSignalTagProvider(SingletonCImpl.getNotificationModule(singletonCImpl));
                    case 76:
                        return WildwireApiModule_ProvidesSchedulerProviderFactory.providesSchedulerProvider(SingletonCImpl.getWildwireApiModule(singletonCImpl));
                    case 77:
                        return AppModule_ProvidesNetworkMonitorFactory.providesNetworkMonitor(SingletonCImpl.getAppModule(singletonCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 78:
                        return NetworkModule_ProvideNetworkConnectionManagerFactory.provideNetworkConnectionManager(SingletonCImpl.getNetworkModule(singletonCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    // The logger factory feeds log output to both the elastic search helper and
                    // the Timber console logger from case 80.
                    case 79:
                        return LoggingModule_ProvidesAvocadoLoggerFactoryFactory.providesAvocadoLoggerFactory(SingletonCImpl.getLoggingModule(singletonCImpl),
                                (ElasticSearchHelper) SingletonCImpl.getElasticSearchHelperProvider(singletonCImpl).get(),
                                (ConsoleLogger) SingletonCImpl.getConsoleLoggerProvider(singletonCImpl).get());
                    case 80:
                        return LoggingModule_ProvidesTimberConsoleLoggerFactory.providesTimberConsoleLogger(SingletonCImpl.getLoggingModule(singletonCImpl));
                    // The player initializer needs the Options built in case 82.
                    case 81:
                        return MobilePlayerConfiguratorModule_ProvidesInitializerFactory.providesInitializer(SingletonCImpl.getMobilePlayerConfiguratorModule(singletonCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (Options) SingletonCImpl.getOptionsProvider(singletonCImpl).get());
                    // The stats tracker and player config provider come from direct factory calls
                    // each time Options are built. The debug collector is read from the provider
                    // of case 83.
                    case 82:
                        return MobilePlayerConfiguratorModule_ProvidesOptionsBuilderFactory.providesOptionsBuilder(SingletonCImpl.getMobilePlayerConfiguratorModule(singletonCImpl),
                                MobilePlayerConfiguratorModule_ProvidesPlayerStatsTrackerFactory.providesPlayerStatsTracker(SingletonCImpl.getMobilePlayerConfiguratorModule(singletonCImpl)),
                                MobilePlayerConfiguratorModule_ProvidesPlayerConfigProviderFactory.providesPlayerConfigProvider(SingletonCImpl.getMobilePlayerConfiguratorModule(singletonCImpl)),
                                (PlayerMireTo) SingletonCImpl.getPlayerMireToProvider(singletonCImpl).get());
                    case 83:
                        return MobilePlayerConfiguratorModule_ProvidePlayerMireToFactory.providePlayerMireTo(SingletonCImpl.getMobilePlayerConfiguratorModule(singletonCImpl));
                    // The download tracker combines seven download collaborators. Among them are
                    // the updater (case 85), the error handler (case 91) and the manager (case
                    // 99).
                    case 84:
                        return DownloadModule_ProvidesDownloadTrackerFactory.providesDownloadTracker(SingletonCImpl.getDownloadModule(singletonCImpl),
                                (DownloadUpdater) SingletonCImpl.getDownloadUpdaterProvider(singletonCImpl).get(),
                                (DownloadErrorHandler) SingletonCImpl.getDownloadErrorHandlerProvider(singletonCImpl).get(),
                                (DownloadManager) SingletonCImpl.getDownloadManagerProvider(singletonCImpl).get(),
                                (DownloadStorageWatcher) SingletonCImpl.getDownloadStorageWatcherProvider(singletonCImpl).get(),
                                (ExternalStorageWatcher) SingletonCImpl.getExternalStorageWatcherProvider(singletonCImpl).get(),
                                (DownloadProgressUpdater) SingletonCImpl.getDownloadProgressUpdaterProvider(singletonCImpl).get(),
                                (CacheDataSourceProvider) SingletonCImpl.getCacheDataSourceProviderProvider(singletonCImpl).get());
                    // The download updater casts the shared api provider to DownloadApi. Case 0
                    // casts the same provider to SearchApi.
                    case 85:
                        return DownloadModule_ProvidesDownloadUpdaterFactory.providesDownloadUpdater(SingletonCImpl.getDownloadModule(singletonCImpl),
                                (DownloadRepository) SingletonCImpl.getDownloadRepositoryProvider(singletonCImpl).get(),
                                (DownloadApi) SingletonCImpl.getApiProvider(singletonCImpl).get());
                    // Two download entity mapper arguments, each produced by its own factory call.
                    // Nothing in this case makes them share one instance.
                    case 86:
                        return RepositoryLazyModule_ProvidesDownloadRepositoryFactory.providesDownloadRepository(SingletonCImpl.getRepositoryLazyModule(singletonCImpl),
                                (AssetsDb) SingletonCImpl.getAssetsDbProvider(singletonCImpl).get(), (DownloadsDb) SingletonCImpl.getDownloadsDbProvider(singletonCImpl).get(),
                                (LocalDownloadRepository) SingletonCImpl.getLocalDownloadRepositoryProvider(singletonCImpl).get(),
                                RepositoryLazyModule_ProvidesDownloadEntityMapperFactory.providesDownloadEntityMapper(SingletonCImpl.getRepositoryLazyModule(singletonCImpl)),
                                RepositoryLazyModule_ProvidesDownloadEntityMapperFactory.providesDownloadEntityMapper(SingletonCImpl.getRepositoryLazyModule(singletonCImpl)));
                    // AssetsDb needs only the application Context.
                    case 87:
                        return AppModule_ProvidesAssetsDbFactory.providesAssetsDb(SingletonCImpl.getAppModule(singletonCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    // DownloadsDb needs the InternalStorageFinder from case 89. Case 97 reads that
                    // same finder provider.
                    case 88:
                        return AppModule_ProvidesDownloadsDbFactory.providesDownloadsDb(SingletonCImpl.getAppModule(singletonCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (InternalStorageFinder) SingletonCImpl.getInternalStorageFinderProvider(singletonCImpl).get());
                    case 89:
                        return DownloadModule_ProviderInternalStorageFinderFactory.providerInternalStorageFinder(SingletonCImpl.getDownloadModule(singletonCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    // The local download repository reads the same DownloadsDb provider that case
                    // 86 uses.
                    case 90:
                        return RepositoryLazyModule_ProvidesLocalDownloadRepositoryFactory.providesLocalDownloadRepository(SingletonCImpl.getRepositoryLazyModule(singletonCImpl),
                                (DownloadsDb) SingletonCImpl.getDownloadsDbProvider(singletonCImpl).get());
                    // The error handler reads the elastic search helper provider as an
                    // ErrorLogger. It also reads the DownloadUpdater provider that the tracker in
                    // case 84 uses. The download service comes from a getter call.
                    case 91:
                        return DownloadModule_ProvidesDownloadErrorHandlerFactory.providesDownloadErrorHandler(SingletonCImpl.getDownloadModule(singletonCImpl),
                                SingletonCImpl.getDownloadService(singletonCImpl), (ErrorLogger) SingletonCImpl.getElasticSearchHelperProvider(singletonCImpl).get(),
                                (DownloadUpdater) SingletonCImpl.getDownloadUpdaterProvider(singletonCImpl).get());
                    // The stream URL resolver, like case 74, takes the profile repository from a
                    // getter call.
                    case 92:
                        return AppModule_ProvidesStreamUrlResolverFactory.providesStreamUrlResolver(SingletonCImpl.getAppModule(singletonCImpl), SingletonCImpl.getProfileRepository(singletonCImpl));
                    // The download service manager needs the DataSourceFactoryProvider from case
                    // 94.
                    case 93:
                        return DownloadModule_ProvidesDownloadServiceManagerFactory.providesDownloadServiceManager(SingletonCImpl.getDownloadModule(singletonCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (DataSourceFactoryProvider) SingletonCImpl.getDataSourceFactoryProviderProvider(singletonCImpl).get());
                    // The data source factory provider gets an OkHttpClient from its own factory
                    // call. It does not use the simple client of case 72 or the elastic client of
                    // case 15.
                    case 94:
                        return MobilePlayerConfiguratorModule_ProvidesDataSourceFactoryProviderFactory.providesDataSourceFactoryProvider(SingletonCImpl.getMobilePlayerConfiguratorModule(singletonCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                MobilePlayerConfiguratorModule_ProvidesOkHttpClientFactory.providesOkHttpClient(SingletonCImpl.getMobilePlayerConfiguratorModule(singletonCImpl)));
                    case 95:
                        return MapperModule_ProvidesDownloadStateMapperFactory.providesDownloadStateMapper(SingletonCImpl.getMapperModule(singletonCImpl));
                    // The download preference reads the same SharedPreferences provider as
                    // LivePrefs in case 66.
                    case 96:
                        return DownloadModule_ProvidesDownloadPreferenceFactory.providesDownloadPreference(SingletonCImpl.getDownloadModule(singletonCImpl),
                                (SharedPreferences) SingletonCImpl.getSharedPreferencesProvider(singletonCImpl).get());
                    // The storage provider combines the internal finder (case 89) and the external
                    // finder (case 98).
                    case 97:
                        return DownloadModule_ProvideDownloadStorageProviderFactory.provideDownloadStorageProvider(SingletonCImpl.getDownloadModule(singletonCImpl),
                                (InternalStorageFinder) SingletonCImpl.getInternalStorageFinderProvider(singletonCImpl).get(),
                                (ExternalStorageFinder) SingletonCImpl.getExternalStorageFinderProvider(singletonCImpl).get());
                    case 98:
                        return DownloadModule_ProviderExternalStorageFinderFactory.providerExternalStorageFinder(SingletonCImpl.getDownloadModule(singletonCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    // The download manager is built from the DownloadComponentProvider binding.
                    case 99:
                        return DownloadModule_ProvidesDownloadManagerFactory.providesDownloadManager(SingletonCImpl.getDownloadModule(singletonCImpl),
                                (DownloadComponentProvider) SingletonCImpl.getDownloadComponentProviderProvider(singletonCImpl).get());
                    // Reached only for an id this range does not handle. The AssertionError
                    // carries the id so that binding can be found.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
