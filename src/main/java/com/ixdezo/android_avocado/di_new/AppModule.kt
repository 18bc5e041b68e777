/*
 * Hilt module that teaches the singleton component how to build app-wide objects: preference
 * stores, Room databases, analytics, orientation helpers, sport-area presenters, vendor promo-code
 * Firestore wiring and the argument bundle for view models. Most providers pass their injected
 * arguments to a constructor, while a few choose between implementations, derive a file name from
 * the server config, or read Android system services. Providers without @Singleton run for every
 * request, so each consumer gets a fresh instance; @Singleton ones are built once and shared. Many
 * stores read the SharedPreferences returned by provideSharedPreferences, and several bindings
 * expose a concrete class under an interface type, so the interface binding depends on the
 * concrete one.
 */
package com.ixdezo.android_avocado.di_new

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat
import androidx.room.Room

import analytics.content.ContentAnalyticsTracker

import app.ads.banner2.AdBannerPresenter
import app.analytics4.OnceEventTracker
import app.avocado.ActivityHolder
import app.banner.handlers.CatfishBannerService
import app.cache.CacheCleaner
import app.calnoto.SportAreaTabletPresenter
import app.config.remote.AppRemoteConfig
import app.content3.AssetRepository
import app.player.slider.SliderVisibilityController
import app.prefs.LocalePreferences
import app.prefs.SettingsStore
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import app.remote2.DataSourceProvider
import app.remote2.NetworkInfoHelper
import app.resources2.ResourceProvider
import app.selvino.PeltaVioContentController
import app.session.SessionStore
import app.sport.mapper.SportAreaMapper
import app.ui.layout.ViewMarginBinder

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdezo.android.core.extensions.getPreferences
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.network.RequestExecutor
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.network.elasticsearch.ElasticDeviceType
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchDataMapper
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper
import com.ixdezo.android.data.storage.AuthPrefs
import com.ixdezo.android.data.storage.LivePrefs
import com.ixdezo.android.data.storage.RatePrefs
import com.ixdezo.android.data.storage.SportPrefs
import com.ixdezo.android.data.storage.UserPrefs
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.data.storage.db.search.SearchHistoryDB
import com.ixdezo.android.data.storage.local.LocalCache
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android.domain.network.FreePlayApi
import com.ixdezo.android.domain.preference.LivePreference
import prefs.RatePreference
import com.ixdezo.android.domain.preference.SportPreference
import com.ixdezo.android.domain.preference.UserPreference
import com.ixdezo.android.domain.repository.live.LiveAreaRepository
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory
import com.ixdezo.android_avocado.analytics.AnalyticsLogger
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.AnalyticsSessionManager
import com.ixdezo.android_avocado.analytics.facebook.FacebookEventLogger
import com.ixdezo.android_avocado.analytics.firebase.FirebaseAnalyticsLogger
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.DefaultSchedulerProvider
import com.ixdezo.android_avocado.base.event.external_handlers.AvocadoActionHandler
import com.ixdezo.android_avocado.base.event.navigation.global_navigation_handlers.SubscriptionCallbackNavigationActionHandler
import com.ixdezo.android_avocado.base.orientation.DefaultOrientationResolver
import com.ixdezo.android_avocado.base.orientation.OrientationChangedDelegate
import com.ixdezo.android_avocado.base.orientation.OrientationChangedDelegateImpl
import com.ixdezo.android_avocado.base.orientation.OrientationLocalStore
import com.ixdezo.android_avocado.base.orientation.OrientationManager
import com.ixdezo.android_avocado.base.orientation.OrientationResolver
import com.ixdezo.android_avocado.cache.AppCacheManager
import com.ixdezo.android_avocado.config.AvocadoConfigurationManager
import com.ixdezo.android_avocado.config.BrightnessManager
import com.ixdezo.android_avocado.config.BrightnessManagerImpl
import com.ixdezo.android_avocado.config.ConfigProvider
import com.ixdezo.android_avocado.config.OrientationProvider
import com.ixdezo.android_avocado.config.ServerEnv
import com.ixdezo.android_avocado.config.remote.model.OneSignalConfig
import com.ixdezo.android_avocado.decorator.DynamicLanguageProvider
import com.ixdezo.android_avocado.decorator.UserPrefsDecorator
import com.ixdezo.android_avocado.downloads.LocalDownloadRepository
import com.ixdezo.android_avocado.downloads.database.DownloadsDb
import com.ixdezo.android_avocado.downloads.database.migration.MigrationDB1to2
import com.ixdezo.android_avocado.downloads.database.migration.MigrationDB2to3
import com.ixdezo.android_avocado.downloads.database.migration.MigrationDB3to4
import com.ixdezo.android_avocado.downloads.storage.finder.InternalStorageFinder
import com.ixdezo.android_avocado.downloads.util.MemoryCalculator
import com.ixdezo.android_avocado.feature.assetdetail.trailer.MuteStateController
import com.ixdezo.android_avocado.feature.contentarea.usecase.LiveGroupSourceFactoryUseCase
import com.ixdezo.android_avocado.feature.feature_toggle.FeatureManager
import com.ixdezo.android_avocado.feature.feature_toggle.FeatureTogglePrefs
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.feature.live.ui.epg.details.DetailsUiModelMapper
import com.ixdezo.android_avocado.feature.modal.policy.OneSignalSubscriptionPolicy
import com.ixdezo.android_avocado.feature.myvideo.events.MyVideoExternalActionsHandler
import com.ixdezo.android_avocado.feature.payment.OrderPrefs
import com.ixdezo.android_avocado.feature.search.event.SearchExternalActionsHandler
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider
import com.ixdezo.android_avocado.feature.sport.center.base.EventsUiMapper
import com.ixdezo.android_avocado.feature.sport.center.base.PeltaVioUiStrategy
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model.SportEventListDecorator
import com.ixdezo.android_avocado.feature.sport.event.EventTimerUseCase
import com.ixdezo.android_avocado.feature.subscription.external.banner.MediaPlayerBannerManager
import com.ixdezo.android_avocado.helpers.ActionButtonAnimator
import com.ixdezo.android_avocado.onesignal.OneSignalCAMapper
import com.ixdezo.android_avocado.onesignal.OneSignalMenuMapper
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManager
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManagerImpl
import com.ixdezo.android_avocado.service.vendors.model.VendorMobileDevice
import com.ixdezo.android_avocado.service.vendors.model.VendorPromoCodeDevice
import com.ixdezo.android_avocado.util.EncryptedPreferencesCreator
import com.ixdezo.android_avocado.util.NetworkMonitor
import com.ixdezo.android_avocado.util.isTablet

import com.ixdezo.android.domain.providers.PromoOrderIdProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Named
import javax.inject.Singleton

import peltavio.spacing.PeltaVioSpacingProvider

import prefs.storage.LastWatchedStore

import promo.BannerCacheKey

import retrofit2.Retrofit

import session.UserSessionState

import tv.oneplusone.feedback.engage.ui.presentation.onboarding.ShortsOnboardingComponentProvider
import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver
import tv.oneplusone.player.core.settings.UserDefaultsStorage
import tv.oneplusone.player.keepalive.KsStreamAliveKeeper
import tv.oneplusone.player.keepalive.StreamKeepAliveStrategy
import tv.oneplusone.player.keepalive.keeper.BaseStreamAliveKeeper
import tv.oneplusone.player.ui.mobile.settings.applier.VirtualSubtitlesDisablerWorkaround

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    /**
     * Unscoped, so each injection site gets its own controller and no visibility state is shared
     * between them.
     */
    @Provides
    fun provideSliderViewToggleHelper() = SliderVisibilityController()

    /**
     * Exposes DynamicLanguageProvider, built by provideDynamicLanguageProvider over the common
     * SharedPreferences, under the LanguageProvider interface. Both are unscoped, so each request
     * builds a new provider.
     */
    @Provides
    fun provideLanguageProvider(languageProvider: DynamicLanguageProvider): LanguageProvider {
        return languageProvider
    }

    /**
     * A new use case per injection, wrapping whatever LiveAreaRepository the graph supplies.
     */
    @Provides
    fun provideLiveGroupSourceFactoryUseCase(
        liveAreaRepository: LiveAreaRepository
    ): LiveGroupSourceFactoryUseCase {
        return LiveGroupSourceFactoryUseCase(liveAreaRepository)
    }

    /**
     * LivePreference resolves through provideLivePrefs. Neither is scoped, so two consumers of
     * LivePreference hold different LivePrefs objects and share state only through the stored
     * preferences.
     */
    @Provides
    fun provideLivePreference(livePrefs: LivePrefs): LivePreference {
        return livePrefs
    }

    /**
     * Backed by the common SharedPreferences from provideSharedPreferences.
     */
    @Provides
    fun provideLivePrefs(commonPrefs: SharedPreferences): LivePrefs {
        return LivePrefs(commonPrefs)
    }

    /**
     * Both arguments are interface views; LivePreference is resolved through provideLivePreference
     * and then provideLivePrefs.
     */
    @Provides
    fun provideLocalCache(userPrefs: UserPreference, livePrefs: LivePreference): LocalCache {
        return LocalCache(userPrefs, livePrefs)
    }

    /**
     * Phone variant of the sport-area UI. It is provided as its concrete type so that
     * providePeltaVioUiStrategy can request it directly.
     */
    @Provides
    fun providePeltaVioMobileUiDelegate(
        peltaVioSharedDataProvider: PeltaVioSharedDataProvider,
        userSessionState: UserSessionState,
        catfishBannerApi: CatfishBannerService
    ): PeltaVioContentController {
        return PeltaVioContentController(
            peltaVioSharedDataProvider,
            userSessionState,
            catfishBannerApi,
        )
    }

    /**
     * Tablet variant. It takes the same three arguments as the phone variant, plus spacing,
     * sport-type mapping and ad-banner collaborators.
     */
    @Provides
    fun providePeltaVioTabletUiDelegate(
        peltaVioSharedDataProvider: PeltaVioSharedDataProvider,
        userSessionState: UserSessionState,
        catfishBannerApi: CatfishBannerService,
        peltaVioSpacingHelper: ViewMarginBinder,
        peltaVioSpacingProvider: PeltaVioSpacingProvider,
        sportTypesAndCategoriesRecyclerViewUiHandler: SportAreaMapper,
        adBannerAppearanceManager: AdBannerPresenter,
    ): SportAreaTabletPresenter {
        return SportAreaTabletPresenter(
            peltaVioSharedDataProvider,
            userSessionState,
            catfishBannerApi,
            peltaVioSpacingHelper,
            peltaVioSpacingProvider,
            sportTypesAndCategoriesRecyclerViewUiHandler,
            adBannerAppearanceManager,
        )
    }

    /**
     * Unscoped, so when providePeltaVioUiStrategy builds both delegates, each delegate receives
     * its own PeltaVioSharedDataProvider over the same SportPreference binding.
     */
    @Provides
    fun providePeltaVioSharedDataProvider(
        sportPreference: SportPreference
    ): PeltaVioSharedDataProvider {
        return PeltaVioSharedDataProvider(sportPreference)
    }

    /**
     * Dagger resolves both delegate parameters before the body runs, so both presenters are
     * constructed on every call and the one not chosen is discarded. For example, on a device
     * where resources.isTablet is true, the SportAreaTabletPresenter is returned and the
     * PeltaVioContentController is dropped.
     */
    @Provides
    fun providePeltaVioUiStrategy(
        @ApplicationContext context: Context,
        mobileUiDelegate: PeltaVioContentController,
        tabletUiDelegate: SportAreaTabletPresenter
    ): PeltaVioUiStrategy {
        return if (context.resources.isTablet) tabletUiDelegate else mobileUiDelegate
    }

    /**
     * Unscoped, as is AnalyticsManager, so each banner manager gets its own AnalyticsManager
     * together with that manager's full set of dependencies.
     */
    @Provides
    fun provideMediaPlayerBannerManager(
        analyticsManager: AnalyticsManager
    ): MediaPlayerBannerManager {
        return MediaPlayerBannerManager(analyticsManager)
    }

    /**
     * A fresh calculator per injection, reading from the given LocalDownloadRepository.
     */
    @Provides
    fun provideMemoryCalculator(
        downloadsDbRepository: LocalDownloadRepository
    ): MemoryCalculator {
        return MemoryCalculator(downloadsDbRepository)
    }

    /**
     * ContextCompat.getSystemService returns a nullable value. The !! turns a missing AudioManager
     * into a NullPointerException during injection instead of passing null into
     * MuteStateController.
     */
    @Provides
    fun provideMuteStateController(@ApplicationContext context: Context): MuteStateController {
        val audioManager: AudioManager = ContextCompat.getSystemService(context, AudioManager::class.java)!!
        return MuteStateController(audioManager)
    }

    @Provides
    fun provideMyVideoExternalActionsHandler(): MyVideoExternalActionsHandler {
        return MyVideoExternalActionsHandler()
    }

    /**
     * Given the application context, so the monitor holds no reference to an activity.
     */
    @Provides
    fun provideNetworkMonitor(@ApplicationContext context: Context): NetworkMonitor {
        return NetworkMonitor(context)
    }

    @Provides
    fun provideOneSignalCAMapper(): OneSignalCAMapper {
        return OneSignalCAMapper()
    }

    /**
     * Built with no arguments; every injection gets a separate default OneSignalConfig.
     */
    @Provides
    fun provideOneSignalConfig(): OneSignalConfig {
        return OneSignalConfig()
    }

    /**
     * Each of the three mappers comes from its own no-argument provider below, so every trigger
     * manager is assembled from freshly built mappers plus the shared remote config binding.
     */
    @Provides
    fun provideOneSignalTaldeZoManager(
        oneSignalCAMapper: OneSignalCAMapper,
        oneSignalMenuMapper: OneSignalMenuMapper,
        oneSignalUserMapper: OneSignalUserMapper,
        remoteConfig: AppRemoteConfig,
    ): OneSignalTriggerManager {
        return OneSignalTriggerManager(
            oneSignalCAMapper,
            oneSignalMenuMapper,
            oneSignalUserMapper,
            remoteConfig
        )
    }

    @Provides
    fun provideOneSignalMenuMapper(): OneSignalMenuMapper {
        return OneSignalMenuMapper()
    }

    @Provides
    fun provideOneSignalUserMapper(): OneSignalUserMapper {
        return OneSignalUserMapper()
    }

    /**
     * Order data is stored in the common SharedPreferences, alongside the other stores that take
     * that binding.
     */
    @Provides
    fun provideOrderPrefs(commonPrefs: SharedPreferences): OrderPrefs {
        return OrderPrefs(commonPrefs)
    }

    /**
     * The interface is bound to OrientationChangedDelegateImpl. It is unscoped, so each consumer
     * gets a separate delegate.
     */
    @Provides
    fun provideOrientationChangedDelegate(): OrientationChangedDelegate {
        return OrientationChangedDelegateImpl()
    }

    @Provides
    fun provideOrientationLocalStore(): OrientationLocalStore {
        return OrientationLocalStore()
    }

    /**
     * OrientationLocalStore is unscoped, so each OrientationManager gets its own store. Any state
     * a store keeps in memory is not shared between managers.
     */
    @Provides
    fun provideOrientationManager(orientationLocalStore: OrientationLocalStore): OrientationManager {
        return OrientationManager(orientationLocalStore)
    }

    @Provides
    fun provideOrientationProvider(): OrientationProvider {
        return OrientationProvider()
    }

    /**
     * The "common" preferences used by LivePrefs, OrderPrefs, SportPrefs, FeatureTogglePrefs,
     * DynamicLanguageProvider and BrightnessManagerImpl all come from AvocadoConfigurationManager.
     * Changing this line moves the backing storage of all of them at once.
     */
    @Provides
    fun provideSharedPreferences(
        avocadoConfigurationManager: AvocadoConfigurationManager
    ): SharedPreferences {
        return avocadoConfigurationManager.preferences
    }

    /**
     * This is the core ResourcesProvider. The app.resources2 ResourceProvider further down is a
     * separate binding with its own type, even though both are built from the application context.
     */
    @Provides
    fun provideResourcesProvider(@ApplicationContext context: Context): ResourcesProvider {
        return ResourcesProvider(context)
    }

    /**
     * Fixed constructor arguments: every injection gets a new ProfileSettings with the same three
     * values, so changing them changes them for all consumers.
     */
    @Provides
    fun provideProfileSettings(): ProfileSettings {
        return ProfileSettings(false, false, 5)
    }

    @Provides
    fun provideSearchExternalActionsHandler(): SearchExternalActionsHandler {
        return SearchExternalActionsHandler()
    }

    @Provides
    fun provideEventsUiMapper(): EventsUiMapper {
        return EventsUiMapper()
    }

    /**
     * allowMainThreadQueries switches off Room's check that otherwise throws when this database is
     * queried on the main thread, so callers may read search history from the UI thread.
     */
    @Provides
    @Singleton
    fun provideSearchHistoryDb(@ApplicationContext context: Context): SearchHistoryDB {
        // @Singleton, so one Room instance over the "search.db" file is shared by every injection.
        return Room.databaseBuilder(context, SearchHistoryDB::class.java, "search.db")
            .allowMainThreadQueries()
            .build()
    }

    /**
     * The instance comes from AvocadoConfigurationManager rather than being constructed here, so
     * its lifetime and storage are whatever that manager provides.
     */
    @Provides
    fun provideRatePrefs(avocadoConfigurationManager: AvocadoConfigurationManager): RatePrefs {
        return avocadoConfigurationManager.getRatePrefs()
    }

    /**
     * Consumers of RatePreference receive the object that provideRatePrefs returned.
     */
    @Provides
    fun provideRatePreference(ratePrefs: RatePrefs): RatePreference {
        return ratePrefs
    }

    /**
     * SportPreference is bound straight to a new SportPrefs over the common preferences, and
     * PeltaVioSharedDataProvider reads sport settings through it.
     */
    @Provides
    fun provideSportPreference(sharedPreferences: SharedPreferences): SportPreference {
        return SportPrefs(sharedPreferences)
    }

    @Provides
    fun provideSportEventListDecorator(): SportEventListDecorator {
        return SportEventListDecorator()
    }

    /**
     * This provider requests the concrete KsStreamAliveKeeper type. Dagger keys bindings by type,
     * so the request is not resolved through provideBaseStreamAliveKeeper, which binds only
     * BaseStreamAliveKeeper.
     */
    @Provides
    fun provideStreamKeepAliveStrategy(
        ksStreamAliveKeeper: KsStreamAliveKeeper
    ): StreamKeepAliveStrategy {
        return StreamKeepAliveStrategy(ksStreamAliveKeeper)
    }

    @Provides
    fun provideActionButtonAnimator(): ActionButtonAnimator {
        return ActionButtonAnimator()
    }

    /**
     * The resolver sends its requests through the injected RequestExecutor.
     */
    @Provides
    fun provideStreamUrlResolver(
        requestExecutor: RequestExecutor
    ): StreamUrlResolver {
        return StreamUrlResolver(requestExecutor)
    }

    /**
     * This binding is unscoped, so a new AnalyticsManager is built for each request. Both
     * ContentAnalyticsTracker parameters resolve to provideFacebookEventFactory and receive two
     * separate instances. Parameter names differ from their types (for example, SettingsStore and
     * ActivityHolder), so go by the type when tracing what is injected.
     */
    @Provides
    fun provideAnalyticsManager(
        @ApplicationContext context: Context,
        firebaseEventFactory: AnalyticsEventFactory,
        facebookEventFactory: ContentAnalyticsTracker,
        tikTokEventFactory: ContentAnalyticsTracker,
        profileManager: UserProfileTypeConfigurationManager,
        analyticsSessionManager: OnceEventTracker,
        authHolder: AuthHolder,
        userPrefsDecorator: SettingsStore,
        orientationProvider: ActivityHolder,
        promoOrderIdProvider: PromoOrderIdProvider,
        remoteConfig: AppRemoteConfig,
        userSessionState: UserSessionState,
        facebookEventLogger: FacebookEventLogger,
        firebaseEventLogger: FirebaseAnalyticsLogger,
        tikTokEventLogger: AnalyticsLogger,
    ): AnalyticsManager {
        // Arguments are passed by position, so this order, not the parameter list above, must
        // match AnalyticsManager's constructor. The Facebook factory goes before the Firebase
        // factory, and the TikTok logger goes before the Firebase logger.
        return AnalyticsManager(
            context,
            facebookEventFactory,
            firebaseEventFactory,
            tikTokEventFactory,
            profileManager,
            analyticsSessionManager,
            authHolder,
            userPrefsDecorator,
            orientationProvider,
            promoOrderIdProvider,
            remoteConfig,
            userSessionState,
            facebookEventLogger,
            tikTokEventLogger,
            firebaseEventLogger,
        )
    }

    /**
     * A singleton, so the server environment is read once, when UserPrefs is first injected; a
     * later config change within the same process does not switch the preference file.
     */
    @Provides
    @Singleton
    fun provideUserPrefs(
        @ApplicationContext context: Context,
        configProvider: ConfigProvider
    ): UserPrefs {
        val currentConfig = configProvider.getCurrentConfig()
        val serverEnv = currentConfig.serverEnv

        // Each environment gets its own preference file, keeping stored user data apart. For
        // example, ServerEnv.DEV gives "user_prefs_DEV", PRE_PROD gives "user_prefs_PRE_PROD", and
        // every other value gives "user_prefs".
        val preferencesName =
            when (serverEnv) {
                ServerEnv.PRE_PROD -> "user_prefs_PRE_PROD"
                ServerEnv.DEV -> "user_prefs_DEV"
                else -> "user_prefs"
            }

        return UserPrefs(context.getPreferences(preferencesName))
    }

    /**
     * A single AnalyticsSessionManager is kept for the whole application component.
     */
    @Provides
    @Singleton
    fun provideAnalyticsSessionManager(): AnalyticsSessionManager {
        return AnalyticsSessionManager()
    }

    /**
     * UserPrefs is a singleton, so every decorator wraps the same underlying instance even though
     * each decorator is new.
     */
    @Provides
    fun provideUserPrefsDecorator(
        userPrefs: UserPrefs
    ): UserPrefsDecorator {
        return UserPrefsDecorator(userPrefs)
    }

    /**
     * A singleton that receives the singleton in-memory AssetsDb, so it clears and reads the same
     * database that other consumers use. The parameter names differ from their types (for example,
     * LastWatchedStore and SessionStore).
     */
    @Provides
    @Singleton
    fun provideAppCacheManager(
        livePrefs: LastWatchedStore,
        localCache: SessionStore,
        assetRepository: AssetRepository,
        assetsDb: AssetsDb,
        recommendationsStateTracker: ToggleCallbackRegistry,
        requestCacheInvalidator: CacheCleaner,
        @ApplicationContext context: Context
    ): AppCacheManager {
        return AppCacheManager(
            livePrefs,
            localCache,
            assetRepository,
            assetsDb,
            recommendationsStateTracker,
            requestCacheInvalidator,
            context
        )
    }

    @Provides
    fun provideVendorPromoCodeDevice(): VendorPromoCodeDevice {
        // The device type is derived from Build.MANUFACTURER on every injection. The mapping
        // itself lives in forManufacturer.
        return VendorPromoCodeDevice.forManufacturer(Build.MANUFACTURER)
    }

    /**
     * allowMainThreadQueries lets this database be queried from the main thread without Room's
     * thread check throwing.
     */
    @Provides
    @Singleton
    fun provideAssetsDb(@ApplicationContext context: Context): AssetsDb {
        // An in-memory database holds nothing across process restarts. @Singleton, so every
        // injection shares one database and its contents.
        return Room.inMemoryDatabaseBuilder(context, AssetsDb::class.java)
            .allowMainThreadQueries()
            .build()
    }

    /**
     * ANDROID_ID, the user id and Build.MODEL are read once, when the singleton is first built.
     * Later changes to the stored user id do not reach this object. The !! on ANDROID_ID throws
     * during injection if the setting comes back null.
     */
    @Provides
    @Singleton
    fun provideVendorMobileDevice(
        @ApplicationContext context: Context,
        userPreference: UserPreference
    ): VendorMobileDevice {
        return VendorMobileDevice(
            deviceId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID,
            )!!,
            userId = userPreference.getUserId(),
            model = Build.MODEL!!
        )
    }

    /**
     * Authentication data goes into the encrypted "auth_data_prefs" file from
     * EncryptedPreferencesCreator, separate from the common SharedPreferences. A new AuthPrefs
     * wrapper is built per injection.
     */
    @Provides
    fun provideAuthPrefs(creator: EncryptedPreferencesCreator): AuthPrefs {
        return AuthPrefs(creator.getEncryptedPreferences("auth_data_prefs"))
    }

    /**
     * This binds plain, unqualified Boolean, so every unqualified Boolean request in the graph,
     * including the enable flag of ElasticSearchHelper, receives true.
     */
    @Provides
    fun provideAlwaysEnabledFlag(): Boolean = true

    @Provides
    @Singleton
    @Named("test")
    fun provideTestVendorMobileDevice(
        @ApplicationContext context: Context,
        userPreference: UserPreference
    ): VendorMobileDevice {
        return VendorMobileDevice(
            deviceId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID,
            )!!,
            userId = userPreference.getUserId(),
            model = "TestSamsungFake"
        )
    }

    @Provides
    fun provideAvocadoActionHandler(): AvocadoActionHandler = AvocadoActionHandler()

    /**
     * The qualified variant always returns Samsung regardless of the manufacturer. Unqualified
     * requests still go through provideVendorPromoCodeDevice.
     */
    @Provides
    @Singleton
    @Named("test")
    fun provideSamsungVendorPromoCodeDevice(): VendorPromoCodeDevice {
        return VendorPromoCodeDevice.Samsung
    }

    /**
     * Brightness settings are persisted in the common SharedPreferences.
     */
    @Provides
    fun provideBrightnessManager(
        sharedPreference: SharedPreferences,
    ): BrightnessManager = BrightnessManagerImpl(sharedPreference)

    @Provides
    @Singleton
    fun provideVendorPromoCodeFirestoreManager(
        profileRepository: ProfileRepository,
        vendorPromoCode: VendorPromoCodeDevice,
        device: VendorMobileDevice
    ): VendorPromoCodeFirestoreManager {
        // FirebaseFirestore.getInstance() uses the default FirebaseApp, which must already be
        // initialised when this singleton is first requested.
        val firestore = FirebaseFirestore.getInstance()
        // A missing or blank collection name leaves the reference unset
        val activatedDevicesCollection = vendorPromoCode.activatedDevicesCollection
        val activatedDevicesReference: CollectionReference? =
            if (!activatedDevicesCollection.isNullOrBlank()) firestore.collection(activatedDevicesCollection) else null
        // The available-model reference follows the same rule independently of the
        // activated-devices reference, so one may be set while the other is null. For example, a
        // blank availableModelCollection with a non-blank activatedDevicesCollection yields only
        // the activated-devices reference.
        val availableModelCollection = vendorPromoCode.availableModelCollection
        val availableModelReference: CollectionReference? =
            if (!availableModelCollection.isNullOrBlank()) firestore.collection(availableModelCollection) else null
        return VendorPromoCodeFirestoreManagerImpl(
            vendorPromoCode,
            device,
            activatedDevicesReference,
            availableModelReference,
            profileRepository,
        )
    }

    /**
     * One CompositeDisposable is shared by every BaseViewModelArgs. Disposing it affects all
     * holders, and after dispose() any disposable added later is disposed immediately.
     */
    @Provides
    @Singleton
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    fun provideVirtualSubtitlesDisablerWorkaround(
        userDefaultsStorage: UserDefaultsStorage
    ): VirtualSubtitlesDisablerWorkaround =
        VirtualSubtitlesDisablerWorkaround(userDefaultsStorage)

    /**
     * The orientation resolver is shared application-wide as a single DefaultOrientationResolver.
     */
    @Provides
    @Singleton
    fun provideOrientationResolver(): OrientationResolver {
        return DefaultOrientationResolver()
    }

    /**
     * Room chains the listed migrations to move from the stored schema version to the current one.
     * If no path exists, opening the database throws, because no destructive fallback is set. Only
     * the 1-to-2 step needs InternalStorageFinder. Main-thread queries are not allowed here,
     * unlike the other two databases.
     */
    @Provides
    @Singleton
    fun provideDownloadsDb(
        @ApplicationContext context: Context,
        internalStorageFinder: InternalStorageFinder
    ): DownloadsDb {
        return Room.databaseBuilder(context, DownloadsDb::class.java, "downloads.db")
            .addMigrations(
                MigrationDB1to2(internalStorageFinder),
                MigrationDB2to3(),
                MigrationDB3to4()
            )
            .build()
    }

    /**
     * This instance reaches LanguageProvider consumers through provideLanguageProvider.
     */
    @Provides
    fun provideDynamicLanguageProvider(
        sharedPreference: SharedPreferences
    ): DynamicLanguageProvider = DynamicLanguageProvider(sharedPreference)

    /**
     * enable comes from the unqualified Boolean binding, which is true. The device type is always
     * AndroidMobile, even on tablets.
     */
    @Provides
    @Singleton
    fun provideElasticSearchHelper(
        retrofit: Retrofit,
        enable: Boolean,
        elasticSearchDataMapper: ElasticSearchDataMapper
    ): ElasticSearchHelper {
        return ElasticSearchHelper(
            retrofit,
            ElasticDeviceType.AndroidMobile,
            enable,
            elasticSearchDataMapper
        )
    }

    @Provides
    fun provideEventTimerUseCase(): EventTimerUseCase = EventTimerUseCase(10_000)

    /**
     * This is the only ContentAnalyticsTracker binding in the module. It is unscoped, so every
     * request, including the two made by provideAnalyticsManager, gets a new tracker.
     */
    @Provides
    fun provideFacebookEventFactory(
        authHolder: AuthHolder,
        profileManager: UserProfileTypeConfigurationManager
    ): ContentAnalyticsTracker {
        return ContentAnalyticsTracker(authHolder, profileManager)
    }

    /**
     * FeatureTogglePrefs is also a singleton, so the FeatureManager and any other consumer share
     * one toggle store.
     */
    @Provides
    @Singleton
    fun provideFeatureManager(
        featureTogglePrefs: FeatureTogglePrefs,
        freePlayApi: FreePlayApi,
        authHolder: AuthHolder
    ): FeatureManager {
        return FeatureManager(featureTogglePrefs, freePlayApi, authHolder)
    }

    @Provides
    @Singleton
    fun provideFeatureTogglePrefs(
        commonPrefs: SharedPreferences
    ): FeatureTogglePrefs {
        return FeatureTogglePrefs(commonPrefs)
    }

    /**
     * A singleton, so all the unscoped AnalyticsManager instances share this one event factory.
     */
    @Provides
    @Singleton
    fun provideFirebaseEventFactory(
        authHolder: AuthHolder,
        languageProvider: LocalePreferences,
        adBannerAnalyticsUtil: BannerCacheKey,
        profileManager: UserProfileTypeConfigurationManager
    ): AnalyticsEventFactory {
        return AnalyticsEventFactory(authHolder, languageProvider, adBannerAnalyticsUtil, profileManager)
    }

    @Provides
    fun provideSubscriptionCallbackNavigationActionHandler(): SubscriptionCallbackNavigationActionHandler =
        SubscriptionCallbackNavigationActionHandler()

    /**
     * Consumers of BaseStreamAliveKeeper share one KsStreamAliveKeeper for the application
     * component.
     */
    @Provides
    @Singleton
    fun provideBaseStreamAliveKeeper(
        executor: RequestExecutor,
        schedulerProvider: CoreSchedulerProvider
    ): BaseStreamAliveKeeper {
        return KsStreamAliveKeeper(executor, schedulerProvider)
    }

    /**
     * A new bundle per view model. Inside it, only the CompositeDisposable is shared; the other
     * members are unscoped and rebuilt for each bundle. DataSourceProvider resolves to
     * DefaultSchedulerProvider and NetworkInfoHelper to provideNetworkInfoHelper.
     */
    @Provides
    fun provideBaseViewModelArgs(
        globalDisposable: CompositeDisposable,
        networkChecker: NetworkInfoHelper,
        networkMonitor: NetworkMonitor,
        resourceProvider: ResourceProvider,
        schedulerProvider: DataSourceProvider,
        userSessionState: UserSessionState,
        shortsOnboardingDialogSpecFactory: ShortsOnboardingComponentProvider,
        notWhileOneSignalPolicy: OneSignalSubscriptionPolicy,
    ): BaseViewModelArgs = BaseViewModelArgs(
        globalDisposable,
        networkChecker,
        networkMonitor,
        resourceProvider,
        schedulerProvider,
        userSessionState,
        shortsOnboardingDialogSpecFactory,
        notWhileOneSignalPolicy,
    )

    /**
     * The cast to a non-null ConnectivityManager throws if getSystemService returns null, so a
     * missing service fails injection.
     */
    @Provides
    fun provideNetworkInfoHelper(@ApplicationContext context: Context): NetworkInfoHelper =
        NetworkInfoHelper(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    @Provides
    fun provideResourceProvider(@ApplicationContext context: Context): ResourceProvider = ResourceProvider(context)

    /**
     * DataSourceProvider is served by DefaultSchedulerProvider, with a new instance for each
     * request.
     */
    @Provides
    fun provideSchedulerProvider(): DataSourceProvider = DefaultSchedulerProvider()

    /**
     * The mapper uses the app.resources2 ResourceProvider binding, not the core ResourcesProvider.
     */
    @Provides
    fun provideEpgDetailsMapper(resourcesProvider: ResourceProvider): DetailsUiModelMapper =
        DetailsUiModelMapper(resourcesProvider)
}
