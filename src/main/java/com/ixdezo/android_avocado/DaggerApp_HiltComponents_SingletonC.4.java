package com.ixdezo.android_avocado;

import android.os.Vibrator;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.data.feature.catfish.CatfishBannerMapper;
import com.ixdezo.android.data.storage.AuthPrefs;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android.domain.network.OrderApi;
import com.ixdezo.android.domain.providers.catfish.CatfishDataProvider;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.content.EventAreaRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android.domain.repository.subscription.OrderInMemoryStorage;
import com.ixdezo.android.domain.repository.subscription.OrderRepository;
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository;
import com.ixdezo.android.voting.VotingManager;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.AvailabilityResolver;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.di_new.AppLazyModule;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesAvailabilityResolverFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesAvocadoCatfishBannerProviderFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesVibratorFactory;
import com.ixdezo.android_avocado.di_new.ChromeCastModule;
import com.ixdezo.android_avocado.di_new.DebugModule;
import com.ixdezo.android_avocado.di_new.DeepLinksModule;
import com.ixdezo.android_avocado.di_new.LoggingModule;
import com.ixdezo.android_avocado.di_new.MapperModule;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesAssetModelPlayableItemMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesAssetUiModelMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesCatfishBannerMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesProfileMapperFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerConfiguratorModule;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_ProvidePlayerAnalyticsPluginFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule_ProvidesPlayerBuilderDelegateFactory;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule;
import com.ixdezo.android_avocado.di_new.RepositoryModule;
import com.ixdezo.android_avocado.di_new.UiMapperModule;
import com.ixdezo.android_avocado.di_new.UseCaseModule;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesAssetsUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesAuthSuggestionsUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesChangeWatchStateUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesChildProfileDeleteUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesChildProfileEditPasswordUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesGetPinCodeStatusUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesObserveCurrentVotingUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesOfflineAssetDetailsUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesProfileEditPasswordSettingsUseCaseFactory;
import com.ixdezo.android_avocado.di_new.feature.CommonModule;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvideAvailableDownloadStorageUseCaseFactory;
import com.ixdezo.android_avocado.di_new.feature.NotificationModule;
import com.ixdezo.android_avocado.di_new.feature.SubscriptionModule;
import com.ixdezo.android_avocado.di_new.feature.SubscriptionModule_ProvidesOrderSuggestionRepositoryFactory;
import com.ixdezo.android_avocado.di_new.feature.SubscriptionModule_ProvidesProductDetailsAreaUseCaseFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule;
import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.downloads.OfflineAssetRepository;
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityTimeLeftMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetUiModelMapper;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.ChangeWatchStateUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.OfflineAssetDetailsUseCase;
import com.ixdezo.android_avocado.feature.auth.usecase.AuthSuggestionsUseCase;
import com.ixdezo.android_avocado.feature.catfish.providers.AvocadoCatfishBannerProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ProductDetailsAreaUseCase;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileDeleteUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileEditPasswordUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileEditPasswordSettingsUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper;
import com.ixdezo.android_avocado.feature.menu.settings.download.usecase.AvailableDownloadStorageUseCase;
import com.ixdezo.android_avocado.feature.pinProtection.PinCodeStatusUseCase;
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionMapper;
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import tv.oneplusone.player.analytics.PlayerAnalyticsManager;
import tv.oneplusone.player.analytics.PlayerAnalyticsPlugin;
import tv.oneplusone.player.analytics.metadata.PlayerAnalyticsMetadataProvider;
import tv.oneplusone.player.core.helpers.AvocadoMediaCodecSelector;
import tv.oneplusone.player.core.helpers.PlayerBuilderDelegate;
import tv.oneplusone.player.core.helpers.configuration.DataSourceFactoryProvider;
import tv.oneplusone.player.core.refactor.plugin.PluginManager;

/**
 * Root of the application-wide singleton graph; all of its state lives in the nested
 * SingletonCImpl.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

    /**
     * Holds one Provider per binding that is looked up on demand, plus the module instances that
     * the provides methods run against. The private builder methods below keep nothing: each call
     * goes back through the module's provides method and calls get() on every Provider it needs
     * again.
     */
    private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
        /**
         * Providers are held as the raw type, so get() returns Object and every call site casts to
         * the expected type. If a field and its cast disagree, the error is a ClassCastException
         * when get() runs, not a compile error. Whether a given Provider hands back one shared
         * instance or a new one per get() depends on how it was built, which this class does not
         * show.
         */
        private Provider bindingProvider01;
        private Provider analyticsManagerProvider;
        private Provider bindingProvider02;
        private Provider bindingProvider03;
        private Provider bindingProvider04;
        private Provider catfishDataProviderProvider;
        private Provider bindingProvider05;
        private Provider bindingProvider06;
        private Provider bindingProvider07;
        private Provider authProviderProvider;
        private Provider bindingProvider08;
        private Provider orderApiProvider;
        private Provider bindingProvider09;
        private Provider bindingProvider10;
        private Provider authPrefsProvider;
        private Provider bindingProvider11;
        private Provider bindingProvider12;
        private Provider subscriptionMapperProvider;
        private Provider orderInMemoryStorageProvider;
        private Provider bindingProvider13;
        private Provider userProfileTypeConfigurationManagerProvider;
        private Provider freeAccessFeatureProviderProvider;
        private Provider profileRepositoryProvider;
        private Provider authRepositoryProvider;
        private Provider bindingProvider14;
        private Provider bindingProvider15;
        private Provider bindingProvider16;
        private Provider bindingProvider17;
        private Provider bindingProvider18;
        private Provider bindingProvider19;
        private Provider bindingProvider20;
        private Provider bindingProvider21;
        private Provider coreSchedulerProviderProvider;
        private Provider bindingProvider22;
        private Provider bindingProvider23;
        private Provider bindingProvider24;
        private Provider bindingProvider25;
        private Provider contentAreaRepositoryProvider;
        private Provider bindingProvider26;
        private Provider eventAreaRepositoryProvider;
        private Provider bindingProvider27;
        private Provider bindingProvider28;
        private Provider bindingProvider29;
        private Provider bindingProvider30;
        private Provider assetsDbProvider;
        private Provider votingManagerProvider;
        private Provider bindingProvider31;
        private Provider bindingProvider32;
        private Provider downloadRepositoryProvider;
        private Provider bindingProvider33;
        private Provider bindingProvider34;
        private Provider bindingProvider35;
        private Provider bindingProvider36;
        private Provider bindingProvider37;
        private Provider bindingProvider38;
        private Provider bindingProvider39;
        private Provider bindingProvider40;
        private Provider bindingProvider41;
        private Provider bindingProvider42;
        private Provider bindingProvider43;
        private Provider bindingProvider44;
        private Provider dataSourceFactoryProviderProvider;
        private Provider avocadoMediaCodecSelectorProvider;
        private Provider bindingProvider45;
        private Provider bindingProvider46;
        private Provider bindingProvider47;
        private Provider bindingProvider48;
        private Provider bindingProvider49;
        private Provider bindingProvider50;
        private Provider bindingProvider51;
        private Provider bindingProvider52;
        private Provider bindingProvider53;
        private Provider bindingProvider54;
        private Provider bindingProvider55;
        private Provider bindingProvider56;
        private Provider bindingProvider57;
        private Provider downloadPreferenceProvider;
        private Provider bindingProvider58;
        private Provider bindingProvider59;
        private Provider bindingProvider60;
        private Provider bindingProvider61;
        private Provider bindingProvider62;
        private Provider bindingProvider63;
        private Provider bindingProvider64;
        private Provider bindingProvider65;
        private Provider bindingProvider66;
        private Provider downloadStorageProviderProvider;
        private Provider playerAnalyticsMetadataProviderProvider;
        private Provider bindingProvider67;
        private Provider bindingProvider68;
        private Provider bindingProvider69;
        private Provider bindingProvider70;
        private Provider playerAnalyticsManagerProvider;
        private Provider bindingProvider71;
        private Provider bindingProvider72;
        private Provider bindingProvider73;
        private Provider bindingProvider74;
        private Provider assetRepositoryProvider;
        private Provider orderRepositoryProvider;
        private Provider pluginManagerProvider;
        private Provider offlineAssetRepositoryProvider;
        private Provider bindingProvider75;
        private Provider assetAvailabilityMapperProvider;
        private Provider resourcesProviderProvider;
        private Provider assetAvailabilityTimeLeftMapperProvider;
        /**
         * Module fields are final, so each module stays fixed for the component's lifetime. The
         * static factory helpers below take the module as their first argument and delegate to it.
         */
        private final RepositoryLazyModule repositoryLazyModule;
        private final ApplicationContextModule applicationContextModule;
        private final DebugModule debugModule;
        private final AppLazyModule appLazyModule;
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
        private final CommonModule commonModule;

        /**
         * Builds a new mapper on every call, and with it fresh season, content item, dictionary
         * and preview mappers from the sibling builders. Only the two availability mappers come
         * through Providers. offlineAssetDetailsUseCase() calls this too, so the whole chain is
         * rebuilt each time that use case is built.
         */
        private AssetUiModelMapper assetUiModelMapper() {
            return MapperModule_ProvidesAssetUiModelMapperFactory.providesAssetUiModelMapper(mapperModule,
                    assetModelSeasonModelMapper(), assetModelContentItemMapper(),
                    assetModelPlayableItemsDictionaryMapper(),
                    (AssetAvailabilityMapper) assetAvailabilityMapperProvider.get(),
                    (AssetAvailabilityTimeLeftMapper) assetAvailabilityTimeLeftMapperProvider.get(),
                    vodPreviewMapper());
        }

        /**
         * The context passed in is the one from Hilt's ApplicationContextModule, that is, the
         * application context and never an Activity.
         */
        private Vibrator vibrator() {
            return AppLazyModule_ProvidesVibratorFactory.providesVibrator(appLazyModule,
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Both area repositories are resolved when this method runs, not when the component is
         * created. A failure in either Provider surfaces here.
         */
        private AssetsUseCase assetsUseCase() {
            return UseCaseModule_ProvidesAssetsUseCaseFactory.providesAssetsUseCase(useCaseModule,
                    (ContentAreaRepository) contentAreaRepositoryProvider.get(),
                    (EventAreaRepository) eventAreaRepositoryProvider.get());
        }

        /**
         * Combines the voting manager with the profile-type configuration manager. Both come from
         * Providers, so sharing across calls depends on their scoping.
         */
        private ObserveCurrentVotingUseCase observeCurrentVotingUseCase() {
            return UseCaseModule_ProvidesObserveCurrentVotingUseCaseFactory.providesObserveCurrentVotingUseCase(
                    useCaseModule, (VotingManager) votingManagerProvider.get(),
                    (UserProfileTypeConfigurationManager) userProfileTypeConfigurationManagerProvider.get());
        }

        /**
         * Depends only on AuthPrefs.
         */
        private AuthSuggestionsUseCase authSuggestionsUseCase() {
            return UseCaseModule_ProvidesAuthSuggestionsUseCaseFactory.providesAuthSuggestionsUseCase(useCaseModule,
                    (AuthPrefs) authPrefsProvider.get());
        }

        /**
         * Takes seven dependencies, in the order the provides method declares them. The
         * playable-item mapper is taken straight from the module without a Provider, and
         * assetUiModelMapper() and assetModelContentItemMapper() are built inline. All three are
         * new objects each time this runs.
         */
        private OfflineAssetDetailsUseCase offlineAssetDetailsUseCase() {
            return UseCaseModule_ProvidesOfflineAssetDetailsUseCaseFactory.providesOfflineAssetDetailsUseCase(
                    useCaseModule, (DownloadRepository) downloadRepositoryProvider.get(),
                    (AuthProvider) authProviderProvider.get(),
                    (OfflineAssetRepository) offlineAssetRepositoryProvider.get(),
                    (ResourcesProvider) resourcesProviderProvider.get(), assetUiModelMapper(),
                    assetModelContentItemMapper(),
                    MapperModule_ProvidesAssetModelPlayableItemMapperFactory.providesAssetModelPlayableItemMapper(
                            mapperModule));
        }

        /**
         * Has the widest dependency list in this class, with nine arguments. purchaseResolver()
         * and contentUnavailableErrorMapper() are sibling builders called inline, so they are
         * rebuilt on every call. The online and offline asset repositories, the asset database and
         * the auth repository all come from Providers. Any of them failing to resolve stops
         * construction here.
         */
        private AvailabilityResolver availabilityResolver() {
            return AppLazyModule_ProvidesAvailabilityResolverFactory.providesAvailabilityResolver(appLazyModule,
                    (AssetRepository) assetRepositoryProvider.get(),
                    (OfflineAssetRepository) offlineAssetRepositoryProvider.get(), (AssetsDb) assetsDbProvider.get(),
                    (AnalyticsManager) analyticsManagerProvider.get(),
                    (ResourcesProvider) resourcesProviderProvider.get(), purchaseResolver(),
                    contentUnavailableErrorMapper(), (AuthRepository) authRepositoryProvider.get(),
                    (FreeAccessFeatureProvider) freeAccessFeatureProviderProvider.get());
        }

        /**
         * Pairs the order API with the in-memory order storage. Two repositories from successive
         * calls see the same storage only if orderInMemoryStorageProvider returns a shared
         * instance.
         */
        private OrderSuggestionRepository orderSuggestionRepository() {
            return SubscriptionModule_ProvidesOrderSuggestionRepositoryFactory.providesOrderSuggestionRepository(
                    subscriptionModule, (OrderApi) orderApiProvider.get(),
                    (OrderInMemoryStorage) orderInMemoryStorageProvider.get());
        }

        /**
         * Combines the storage provider with the download preference. Both are resolved on each
         * call.
         */
        private AvailableDownloadStorageUseCase availableDownloadStorageUseCase() {
            return DownloadModule_ProvideAvailableDownloadStorageUseCaseFactory.provideAvailableDownloadStorageUseCase(
                    downloadModule, (DownloadStorageProvider) downloadStorageProviderProvider.get(),
                    (DownloadPreference) downloadPreferenceProvider.get());
        }

        /**
         * Needs both the profile and the auth repository. profileRepositoryProvider is also used
         * by the three profile password and deletion use cases below.
         */
        private PinCodeStatusUseCase pinCodeStatusUseCase() {
            return UseCaseModule_ProvidesGetPinCodeStatusUseCaseFactory.providesGetPinCodeStatusUseCase(useCaseModule,
                    (ProfileRepository) profileRepositoryProvider.get(),
                    (AuthRepository) authRepositoryProvider.get());
        }

        /**
         * catfishDataProviderProvider.get() runs twice per call, once here and once inside
         * catfishBannerMapper(). The banner provider and its mapper receive the same
         * CatfishDataProvider only if that Provider returns a shared instance.
         */
        private AvocadoCatfishBannerProvider avocadoCatfishBannerProvider() {
            return AppLazyModule_ProvidesAvocadoCatfishBannerProviderFactory.providesAvocadoCatfishBannerProvider(
                    appLazyModule, (CatfishDataProvider) catfishDataProviderProvider.get(), catfishBannerMapper());
        }

        /**
         * Wires the player analytics manager to its metadata provider. A new plugin is built on
         * every call.
         */
        private PlayerAnalyticsPlugin playerAnalyticsPlugin() {
            return MobilePlayerModule_ProvidePlayerAnalyticsPluginFactory.providePlayerAnalyticsPlugin(
                    mobilePlayerModule, (PlayerAnalyticsManager) playerAnalyticsManagerProvider.get(),
                    (PlayerAnalyticsMetadataProvider) playerAnalyticsMetadataProviderProvider.get());
        }

        /**
         * Depends only on CatfishDataProvider. A new mapper is built on every call, including each
         * call from avocadoCatfishBannerProvider().
         */
        private CatfishBannerMapper catfishBannerMapper() {
            return MapperModule_ProvidesCatfishBannerMapperFactory.providesCatfishBannerMapper(mapperModule,
                    (CatfishDataProvider) catfishDataProviderProvider.get());
        }

        /**
         * Receives the application context, as vibrator() does, along with the codec selector, the
         * data source factory provider and the plugin manager. Note that the argument order here
         * (selector before data source factory) differs from the order in which those fields are
         * declared.
         */
        private PlayerBuilderDelegate playerBuilderDelegate() {
            return MobilePlayerModule_ProvidesPlayerBuilderDelegateFactory.providesPlayerBuilderDelegate(
                    mobilePlayerModule,
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    (AvocadoMediaCodecSelector) avocadoMediaCodecSelectorProvider.get(),
                    (DataSourceFactoryProvider) dataSourceFactoryProviderProvider.get(),
                    (PluginManager) pluginManagerProvider.get());
        }

        /**
         * Depends only on AssetsDb, the same Provider that availabilityResolver() reads.
         */
        private ChangeWatchStateUseCase changeWatchStateUseCase() {
            return UseCaseModule_ProvidesChangeWatchStateUseCaseFactory.providesChangeWatchStateUseCase(useCaseModule,
                    (AssetsDb) assetsDbProvider.get());
        }

        /**
         * Takes five dependencies, in the order the provides method declares them: content area
         * repository, scheduler provider, order repository, order API and subscription mapper.
         * orderApiProvider is shared with orderSuggestionRepository().
         */
        private ProductDetailsAreaUseCase productDetailsAreaUseCase() {
            return SubscriptionModule_ProvidesProductDetailsAreaUseCaseFactory.providesProductDetailsAreaUseCase(
                    subscriptionModule, (ContentAreaRepository) contentAreaRepositoryProvider.get(),
                    (CoreSchedulerProvider) coreSchedulerProviderProvider.get(),
                    (OrderRepository) orderRepositoryProvider.get(), (OrderApi) orderApiProvider.get(),
                    (SubscriptionMapper) subscriptionMapperProvider.get());
        }

        /**
         * Depends only on ProfileRepository.
         */
        private ChildProfileDeleteUseCase childProfileDeleteUseCase() {
            return UseCaseModule_ProvidesChildProfileDeleteUseCaseFactory.providesChildProfileDeleteUseCase(
                    useCaseModule, (ProfileRepository) profileRepositoryProvider.get());
        }

        /**
         * Depends only on ProfileRepository, like the two child-profile use cases next to it.
         */
        private ProfileEditPasswordSettingsUseCase profileEditPasswordSettingsUseCase() {
            return UseCaseModule_ProvidesProfileEditPasswordSettingsUseCaseFactory
                    .providesProfileEditPasswordSettingsUseCase(useCaseModule,
                            (ProfileRepository) profileRepositoryProvider.get());
        }

        /**
         * Depends only on ProfileRepository.
         */
        private ChildProfileEditPasswordUseCase childProfileEditPasswordUseCase() {
            return UseCaseModule_ProvidesChildProfileEditPasswordUseCaseFactory.providesChildProfileEditPasswordUseCase(
                    useCaseModule, (ProfileRepository) profileRepositoryProvider.get());
        }

        /**
         * Depends only on ResourcesProvider. A new mapper is built on every call.
         */
        private ProfileMapper profileMapper() {
            return MapperModule_ProvidesProfileMapperFactory.providesProfileMapper(mapperModule,
                    (ResourcesProvider) resourcesProviderProvider.get());
        }
    }
}
