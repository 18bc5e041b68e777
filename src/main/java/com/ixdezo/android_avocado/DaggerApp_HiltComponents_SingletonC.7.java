package com.ixdezo.android_avocado;

import android.content.SharedPreferences;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.data.network.auth.AuthHolderImpl;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android.data.storage.local.LocalCache;
import com.ixdezo.android.domain.auth.AuthHolder;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android.domain.network.AssetApi;
import com.ixdezo.android.domain.network.AuthApi;
import com.ixdezo.android.domain.network.ContentApi;
import com.ixdezo.android.domain.network.FreePlayApi;
import com.ixdezo.android.domain.network.LiveApi;
import com.ixdezo.android.domain.network.ProfileApi;
import com.ixdezo.android.domain.network.PromoOrderApi;
import com.ixdezo.android.domain.preference.LivePreference;
import com.ixdezo.android.domain.preference.PromoPreference;
import com.ixdezo.android.domain.preference.SportPreference;
import com.ixdezo.android.domain.preference.UserPreference;
import com.ixdezo.android.domain.preference.data_store.PromoCatfishBannerDataStore;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.live.LiveAreaRepository;
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android.domain.repository.profile.UserInMemoryStorage;
import com.ixdezo.android.domain.repository.subscription.OrderInMemoryStorage;
import com.ixdezo.android.wildfire.network.api.DownloadApi;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.analytics.AnalyticsSessionManager;
import com.ixdezo.android_avocado.analytics.FirebaseEventFactory;
import com.ixdezo.android_avocado.analytics.facebook.FacebookEventFactory;
import com.ixdezo.android_avocado.analytics.player.PlayerAnalyticsMetadataProviderImpl;
import com.ixdezo.android_avocado.base.orientation.OrientationLocalStore;
import com.ixdezo.android_avocado.config.AvocadoConfigurationManager;
import com.ixdezo.android_avocado.config.ConfigProvider;
import com.ixdezo.android_avocado.config.OrientationProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.decorator.DynamicLanguageProvider;
import com.ixdezo.android_avocado.decorator.UserPrefsDecorator;
import com.ixdezo.android_avocado.di_new.AppLazyModule;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvideInAppUpdateSettingFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesAvocadoSmsReceiverBroadcastListenerFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesCatfishBannerManagerFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesCatfishDataProviderFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesContentAreaBannerMapperProviderFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesInAppUpdateConditionFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesInAppUpdateManagerFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesSmsMessageHandlerFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesUpdateBannerManagerFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesAnalyticsManagerFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesAnalyticsSessionManagerFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesAvocadoActionHandlerFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesBrightnessManagerFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesDefaultOrientationResolverFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesDynamicLanguageProviderFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesFacebookEventFactoryFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesFeatureManagerFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesFeatureTogglePrefsFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesFirebaseEventFactoryFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesGlobalNavigationActionHandlerFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesLanguageProviderFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesPeltaVioSharedDataProviderFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesMuteStateControllerFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesMyVideoExternalActionsHandlerFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesOrientationChangedDelegateFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesOrientationLocalStoreFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesOrientationManagerFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesOrientationProviderFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesSportPreferencesFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesVendorFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesVendorMobileDeviceFactory;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesVendorPromoCodeFirestoreManagerFactory;
import com.ixdezo.android_avocado.di_new.ChromeCastModule;
import com.ixdezo.android_avocado.di_new.ChromeCastModule_ProvidesChangeConfigurationDetectorFactory;
import com.ixdezo.android_avocado.di_new.ChromeCastModule_ProvidesChromeCastManagerFactory;
import com.ixdezo.android_avocado.di_new.ChromeCastModule_ProvidesMediaRouteSelectorFactory;
import com.ixdezo.android_avocado.di_new.ChromeCastModule_ProvidesPipActionManagerFactory;
import com.ixdezo.android_avocado.di_new.ChromeCastModule_ProvidesPipPlayerStateMapperFactory;
import com.ixdezo.android_avocado.di_new.ChromeCastModule_ProvidesPipVideoManagerFactory;
import com.ixdezo.android_avocado.di_new.DeepLinksModule_ProvidesAssetTypeHandlerFactory;
import com.ixdezo.android_avocado.di_new.DeepLinksModule_ProvidesConnectDeviceTypeHandlerFactory;
import com.ixdezo.android_avocado.di_new.DeepLinksModule_ProvidesContentAreaTypeHandlerFactory;
import com.ixdezo.android_avocado.di_new.DeepLinksModule_ProvidesContentGroupTypeHandlerFactory;
import com.ixdezo.android_avocado.di_new.DeepLinksModule_ProvidesDeepLinkHandleUseCaseFactory;
import com.ixdezo.android_avocado.di_new.DeepLinksModule_ProvidesDownloadsTypeHandlerFactory;
import com.ixdezo.android_avocado.di_new.DeepLinksModule_ProvidesPackageTypeHandlerFactory;
import com.ixdezo.android_avocado.di_new.DeepLinksModule_ProvidesPromocodeTypeHandlerFactory;
import com.ixdezo.android_avocado.di_new.DeepLinksModule_ProvidesSettingDownloadTypeHandlerFactory;
import com.ixdezo.android_avocado.di_new.ExternalRepositories;
import com.ixdezo.android_avocado.di_new.MapperModule;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesIxveTixTypeMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesContentAreaDataMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesContentAreaPosterMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesContentGroupPosterMapperFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerConfiguratorModule;
import com.ixdezo.android_avocado.di_new.MobilePlayerConfiguratorModule_ProvidesPlayerConfigProviderFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_BindPlayerAnalyticsMetadataProviderFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_PrayerAnalyticsManagerFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_ProvideAnalyticsSourceMetadataFactoryFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_ProvideKeepAlivePluginFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_ProvideMobilePreferredQualityPluginFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_ProvidePlayerAnalyticsMetadataProviderImplFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_ProvidePluginManagerFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_ProvideSettingLabelProviderFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_ProvideSubtitlePluginFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_ProvideSubtitleTrackSelectorHelperFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_ProvideVirtualAudioPluginFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_ProvidesAvocadoMediaCodecSelectorFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_ProvidesPlaybackSessionFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_ProvidesVodPlayerSettingApplierFactoryFactory;
import com.ixdezo.android_avocado.di_new.PagingModule;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesLiveAreaRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule_ProvidesProfileRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryModule;
import com.ixdezo.android_avocado.di_new.RepositoryModule_ProvidesAssetRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryModule_ProvidesAuthRepositoryFactory;
import com.ixdezo.android_avocado.di_new.RepositoryModule_ProvidesExternalRepositoriesFactory;
import com.ixdezo.android_avocado.di_new.RepositoryModule_ProvidesPromoOrderRepositoryFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvideEventPlayButtonStateUiMapperFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesBannerUiMapperFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesChipsGroupUiMapperFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesCompilationsGroupUiMapperFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesContentAreaElementUiMapperFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesContentAreaUiMapperFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesContentGroupUiMapperFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesDeepLinkMapperFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesExoInfoMapperFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesPlayBtnMapperFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesPlayButtonStateUiMapperFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesPromotionGroupUiMapperFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesRateBannerUiMapperFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule_ProvidesVideoGroupUiMapperFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesAssetDetailsUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesUserSessionStateFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_DownloadSettingProviderFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvideCacheDataSourceProviderFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvideCacheProviderFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvideExternalStorageWatcherFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvideFallbackStorageDeserializerFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProviderDownloadWatcherFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvidesDefaultDownloadComponentProviderFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvidesDeviceStorageStatsFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvidesDownloadPendingIntentProviderFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvidesDownloadProgressUpdaterFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvidesDownloadStorageManagerFactory;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvidesGlobalManageDownloadedUseCaseFactory;
import com.ixdezo.android_avocado.di_new.feature.StyleConfigurationModule;
import com.ixdezo.android_avocado.di_new.feature.StyleConfigurationModule_ProvidesProfileStyleProviderFactory;
import com.ixdezo.android_avocado.di_new.feature.SubscriptionModule_ProvidesPromoBannersManagerFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule;
import com.ixdezo.android_avocado.di_new.wildwire.WildwireApiModule;
import com.ixdezo.android_avocado.downloads.DownloadErrorHandler;
import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference;
import com.ixdezo.android_avocado.downloads.storage.DeviceStorageStats;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageManager;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider;
import com.ixdezo.android_avocado.downloads.storage.cache.CacheDataSourceProvider;
import com.ixdezo.android_avocado.downloads.storage.cache.CacheProvider;
import com.ixdezo.android_avocado.downloads.storage.finder.InternalStorageFinder;
import com.ixdezo.android_avocado.downloads.storage.model.FallbackStorageDeserializer;
import com.ixdezo.android_avocado.downloads.tracker.DownloadUpdater;
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayBtnMapper;
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState;
import com.ixdezo.android_avocado.feature.contentarea.mapper.BannerUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.ChipsGroupUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.CompilationsGroupUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaElementUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentGroupUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.PromotionGroupUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.VideoGroupUiMapper;
import com.ixdezo.android_avocado.feature.feature_toggle.FeatureTogglePrefs;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.home.mapper.ContentAreaDataMapper;
import com.ixdezo.android_avocado.feature.home.mapper.RateBannerUiMapper;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import com.ixdezo.android_avocado.feature.main.model.DeepLinkMapper;
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase;
import com.ixdezo.android_avocado.feature.myvideo.events.MyVideoExternalActionsHandler;
import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler;
import com.ixdezo.android_avocado.feature.sport.mapper.btn.EventPlayActionButtonMapper;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipActionManager;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager;
import com.ixdezo.android_avocado.service.vendors.model.VendorMobileDevice;
import com.ixdezo.android_avocado.service.vendors.model.VendorPromoCodeDevice;
import com.ixdezo.android_avocado.update.InAppUpdateSetting;
import com.ixdezo.android_avocado.update.UpdateConditionManager;
import com.ixdezo.android_avocado.update.banner.UpdateSnackBarManager;
import com.ixdezo.android_avocado.util.ContentAreaBannerMapperProvider;
import com.ixdezo.tv.util.connection.ConnectionManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import tv.oneplusone.player.analytics.metadata.PlayerAnalyticsMetadataProvider;
import tv.oneplusone.player.core.helpers.configuration.DataSourceFactoryProvider;
import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver;
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore;
import tv.oneplusone.player.core.settings.UserDefaultsStorage;
import tv.oneplusone.player.core.settings.provider.SettingLabelProvider;
import tv.oneplusone.player.download.DownloadPendingIntentProvider;
import tv.oneplusone.player.keepalive.KeepAlivePlugin;
import tv.oneplusone.player.ui.mobile.MobilePreferredQualityPlugin;
import tv.oneplusone.player.ui.mobile.SubtitlePlugin;

/**
 * Root holder for the app-wide component. Only the nested SingletonCImpl and its SwitchingProvider
 * appear here, and all binding construction in this part goes through them.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

    /**
     * Application-level component. It keeps one Provider field per binding and one final field per
     * module instance. Bindings are reached through static accessors such as
     * getAppModule(singletonCImpl), so SwitchingProvider can build any of them given only this
     * object.
     */
    private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
        /**
         * These Provider fields are raw types, so every get() on them returns Object. The explicit
         * casts in SwitchingProvider are what give each argument its static type; a binding that
         * returns an incompatible object fails with ClassCastException at that call site, not at
         * startup.
         */
        private Provider avocadoConfigurationManagerProvider;
        private Provider bannerUiMapperProvider;
        private Provider cacheDataSourceProviderProvider;
        private Provider externalRepositoriesProvider;
        private Provider cacheProviderProvider;
        private Provider facebookEventFactoryProvider;
        private Provider orientationLocalStoreProvider;
        private Provider freeAccessFeatureProviderProvider;
        private Provider downloadStorageProviderProvider;
        private Provider featureTogglePrefsProvider;
        private Provider orientationProviderProvider;
        private Provider chipsGroupUiMapperProvider;
        private Provider smsMessageHandlerProvider;
        private Provider eventPlayActionButtonMapperProvider;
        private Provider compilationsGroupUiMapperProvider;
        private Provider compositeDisposableProvider;
        private Provider firebaseEventFactoryProvider;
        private Provider fallbackStorageDeserializerProvider;
        private Provider configProviderProvider;
        private Provider inAppUpdateSettingProvider;
        private Provider sportPreferenceProvider;
        private Provider keepAlivePluginProvider;
        private Provider mobilePreferredQualityPluginProvider;
        private Provider contentAreaBannerMapperProviderProvider;
        private Provider updateConditionManagerProvider;
        private Provider pipActionManagerProvider;
        private Provider streamUrlResolverProvider;
        private Provider connectionManagerProvider;
        private Provider contentAreaDataMapperProvider;
        private Provider playerAnalyticsMetadataProviderImplProvider;
        private Provider contentAreaElementUiMapperProvider;
        private Provider pipVideoManagerProvider;
        private Provider chromeCastSessionManagerProvider;
        private Provider playBtnMapperProvider;
        private Provider instanceProvider;
        private Provider contentAreaUiMapperProvider;
        private Provider liveAreaRepositoryProvider;
        private Provider playbackSessionStoreProvider;
        private Provider settingLabelProviderProvider;
        private Provider subtitlePluginProvider;
        private Provider contentGroupUiMapperProvider;
        private Provider livePreferenceProvider;
        private Provider sharedPreferencesProvider;
        private Provider updateSnackBarManagerProvider;
        private Provider userPrefsDecoratorProvider;
        private Provider dataSourceFactoryProviderProvider;
        private Provider liveInMemoryStorageProvider;
        private Provider profileRepositoryProvider;
        private Provider internalStorageFinderProvider;
        private Provider deepLinkHandleUseCaseProvider;
        private Provider profileStyleProviderProvider;
        private Provider styleConfigProviderProvider;
        private Provider deepLinkMapperProvider;
        private Provider userSessionStateProvider;
        private Provider analyticsManagerProvider;
        private Provider vendorMobileDeviceProvider;
        private Provider analyticsSessionManagerProvider;
        private Provider deviceStorageStatsProvider;
        private Provider vendorPromoCodeDeviceProvider;
        private Provider downloadErrorHandlerProvider;
        private Provider videoGroupUiMapperProvider;
        private Provider downloadManagerProvider;
        private Provider assetDetailsUseCaseProvider;
        private Provider downloadPendingIntentProviderProvider;
        private Provider downloadPreferenceProvider;
        private Provider myVideoExternalActionsHandlerProvider;
        private Provider promotionGroupUiMapperProvider;
        private Provider assetRepositoryProvider;
        private Provider downloadRepositoryProvider;
        private Provider downloadStorageManagerProvider;
        private Provider rateBannerUiMapperProvider;
        private Provider apiClientProvider;
        private Provider assetsDbProvider;
        private Provider downloadUpdaterProvider;
        private Provider lazyRepositoryProvider;
        private Provider repositoryProvider;
        private Provider styleProvider;
        private Provider authHolderProvider;
        private Provider dynamicLanguageProviderProvider;
        private Provider resourcesProviderProvider;
        private Provider subscriptionProvider;
        private Provider authRepositoryProvider;
        private Provider uiMapperProvider;
        private Provider coreSchedulerProviderProvider;
        private Provider useCaseProvider;
        private Provider liveExternalHandlerProvider;
        /**
         * Module instances are final and held for the component's lifetime. Every factory call
         * passes the same module object, so any state a module keeps is shared by all bindings
         * built from it.
         */
        private final RepositoryLazyModule repositoryLazyModule;
        private final WildwireApiModule wildwireApiModule;
        private final AppLazyModule appLazyModule;
        private final StyleConfigurationModule styleConfigurationModule;
        private final MapperModule mapperModule;
        private final WildfireMapperModule wildfireMapperModule;
        private final MobilePlayerConfiguratorModule mobilePlayerConfiguratorModule;
        private final UiMapperModule uiMapperModule;
        private final RepositoryModule repositoryModule;
        private final ChromeCastModule chromeCastModule;
        private final UseCaseModule useCaseModule;
        private final PagingModule pagingModule;

        /**
         * One provider class serves many bindings by dispatching on a numeric id, so no class is
         * needed per binding. The id alone selects which factory runs.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;
            /**
             * Fixed at construction and never changed. Each case number must keep pointing at the
             * same binding as the Provider field it backs. Renumbering a case without updating
             * where that id is assigned makes the field hand out a different type, which shows up
             * later as a ClassCastException at a cast.
             */
            private final int id;

            // Builds the bindings whose switching ids lie between 100 and 199.
            private Object provideIdsFrom100To199() {
                // Every call to this method reaches the module's factory method again; nothing
                // here keeps the result. Any reuse of an instance depends on whatever wraps this
                // SwitchingProvider. Case order does not matter, because dependencies are resolved
                // recursively through get() when an argument is evaluated.
                switch (id) {
                    case 100:
                        // Java evaluates arguments left to right, so the data source factory,
                        // pending intent provider, download preference and cache data source
                        // providers are resolved in that order before the module method runs. The
                        // pending intent provider pulls in the deep link use case (case 101 leads
                        // to 102), so building the download component also builds the whole deep
                        // link handler set.
                        return DownloadModule_ProvidesDefaultDownloadComponentProviderFactory.provideDefaultDownloadComponentProvider(SingletonCImpl.getDownloadModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (DataSourceFactoryProvider) SingletonCImpl.getDataSourceFactoryProvider(singletonCImpl).get(), (DownloadPendingIntentProvider) SingletonCImpl.getDownloadPendingIntentProvider(singletonCImpl).get(), (DownloadPreference) SingletonCImpl.getDownloadPreferenceProvider(singletonCImpl).get(), SingletonCImpl.getCurrentDownloadCacheProvider(singletonCImpl), (CacheDataSourceProvider) SingletonCImpl.getCacheDataSourceProvider(singletonCImpl).get());
                    case 101:
                        // The pending intent provider needs the deep link use case, which in turn
                        // needs the mapper (103) and every handler passed through
                        // deepLinkTypeHandlersOf. Asking for a download notification intent
                        // therefore also builds the asset, live, content area, profile and
                        // download handlers below.
                        return DownloadModule_ProvidesDownloadPendingIntentProviderFactory.proxyProvidesDownloadPendingIntentProvider(SingletonCImpl.getDownloadModule(singletonCImpl), (DeepLinkHandleUseCase) SingletonCImpl.getDeepLinkHandleUseCaseProvider(singletonCImpl).get());
                    case 102:
                        // The mapper comes from a provider, while the handler collection comes
                        // from a helper call made on each pass. Cases 104, 107, 108, 122, 123,
                        // 125, 127 and 128 build individual deep link type handlers.
                        return DeepLinksModule_ProvidesDeepLinkHandleUseCaseFactory.proxyProvidesDeepLinkHandleUseCase(SingletonCImpl.getDeepLinksModule(singletonCImpl), (DeepLinkMapper) SingletonCImpl.getDeepLinkMapperProvider(singletonCImpl).get(), SingletonCImpl.deepLinkTypeHandlersOf(singletonCImpl));
                    case 103:
                        return UiMapperModule_ProvidesDeepLinkMapperFactory.provideDeepLinkMapper(SingletonCImpl.getUiMapperModule(singletonCImpl));
                    case 104:
                        // The asset handler needs the asset repository (case 105) and the live
                        // external handler. A failure while building either surfaces here, when
                        // the deep link use case is first requested.
                        return DeepLinksModule_ProvidesAssetTypeHandlerFactory.provideAssetTypeHandler(SingletonCImpl.getDeepLinksModule(singletonCImpl), (AssetRepository) SingletonCImpl.getAssetRepositoryProvider(singletonCImpl).get(), (LiveExternalHandler) SingletonCImpl.getLiveExternalHandlerProvider(singletonCImpl).get());
                    case 105:
                        // The API client object returned by getApiClientProvider is cast here to
                        // AssetApi. Elsewhere the same provider is cast to ContentApi, LiveApi,
                        // ProfileApi, DownloadApi, PromoOrderApi, FreePlayApi and AuthApi.
                        // Whatever it returns must implement all of these interfaces, or the first
                        // case that casts to a missing one throws. The live in-memory storage
                        // provider is under a similar rule: it is also cast to
                        // UserInMemoryStorage, OrderInMemoryStorage and LocalCache.
                        return RepositoryModule_ProvidesAssetRepositoryFactory.provideAssetRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (AssetsDb) SingletonCImpl.getAssetsDb(singletonCImpl).get(), (AssetApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get(), (LiveInMemoryStorage) SingletonCImpl.getLiveInMemoryStorageProvider(singletonCImpl).get(), (CompositeDisposable) SingletonCImpl.getCompositeDisposable(singletonCImpl).get());
                    case 106:
                        return AppModule_ProvidesAvocadoActionHandlerFactory.proxyProvidesAvocadoActionHandler(SingletonCImpl.getAppModule(singletonCImpl));
                    case 107:
                        return DeepLinksModule_ProvidesConnectDeviceTypeHandlerFactory.provideConnectDeviceTypeHandler(SingletonCImpl.getDeepLinksModule(singletonCImpl));
                    case 108:
                        // Both the content area mapper (109) and the live area repository (121)
                        // are built when this handler is first needed. The mapper's chain in turn
                        // reaches every group mapper in cases 110–120.
                        return DeepLinksModule_ProvidesContentAreaTypeHandlerFactory.proxyProvidesContentAreaTypeHandler(SingletonCImpl.getDeepLinksModule(singletonCImpl), (ContentAreaUiMapper) SingletonCImpl.getContentAreaUiMapperProvider(singletonCImpl).get(), (LiveAreaRepository) SingletonCImpl.getLiveAreaRepositoryProvider(singletonCImpl).get());
                    case 109:
                        return UiMapperModule_ProvidesContentAreaUiMapperFactory.provideContentAreaUiMapper(SingletonCImpl.getUiMapperModule(singletonCImpl), (ContentAreaElementUiMapper) SingletonCImpl.getContentAreaElementUiMapperProvider(singletonCImpl).get());
                    case 110:
                        // This binding takes the most dependencies in this range: seven mappers
                        // plus the profile style provider and the content area banner mapper
                        // provider. Adding a mapper here means adding its own case and Provider
                        // field first. Otherwise there is no id for get() to dispatch to.
                        return UiMapperModule_ProvidesContentAreaElementUiMapperFactory.provideContentAreaElementUiMapper(SingletonCImpl.getUiMapperModule(singletonCImpl), (ContentGroupUiMapper) SingletonCImpl.getContentGroupUiMapperProvider(singletonCImpl).get(), (VideoGroupUiMapper) SingletonCImpl.getVideoGroupUiMapperProvider(singletonCImpl).get(), (CompilationsGroupUiMapper) SingletonCImpl.getCompilationsGroupUiMapperProvider(singletonCImpl).get(), (PromotionGroupUiMapper) SingletonCImpl.getPromotionGroupUiMapperProvider(singletonCImpl).get(), (ContentAreaDataMapper) SingletonCImpl.getContentAreaDataMapperProvider(singletonCImpl).get(), (BannerUiMapper) SingletonCImpl.getBannerUiMapperProvider(singletonCImpl).get(), (ChipsGroupUiMapper) SingletonCImpl.getChipsGroupUiMapperProvider(singletonCImpl).get(), (ProfileStyleProvider) SingletonCImpl.getProfileStyleProviderProvider(singletonCImpl).get(), (ContentAreaBannerMapperProvider) SingletonCImpl.getContentAreaBannerMapperProviderProvider(singletonCImpl).get());
                    case 111:
                        return UiMapperModule_ProvidesContentGroupUiMapperFactory.provideContentGroupUiMapper(SingletonCImpl.getUiMapperModule(singletonCImpl));
                    case 112:
                        return UiMapperModule_ProvidesVideoGroupUiMapperFactory.proxyProvidesVideoGroupUiMapper(SingletonCImpl.getUiMapperModule(singletonCImpl));
                    case 113:
                        return UiMapperModule_ProvidesCompilationsGroupUiMapperFactory.provideCompilationsGroupUiMapper(SingletonCImpl.getUiMapperModule(singletonCImpl));
                    case 114:
                        return UiMapperModule_ProvidesPromotionGroupUiMapperFactory.proxyProvidesPromotionGroupUiMapper(SingletonCImpl.getUiMapperModule(singletonCImpl));
                    case 115:
                        return MapperModule_ProvidesContentAreaDataMapperFactory.provideContentAreaDataMapper(SingletonCImpl.getMapperModule(singletonCImpl));
                    case 116:
                        return UiMapperModule_ProvidesBannerUiMapperFactory.provideBannerUiMapper(SingletonCImpl.getUiMapperModule(singletonCImpl), (RateBannerUiMapper) SingletonCImpl.getRateBannerUiMapperProvider(singletonCImpl).get());
                    case 117:
                        return UiMapperModule_ProvidesRateBannerUiMapperFactory.proxyProvidesRateBannerUiMapper(SingletonCImpl.getUiMapperModule(singletonCImpl));
                    case 118:
                        return UiMapperModule_ProvidesChipsGroupUiMapperFactory.provideChipsGroupUiMapper(SingletonCImpl.getUiMapperModule(singletonCImpl));
                    case 119:
                        return StyleConfigurationModule_ProvidesProfileStyleProviderFactory.proxyProvidesProfileStyleProvider(SingletonCImpl.getStyleConfigurationModule(singletonCImpl), (StyleConfigProvider) SingletonCImpl.getStyleConfigProviderProvider(singletonCImpl).get());
                    case 120:
                        return AppLazyModule_ProvidesContentAreaBannerMapperProviderFactory.provideContentAreaBannerMapperProvider(SingletonCImpl.getAppLazyModule(singletonCImpl), (ResourcesProvider) SingletonCImpl.getResourcesProvider(singletonCImpl).get());
                    case 121:
                        // get() is called twice on the same API client provider, once for the
                        // ContentApi parameter and once for the LiveApi one. Whether both
                        // arguments receive one object depends on how that provider is wrapped,
                        // not on this code.
                        return RepositoryLazyModule_ProvidesLiveAreaRepositoryFactory.provideLiveAreaRepository(SingletonCImpl.getRepositoryLazyModule(singletonCImpl), (ContentApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get(), (LiveApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get(), (LiveInMemoryStorage) SingletonCImpl.getLiveInMemoryStorageProvider(singletonCImpl).get(), (AssetsDb) SingletonCImpl.getAssetsDb(singletonCImpl).get());
                    case 122:
                        return DeepLinksModule_ProvidesContentGroupTypeHandlerFactory.proxyProvidesContentGroupTypeHandler(SingletonCImpl.getDeepLinksModule(singletonCImpl), (LiveAreaRepository) SingletonCImpl.getLiveAreaRepositoryProvider(singletonCImpl).get(), (ContentGroupUiMapper) SingletonCImpl.getContentGroupUiMapperProvider(singletonCImpl).get());
                    case 123:
                        return DeepLinksModule_ProvidesDownloadsTypeHandlerFactory.proxyProvidesDownloadsTypeHandler(SingletonCImpl.getDeepLinksModule(singletonCImpl), (MyVideoExternalActionsHandler) SingletonCImpl.getMyVideoExternalActionsHandlerProvider(singletonCImpl).get());
                    case 124:
                        return AppModule_ProvidesMyVideoExternalActionsHandlerFactory.provideMyVideoExternalActionsHandler(SingletonCImpl.getAppModule(singletonCImpl));
                    case 125:
                        return DeepLinksModule_ProvidesPackageTypeHandlerFactory.proxyProvidesPackageTypeHandler(SingletonCImpl.getDeepLinksModule(singletonCImpl), (ProfileRepository) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get());
                    case 126:
                        // The user prefs decorator provider is cast to UserPreference here.
                        // Elsewhere it is also cast to PromoPreference, UserDefaultsStorage,
                        // PromoCatfishBannerDataStore and UserPrefsDecorator, so its single object
                        // must implement all five. The live in-memory storage provider is cast to
                        // UserInMemoryStorage, which it must implement as well as the storage
                        // interfaces it serves elsewhere.
                        return RepositoryLazyModule_ProvidesProfileRepositoryFactory.provideProfileRepository(SingletonCImpl.getRepositoryLazyModule(singletonCImpl), (ProfileApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get(), (UserPreference) SingletonCImpl.getUserPrefsDecoratorProvider(singletonCImpl).get(), (LivePreference) SingletonCImpl.getLivePreference(singletonCImpl).get(), (UserInMemoryStorage) SingletonCImpl.getLiveInMemoryStorageProvider(singletonCImpl).get());
                    case 127:
                        return DeepLinksModule_ProvidesPromocodeTypeHandlerFactory.proxyProvidesPromocodeTypeHandler(SingletonCImpl.getDeepLinksModule(singletonCImpl));
                    case 128:
                        return DeepLinksModule_ProvidesSettingDownloadTypeHandlerFactory.proxyProvidesSettingDownloadTypeHandler(SingletonCImpl.getDeepLinksModule(singletonCImpl));
                    case 129:
                        return DownloadModule_ProvideCacheProviderFactory.provideCacheProvider(SingletonCImpl.getDownloadModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 130:
                        // The cache data source provider depends on the fallback storage
                        // deserializer (131), which needs the internal storage finder. Case 395
                        // reuses the same deserializer provider, so the download watcher and the
                        // cache read path both go through one provider for it.
                        return DownloadModule_ProvideCacheDataSourceProviderFactory.provideCacheDataSourceProvider(SingletonCImpl.getDownloadModule(singletonCImpl), (CacheProvider) SingletonCImpl.getCacheProviderProvider(singletonCImpl).get(), (FallbackStorageDeserializer) SingletonCImpl.getFallbackStorageDeserializerProvider(singletonCImpl).get());
                    case 131:
                        return DownloadModule_ProvideFallbackStorageDeserializerFactory.provideFallbackStorageDeserializer(SingletonCImpl.getDownloadModule(singletonCImpl), (InternalStorageFinder) SingletonCImpl.getInternalStorageFinder(singletonCImpl).get());
                    case 132:
                        // Building the download watcher also resolves the download storage manager
                        // (133). That manager needs the storage provider and device storage stats
                        // (134), so one get() here touches the application context through case
                        // 134.
                        return DownloadModule_ProviderDownloadWatcherFactory.provideDownloadStorageWatcher(SingletonCImpl.getDownloadModule(singletonCImpl), (DownloadManager) SingletonCImpl.getDownloadManager(singletonCImpl).get(), (DownloadErrorHandler) SingletonCImpl.getDownloadErrorHandler(singletonCImpl).get(), (DownloadStorageManager) SingletonCImpl.getDownloadStorageManagerProvider(singletonCImpl).get(), (FallbackStorageDeserializer) SingletonCImpl.getFallbackStorageDeserializerProvider(singletonCImpl).get());
                    case 133:
                        return DownloadModule_ProvidesDownloadStorageManagerFactory.proxyProvidesDownloadStorageManager(SingletonCImpl.getDownloadModule(singletonCImpl), (DownloadStorageProvider) SingletonCImpl.getDownloadStorageProviderProvider(singletonCImpl).get(), (DeviceStorageStats) SingletonCImpl.getDeviceStorageStatsProvider(singletonCImpl).get());
                    case 134:
                        return DownloadModule_ProvidesDeviceStorageStatsFactory.provideDeviceStorageStats(SingletonCImpl.getDownloadModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 135:
                        // The external storage watcher shares the download storage provider with
                        // case 133. Both therefore go through one provider for the storage
                        // location.
                        return DownloadModule_ProvideExternalStorageWatcherFactory.provideExternalStorageWatcher(SingletonCImpl.getDownloadModule(singletonCImpl), (DownloadStorageProvider) SingletonCImpl.getDownloadStorageProviderProvider(singletonCImpl).get(), (DownloadRepository) SingletonCImpl.getDownloadRepository(singletonCImpl).get());
                    case 136:
                        return DownloadModule_ProvidesDownloadProgressUpdaterFactory.proxyProvidesDownloadProgressUpdater(SingletonCImpl.getDownloadModule(singletonCImpl), (DownloadManager) SingletonCImpl.getDownloadManager(singletonCImpl).get(), (DownloadUpdater) SingletonCImpl.getDownloadUpdaterProvider(singletonCImpl).get());
                    case 137:
                        // The auth holder provider is cast to AuthProvider here. Elsewhere it is
                        // cast to AuthHolder and to the concrete AuthHolderImpl, so the bound
                        // object has to be an AuthHolderImpl. Binding another AuthProvider
                        // implementation would break cases 150 and 172 with ClassCastException.
                        // The purchase resolver and download controller come from helper calls
                        // made on each pass, not from Provider fields.
                        return DownloadModule_ProvidesGlobalManageDownloadedUseCaseFactory.proxyProvidesGlobalManageDownloadedUseCase(SingletonCImpl.getDownloadModule(singletonCImpl), (AuthProvider) SingletonCImpl.getAuthHolder(singletonCImpl).get(), SingletonCImpl.purchaseResolverOf(singletonCImpl), (DownloadRepository) SingletonCImpl.getDownloadRepository(singletonCImpl).get(), (AssetRepository) SingletonCImpl.getAssetRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getDownloadController(singletonCImpl), (DownloadApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get());
                    case 138:
                        // The style config provider is cast to UserProfileTypeConfigurationManager
                        // here and to StyleConfigProvider in cases 119, 195 and 197. Its object
                        // must implement both interfaces. The promo banner provider is obtained
                        // from a helper call on each pass.
                        return SubscriptionModule_ProvidesPromoBannersManagerFactory.proxyProvidesPromoBannersManager(SingletonCImpl.getSubscriptionModule(singletonCImpl), (AuthProvider) SingletonCImpl.getAuthHolder(singletonCImpl).get(), (ConfigProvider) SingletonCImpl.getConfigProvider(singletonCImpl).get(), (AssetRepository) SingletonCImpl.getAssetRepositoryProvider(singletonCImpl).get(), (PromoPreference) SingletonCImpl.getUserPrefsDecoratorProvider(singletonCImpl).get(), (OrderInMemoryStorage) SingletonCImpl.getLiveInMemoryStorageProvider(singletonCImpl).get(), (CoreSchedulerProvider) SingletonCImpl.getCoreSchedulerProvider(singletonCImpl).get(), (UserProfileTypeConfigurationManager) SingletonCImpl.getStyleConfigProviderProvider(singletonCImpl).get(), SingletonCImpl.getPromoBannerProvider(singletonCImpl));
                    case 139:
                        return RepositoryModule_ProvidesPromoOrderRepositoryFactory.providePromoOrderRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (PromoOrderApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get());
                    case 140:
                        return AppLazyModule_ProvidesAvocadoSmsReceiverBroadcastListenerFactory.provideAvocadoSmsReceiverBroadcastListener(SingletonCImpl.getAppLazyModule(singletonCImpl), (SmsMessageHandler) SingletonCImpl.getSmsMessageHandlerProvider(singletonCImpl).get());
                    case 141:
                        return AppLazyModule_ProvidesSmsMessageHandlerFactory.proxyProvidesSmsMessageHandler(SingletonCImpl.getAppLazyModule(singletonCImpl));
                    case 142:
                        return AppModule_ProvidesBrightnessManagerFactory.proxyProvidesBrightnessManager(SingletonCImpl.getAppModule(singletonCImpl), (SharedPreferences) SingletonCImpl.getSharedPreferencesProvider(singletonCImpl).get());
                    case 143:
                        return MobilePlayerModule_ProvidesAvocadoMediaCodecSelectorFactory.provideAvocadoMediaCodecSelector(SingletonCImpl.getMobilePlayerModule(singletonCImpl));
                    case 144:
                        // The player config provider is created inline through its factory method
                        // on every pass, not taken from a Provider field. The download plugin and
                        // the player analytics plugin also come from helper calls. The plugin
                        // arguments are evaluated in the order shown, so the quality plugin (145)
                        // and subtitle plugin (151) are built before the keep-alive plugin (152).
                        return MobilePlayerModule_ProvidePluginManagerFactory.providePluginManager(SingletonCImpl.getMobilePlayerModule(singletonCImpl), MobilePlayerConfiguratorModule_ProvidesPlayerConfigProviderFactory.providePlayerConfigProvider(SingletonCImpl.getMobilePlayerConfiguratorModule(singletonCImpl)), SingletonCImpl.getDownloadPlayerPlugin(singletonCImpl), (MobilePreferredQualityPlugin) SingletonCImpl.getMobilePreferredQualityPluginProvider(singletonCImpl).get(), SingletonCImpl.getPlayerAnalyticsPlugin(singletonCImpl), (SubtitlePlugin) SingletonCImpl.getSubtitlePluginProvider(singletonCImpl).get(), (KeepAlivePlugin) SingletonCImpl.getKeepAlivePluginProvider(singletonCImpl).get());
                    case 145:
                        // The track selector helper comes from a helper call. Cases 151 and 193
                        // call that same helper, so whether the quality plugin, subtitle plugin
                        // and VOD setting applier share one helper depends on
                        // getTrackSelectorHelper, not on this code.
                        return MobilePlayerModule_ProvideMobilePreferredQualityPluginFactory.provideMobilePreferredQualityPlugin(SingletonCImpl.getMobilePlayerModule(singletonCImpl), (UserDefaultsStorage) SingletonCImpl.getUserPrefsDecoratorProvider(singletonCImpl).get(), SingletonCImpl.getTrackSelectorHelper(singletonCImpl), (PlaybackSessionStore) SingletonCImpl.getPlaybackSessionStoreProvider(singletonCImpl).get());
                    case 146:
                        return MobilePlayerModule_ProvideSubtitleTrackSelectorHelperFactory.provideSubtitleTrackSelectorHelper(SingletonCImpl.getMobilePlayerModule(singletonCImpl));
                    case 147:
                        return MobilePlayerModule_ProvidesPlaybackSessionFactory.providePlaybackSessionStore(SingletonCImpl.getMobilePlayerModule(singletonCImpl));
                    case 148:
                        return MobilePlayerModule_PrayerAnalyticsManagerFactory.providePlayerAnalyticsManager(SingletonCImpl.getMobilePlayerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (PlayerAnalyticsMetadataProvider) SingletonCImpl.getPlayerAnalyticsMetadataProviderProvider(singletonCImpl).get());
                    case 149:
                        // The interface binding is resolved through the concrete implementation's
                        // own provider (150). A request for PlayerAnalyticsMetadataProvider
                        // therefore also builds everything case 150 needs.
                        return MobilePlayerModule_BindPlayerAnalyticsMetadataProviderFactory.bindPlayerAnalyticsMetadataProvider(SingletonCImpl.getMobilePlayerModule(singletonCImpl), (PlayerAnalyticsMetadataProviderImpl) SingletonCImpl.getPlayerAnalyticsMetadataProviderImplProvider(singletonCImpl).get());
                    case 150:
                        // The concrete player analytics metadata provider is cast to
                        // AuthHolderImpl, not an interface. This is one of the places that ties
                        // the auth binding to that class.
                        return MobilePlayerModule_ProvidePlayerAnalyticsMetadataProviderImplFactory.providePlayerAnalyticsMetadataProviderImpl(SingletonCImpl.getMobilePlayerModule(singletonCImpl), (UserDefaultsStorage) SingletonCImpl.getUserPrefsDecoratorProvider(singletonCImpl).get(), (AvocadoConfigurationManager) SingletonCImpl.getAvocadoConfigurationManager(singletonCImpl).get(), (AuthHolderImpl) SingletonCImpl.getAuthHolder(singletonCImpl).get(), (ConnectionManager) SingletonCImpl.getConnectionManagerProvider(singletonCImpl).get());
                    case 151:
                        return MobilePlayerModule_ProvideSubtitlePluginFactory.provideSubtitlePlugin(SingletonCImpl.getMobilePlayerModule(singletonCImpl), (UserDefaultsStorage) SingletonCImpl.getUserPrefsDecoratorProvider(singletonCImpl).get(), SingletonCImpl.getTrackSelectorHelper(singletonCImpl));
                    case 152:
                        return MobilePlayerModule_ProvideKeepAlivePluginFactory.provideKeepAlivePlugin(SingletonCImpl.getMobilePlayerModule(singletonCImpl), SingletonCImpl.streamKeepAliveStrategyOf(singletonCImpl));
                    case 153:
                        // The analytics manager has the widest set of dependencies here: context,
                        // both event factories, the profile type configuration manager, the
                        // session manager, auth holder, user prefs, orientation provider, and a
                        // promo order id provider. The promo order id provider is built through
                        // its factory method on each pass, not from a Provider field.
                        return AppModule_ProvidesAnalyticsManagerFactory.proxyProvidesAnalyticsManager(SingletonCImpl.getAppModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (FirebaseEventFactory) SingletonCImpl.getFirebaseEventFactoryProvider(singletonCImpl).get(), (FacebookEventFactory) SingletonCImpl.getFacebookEventFactoryProvider(singletonCImpl).get(), (UserProfileTypeConfigurationManager) SingletonCImpl.getStyleConfigProviderProvider(singletonCImpl).get(), (AnalyticsSessionManager) SingletonCImpl.getAnalyticsSessionManagerProvider(singletonCImpl).get(), (AuthHolder) SingletonCImpl.getAuthHolder(singletonCImpl).get(), (UserPrefsDecorator) SingletonCImpl.getUserPrefsDecoratorProvider(singletonCImpl).get(), (OrientationProvider) SingletonCImpl.getOrientationProviderProvider(singletonCImpl).get(), AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.provideAvocadoPromoOrderIdProvider(SingletonCImpl.getAppLazyModule(singletonCImpl)));
                    case 154:
                        return AppModule_ProvidesFirebaseEventFactoryFactory.proxyProvidesFirebaseEventFactory(SingletonCImpl.getAppModule(singletonCImpl), (AuthHolder) SingletonCImpl.getAuthHolder(singletonCImpl).get(), (DynamicLanguageProvider) SingletonCImpl.getDynamicLanguageProviderProvider(singletonCImpl).get());
                    case 155:
                        return AppModule_ProvidesDynamicLanguageProviderFactory.proxyProvidesDynamicLanguageProvider(SingletonCImpl.getAppModule(singletonCImpl), (SharedPreferences) SingletonCImpl.getSharedPreferencesProvider(singletonCImpl).get());
                    case 156:
                        return AppModule_ProvidesFacebookEventFactoryFactory.proxyProvidesFacebookEventFactory(SingletonCImpl.getAppModule(singletonCImpl), (AuthHolder) SingletonCImpl.getAuthHolder(singletonCImpl).get());
                    case 157:
                        return AppModule_ProvidesAnalyticsSessionManagerFactory.proxyProvidesAnalyticsSessionManager(SingletonCImpl.getAppModule(singletonCImpl));
                    case 158:
                        return AppModule_ProvidesOrientationProviderFactory.provideOrientationProvider(SingletonCImpl.getAppModule(singletonCImpl));
                    case 159:
                        return AppLazyModule_ProvidesCatfishBannerManagerFactory.provideCatfishBannerManager(SingletonCImpl.getAppLazyModule(singletonCImpl), (PromoCatfishBannerDataStore) SingletonCImpl.getUserPrefsDecoratorProvider(singletonCImpl).get(), SingletonCImpl.getPromoCatfishBannerNameIdTransformer(singletonCImpl));
                    case 160:
                        return AppLazyModule_ProvidesCatfishDataProviderFactory.provideCatfishDataProvider(SingletonCImpl.getAppLazyModule(singletonCImpl));
                    case 161:
                        return UiMapperModule_ProvidesExoInfoMapperFactory.provideExoInfoMapper(SingletonCImpl.getUiMapperModule(singletonCImpl), (UserDefaultsStorage) SingletonCImpl.getUserPrefsDecoratorProvider(singletonCImpl).get());
                    case 162:
                        return ChromeCastModule_ProvidesPipVideoManagerFactory.providePipVideoManager(SingletonCImpl.getChromeCastModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (PipActionManager) SingletonCImpl.getPipActionManagerProvider(singletonCImpl).get());
                    case 163:
                        return ChromeCastModule_ProvidesPipActionManagerFactory.providePipActionManager(SingletonCImpl.getChromeCastModule(singletonCImpl));
                    case 164:
                        return ChromeCastModule_ProvidesChangeConfigurationDetectorFactory.provideChangeConfigurationDetector(SingletonCImpl.getChromeCastModule(singletonCImpl), (PipVideoManager) SingletonCImpl.getPipVideoManagerProvider(singletonCImpl).get());
                    case 165:
                        // The session manager is passed as the Provider itself, without get(). The
                        // callee decides when, or whether, to resolve it, so no session manager is
                        // created while this manager is being built. The media route selector is
                        // created inline on each pass.
                        return ChromeCastModule_ProvidesChromeCastManagerFactory.provideChromeCastManager(SingletonCImpl.getChromeCastModule(singletonCImpl), SingletonCImpl.getChromeCastSessionManagerProvider(singletonCImpl), ChromeCastModule_ProvidesMediaRouteSelectorFactory.provideMediaRouteSelector(SingletonCImpl.getChromeCastModule(singletonCImpl)), (StreamUrlResolver) SingletonCImpl.getStreamUrlResolverProvider(singletonCImpl).get(), (CoreSchedulerProvider) SingletonCImpl.getCoreSchedulerProvider(singletonCImpl).get());
                    case 166:
                        return AppModule_ProvidesMuteStateControllerFactory.provideMuteStateController(SingletonCImpl.getAppModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 167:
                        return AppModule_ProvidesVendorPromoCodeFirestoreManagerFactory.provideVendorPromoCodeFirestoreManager(SingletonCImpl.getAppModule(singletonCImpl), (ProfileRepository) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get(), (VendorPromoCodeDevice) SingletonCImpl.getVendorPromoCodeDeviceProvider(singletonCImpl).get(), (VendorMobileDevice) SingletonCImpl.getVendorMobileDeviceProvider(singletonCImpl).get());
                    case 168:
                        return AppModule_ProvidesVendorFactory.provideVendor(SingletonCImpl.getAppModule(singletonCImpl));
                    case 169:
                        return AppModule_ProvidesVendorMobileDeviceFactory.provideVendorMobileDevice(SingletonCImpl.getAppModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (UserPreference) SingletonCImpl.getUserPrefsDecoratorProvider(singletonCImpl).get());
                    case 170:
                        return AppModule_ProvidesFeatureManagerFactory.proxyProvidesFeatureManager(SingletonCImpl.getAppModule(singletonCImpl), (FeatureTogglePrefs) SingletonCImpl.getFeatureTogglePrefsProvider(singletonCImpl).get(), (FreePlayApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get(), (AuthHolder) SingletonCImpl.getAuthHolder(singletonCImpl).get());
                    case 171:
                        return AppModule_ProvidesFeatureTogglePrefsFactory.proxyProvidesFeatureTogglePrefs(SingletonCImpl.getAppModule(singletonCImpl), (SharedPreferences) SingletonCImpl.getSharedPreferencesProvider(singletonCImpl).get());
                    case 172:
                        // The auth repository needs the asset repository (105) in addition to the
                        // API client, auth holder, local cache and user prefs. Building auth
                        // therefore always builds the asset repository and its database and
                        // storage dependencies first.
                        return RepositoryModule_ProvidesAuthRepositoryFactory.provideAuthRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (AuthApi) SingletonCImpl.getApiClientProvider(singletonCImpl).get(), (AssetRepository) SingletonCImpl.getAssetRepositoryProvider(singletonCImpl).get(), (AuthHolderImpl) SingletonCImpl.getAuthHolder(singletonCImpl).get(), (LocalCache) SingletonCImpl.getLiveInMemoryStorageProvider(singletonCImpl).get(), (UserPreference) SingletonCImpl.getUserPrefsDecoratorProvider(singletonCImpl).get());
                    case 173:
                        return AppModule_ProvidesLanguageProviderFactory.proxyProvidesLanguageProvider(SingletonCImpl.getAppModule(singletonCImpl), (DynamicLanguageProvider) SingletonCImpl.getDynamicLanguageProviderProvider(singletonCImpl).get());
                    case 174:
                        return ChromeCastModule_ProvidesPipPlayerStateMapperFactory.providePipPlayerStateMapper(SingletonCImpl.getChromeCastModule(singletonCImpl));
                    case 175:
                        return MobilePlayerModule_ProvideSettingLabelProviderFactory.provideSettingLabelProvider(SingletonCImpl.getMobilePlayerModule(singletonCImpl), (ResourcesProvider) SingletonCImpl.getResourcesProvider(singletonCImpl).get());
                    case 176:
                        return MobilePlayerModule_ProvideAnalyticsSourceMetadataFactoryFactory.provideAnalyticsSourceMetadata(SingletonCImpl.getMobilePlayerModule(singletonCImpl));
                    case 177:
                        return MobilePlayerModule_ProvideVirtualAudioPluginFactory.provideVirtualAudioPlugin(SingletonCImpl.getMobilePlayerModule(singletonCImpl), (AssetDetailsUseCase) SingletonCImpl.getAssetDetailsUseCaseProvider(singletonCImpl).get());
                    case 178:
                        return UseCaseModule_ProvidesAssetDetailsUseCaseFactory.proxyProvidesAssetDetailsUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), (AssetsDb) SingletonCImpl.getAssetsDb(singletonCImpl).get(), (AssetRepository) SingletonCImpl.getAssetRepositoryProvider(singletonCImpl).get(), (ExternalRepositories) SingletonCImpl.getExternalRepositoriesProvider(singletonCImpl).get());
                    case 179:
                        return RepositoryModule_ProvidesExternalRepositoriesFactory.provideExternalRepositories(SingletonCImpl.getRepositoryModule(singletonCImpl));
                    case 180:
                        // The user session state pulls in the auth repository (172) and the
                        // profile repository (126), along with the free access feature and profile
                        // style providers. Case 191 depends on this binding, so the event play
                        // button mapper also causes all of these to be built.
                        return UseCaseModule_ProvidesUserSessionStateFactory.provideUserSessionState(SingletonCImpl.getUseCaseModule(singletonCImpl), (AuthRepository) SingletonCImpl.getAuthRepositoryProvider(singletonCImpl).get(), (ProfileRepository) SingletonCImpl.getProfileRepositoryProvider(singletonCImpl).get(), (FreeAccessFeatureProvider) SingletonCImpl.getFreeAccessFeatureProviderProvider(singletonCImpl).get(), (ProfileStyleProvider) SingletonCImpl.getProfileStyleProviderProvider(singletonCImpl).get());
                    case 181:
                        return AppModule_ProvidesOrientationManagerFactory.provideOrientationManager(SingletonCImpl.getAppModule(singletonCImpl), (OrientationLocalStore) SingletonCImpl.getOrientationLocalStoreProvider(singletonCImpl).get());
                    case 182:
                        return AppModule_ProvidesOrientationLocalStoreFactory.provideOrientationLocalStore(SingletonCImpl.getAppModule(singletonCImpl));
                    case 183:
                        return AppModule_ProvidesDefaultOrientationResolverFactory.proxyProvidesDefaultOrientationResolver(SingletonCImpl.getAppModule(singletonCImpl));
                    case 184:
                        return AppLazyModule_ProvidesInAppUpdateManagerFactory.proxyProvidesInAppUpdateManager(SingletonCImpl.getAppLazyModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get(), (UpdateConditionManager) SingletonCImpl.getUpdateConditionManagerProvider(singletonCImpl).get());
                    case 185:
                        // The update condition reaches the auth repository, so asking for the
                        // in-app update manager (184) also builds the auth and asset repositories.
                        // The update setting is shared with the banner manager through case 186.
                        return AppLazyModule_ProvidesInAppUpdateConditionFactory.proxyProvidesInAppUpdateCondition(SingletonCImpl.getAppLazyModule(singletonCImpl), (InAppUpdateSetting) SingletonCImpl.getInAppUpdateSettingProvider(singletonCImpl).get(), (UserProfileTypeConfigurationManager) SingletonCImpl.getStyleConfigProviderProvider(singletonCImpl).get(), (AuthRepository) SingletonCImpl.getAuthRepositoryProvider(singletonCImpl).get(), (UpdateSnackBarManager) SingletonCImpl.getUpdateSnackBarManagerProvider(singletonCImpl).get());
                    case 186:
                        return AppLazyModule_ProvideInAppUpdateSettingFactory.provideInAppUpdateSetting(SingletonCImpl.getAppLazyModule(singletonCImpl), (SharedPreferences) SingletonCImpl.getSharedPreferencesProvider(singletonCImpl).get());
                    case 187:
                        return AppLazyModule_ProvidesUpdateBannerManagerFactory.proxyProvidesUpdateBannerManager(SingletonCImpl.getAppLazyModule(singletonCImpl), (InAppUpdateSetting) SingletonCImpl.getInAppUpdateSettingProvider(singletonCImpl).get());
                    case 188:
                        return AppModule_ProvidesOrientationChangedDelegateFactory.provideOrientationChangedDelegate(SingletonCImpl.getAppModule(singletonCImpl));
                    case 189:
                        return UiMapperModule_ProvidesPlayButtonStateUiMapperFactory.providePlayButtonStateUiMapper(SingletonCImpl.getUiMapperModule(singletonCImpl), (ResourcesProvider) SingletonCImpl.getResourcesProvider(singletonCImpl).get(), (PlayBtnMapper) SingletonCImpl.getPlayBtnMapperProvider(singletonCImpl).get(), (EventPlayActionButtonMapper) SingletonCImpl.getEventPlayActionButtonMapperProvider(singletonCImpl).get());
                    case 190:
                        return UiMapperModule_ProvidesPlayBtnMapperFactory.providePlayBtnMapper(SingletonCImpl.getUiMapperModule(singletonCImpl));
                    case 191:
                        return UiMapperModule_ProvideEventPlayButtonStateUiMapperFactory.provideEventPlayButtonStateUiMapper(SingletonCImpl.getUiMapperModule(singletonCImpl), (ResourcesProvider) SingletonCImpl.getResourcesProvider(singletonCImpl).get(), (IUserSessionState) SingletonCImpl.getUserSessionStateProvider(singletonCImpl).get());
                    case 192:
                        return DownloadModule_DownloadSettingProviderFactory.provideDownloadSettingProvider(SingletonCImpl.getDownloadModule(singletonCImpl), (DownloadPreference) SingletonCImpl.getDownloadPreferenceProvider(singletonCImpl).get(), (ResourcesProvider) SingletonCImpl.getResourcesProvider(singletonCImpl).get());
                    case 193:
                        // The virtual subtitles workaround comes from a helper call on each pass.
                        // The playback session store shares its provider with the quality plugin
                        // (case 145), so the VOD settings and quality selection go through one
                        // provider for it.
                        return MobilePlayerModule_ProvidesVodPlayerSettingApplierFactoryFactory.provideVodPlayerSettingApplierFactory(SingletonCImpl.getMobilePlayerModule(singletonCImpl), SingletonCImpl.getTrackSelectorHelper(singletonCImpl), (UserDefaultsStorage) SingletonCImpl.getUserPrefsDecoratorProvider(singletonCImpl).get(), (SettingLabelProvider) SingletonCImpl.getSettingLabelProvider(singletonCImpl).get(), (PlaybackSessionStore) SingletonCImpl.getPlaybackSessionStoreProvider(singletonCImpl).get(), SingletonCImpl.getVirtualSubtitlesDisablerWorkaround(singletonCImpl));
                    case 194:
                        return AppModule_ProvidesGlobalNavigationActionHandlerFactory.proxyProvidesGlobalNavigationActionHandler(SingletonCImpl.getAppModule(singletonCImpl));
                    case 195:
                        return MapperModule_ProvidesContentAreaPosterMapperFactory.provideContentAreaPosterMapper(SingletonCImpl.getMapperModule(singletonCImpl), (StyleConfigProvider) SingletonCImpl.getStyleConfigProviderProvider(singletonCImpl).get());
                    case 196:
                        return MapperModule_ProvidesIxveTixTypeMapperFactory.proxyProvidesIxveTixTypeMapper(SingletonCImpl.getMapperModule(singletonCImpl));
                    case 197:
                        return MapperModule_ProvidesContentGroupPosterMapperFactory.provideContentGroupPosterMapper(SingletonCImpl.getMapperModule(singletonCImpl), (StyleConfigProvider) SingletonCImpl.getStyleConfigProviderProvider(singletonCImpl).get());
                    case 198:
                        return AppModule_ProvidesPeltaVioSharedDataProviderFactory.providePeltaVioSharedDataProvider(SingletonCImpl.getAppModule(singletonCImpl), (SportPreference) SingletonCImpl.getSportPreferenceProvider(singletonCImpl).get());
                    case 199:
                        return AppModule_ProvidesSportPreferencesFactory.provideSportPreferences(SingletonCImpl.getAppModule(singletonCImpl), (SharedPreferences) SingletonCImpl.getSharedPreferencesProvider(singletonCImpl).get());
                    default:
                        // Reached only when this provider was built with an id outside 100–199
                        // that was still routed here. The id is placed in the error so the
                        // unmatched binding number can be read from the stack trace.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
