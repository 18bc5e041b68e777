/*
 * Builds the app's shared objects: each method takes its dependencies as parameters and returns
 * one constructed or rebound object, so the dependency graph is expressed entirely through
 * parameter types. The config manager supplies the SharedPreferences and ConditionalPrefs that
 * many stores wrap, and several methods hand back their argument under another interface, which
 * lets one object serve several roles. Three Room databases are configured here: an on-disk search
 * database, an on-disk downloads database with a chain of migrations, and an in-memory assets
 * database. The class holds no state, so whether an object is shared depends on how the caller
 * scopes or caches these results.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.room.Room
import core.resource.LiveActionBus
import promo.BannerCacheKey
import app.ads.banner2.AdBannerPresenter
import anonymousaccess.AnonymousAccessManager
import anonymousaccess.AnonymousPlayAvailableConfigProvider
import app.api.FreePlayApi
import app.content3.AssetRepository
import assetdetail.MuteStateController
import com.ixdezo.android.domain.auth.AuthHolder
import app.auth.callback.AuthCallbackStateRelay
import app.avocado.ActivityHolder
import app.avocado.AvocadoConfigManager
import app.avocado.BrightnessPreferences
import avocado.BrightnessStore
import app.avocado.RateEnvironment
import app.avocado.RemoteConfigLogger
import app.avocado.TabletDetector
import app.banner.handlers.CatfishBannerService
import app.peltelor.DateHeaderInserter
import disposable.GlobalDisposable
import elasticsearch.ElasticSearchDataMapper
import app.elasticsearch.ElasticSearchHelper
import elasticsearch.ElasticSearchSource
import facebook.ContentAnalyticsTracker
import keepalive.AliveKeeperRouter
import keepalive.KsStreamAliveKeeper
import app.ui.layout.ViewMarginBinder
import app.locale2.LanguagePreferences
import prefs.storage.ConditionalPrefs
import prefs.storage.LastWatchedStore
import prefs.storage.ScorePrefs
import localprefs.UserPreferences
import logging.AnalyticsLogger
import app.database.migration.Migration2To3
import app.database.migration.Migration3To4
import app.database.migration.Migration4To5
import app.database.migration.Migration5To6
import app.database.migration.Migration6To7
import app.database.migration.StorageMigration1To2
import app.selvino.PeltaVioContentController
import myvideo.MyVideoExternalHandler
import com.ixdezo.android_avocado.onesignal.OneSignalCAMapper
import com.ixdezo.android_avocado.onesignal.OneSignalMenuMapper
import app.callback2.OrderIdHolder
import orientation.ActivityOrientationObserver
import orientation.OrientationController
import orientation.OrientationLocalStore
import orientation.OrientationObserver
import orientation.OrientationStore
import orientation.TabletAwareResolver
import payment.PaymentLabelUiMapper
import app.prefs.LocalePreferences
import app.prefs.SettingsStore
import app.profile2.StyleProfileController
import app.banner.mobile.PromoBannerController
import content.DeviceInfoProvider
import providers.PromoOrderIdProvider
import purchase.PurchaseStateMapper
import purchase.PurchaseStateMappers
import app.remote2.DataSourceProvider
import app.remote2.NetworkInfoHelper
import app.remote2.RequestExecutor
import app.config.remote.AppRemoteConfig
import repository.LastWatchedRepository
import repository.RatePreference
import repository.ScoreRepository
import repository.UserPrefsRepository
import app.cache.CacheCleaner
import app.resources2.ResourceProvider
import retrofit2.Retrofit
import app.search.events.SearchEventBus
import app.session.SessionStore
import settings.SettingsStorage
import share.ShareIntentFactory
import app.ui.ext.PrefsWriter
import app.player.slider.SliderVisibilityController
import app.net.source.SourceUrlFetcher
import peltavio.spacing.PeltaVioEventsSpacingProvider
import peltavio.spacing.PeltaVioGeneralSpacingProvider
import peltavio.spacing.PeltaVioSpacingProvider
import peltavio.spacing.PeltaVioSpacingProviderImpl
import app.sport.mapper.SportAreaMapper
import app.sport.mapper.SportCategoryMapper
import app.sport.mapper.SportTypesMapper
import app.storage.InternalStorageProvider
import subtitles.SubtitleController
import app.calnoto.SportAreaTabletPresenter
import theme.ThemeProvider
import tiktok.TikTokContentAnalyticsTracker
import app.analytics4.OnceEventTracker
import app.user.profile.UserManager
import session.UserSessionState
import com.ixdezo.android.data.storage.data_store.info_banner.InfoBannerDataStore
import com.ixdezo.android.data.storage.data_store.info_banner.InfoBannerDataStoreImpl
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.data.storage.db.search.SearchHistoryDB
import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.cache.AppCacheManager
import com.ixdezo.android_avocado.config.ServerEnv
import com.ixdezo.android_avocado.downloads.database.DownloadsDb
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.AgeVerificationStatusUseCaseImpl
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileLoader
import com.ixdezo.android_avocado.feature.modal.policy.OneSignalSubscriptionPolicy
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider
import com.ixdezo.android_avocado.feature.sport.center.base.PeltaVioUiDelegate
import com.ixdezo.android_avocado.feature.sport.center.base.SportEventMapper
import com.ixdezo.android_avocado.feature.sport.event.CountdownTimer
import com.ixdezo.android_avocado.feature.vendors.manager.VendorManagerListener
import com.ixdezo.android_avocado.feature.vendors.manager.VendorPromoCodeFirestoreManagerImpl
import com.ixdezo.android_avocado.feature.vendors.model.VendorMobileDevice
import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeDevice
import com.ixdezo.android_avocado.feature.vendors.samsung.PreInstallChecker
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper
import com.ixdezo.android_avocado.util.NetworkMonitor
import tv.oneplusone.feedback.engage.ui.presentation.onboarding.ShortsOnboardingComponentProvider
import tv.oneplusone.feedback.engage.ui.presentation.onboarding.ShortsOnboardingDialogSpec

/**
 * Holds no fields; every call builds a fresh object unless it returns a value it was given, so any
 * single-instance guarantee must come from the caller that invokes these providers.
 */
class AppModule {

    fun provideGlobalDisposable(): GlobalDisposable = GlobalDisposable()

    fun provideResourceProvider(context: Context): ResourceProvider = ResourceProvider(context)

    /**
     * Despite the method name, returns a PromoBannerController, built from the analytics manager
     * and the remote config.
     */
    fun provideRemoteAnalyticsReporter(
        analyticsManager: AnalyticsManager,
        remoteConfig: AppRemoteConfig,
    ): PromoBannerController = PromoBannerController(
        analyticsManager,
        remoteConfig
    )

    /**
     * Arguments are not passed in parameter order: the cache cleaner goes to AppCacheManager
     * sixth, after the toggle registry. Keep that position when adding parameters.
     */
    fun provideAppCacheManager(
        livePrefs: LastWatchedStore,
        localCache: SessionStore,
        requestCacheInvalidator: CacheCleaner,
        assetRepository: AssetRepository,
        assetsDb: AssetsDb,
        recommendationsStateTracker: ToggleCallbackRegistry,
        context: Context
    ): AppCacheManager = AppCacheManager(
        livePrefs,
        localCache,
        assetRepository,
        assetsDb,
        recommendationsStateTracker,
        requestCacheInvalidator,
        context,
    )

    /**
     * No inputs; the concrete mapper comes from the PurchaseStateMappers factory rather than a
     * constructor.
     */
    fun providePurchaseStateMapper(): PurchaseStateMapper = PurchaseStateMappers.createMapper()

    /**
     * The three AnalyticsLogger parameters share one type and differ only by name. They are passed
     * as facebook, tiktok, then firebase, and the facebook factory goes before the firebase
     * factory. Because the types match, swapping any of them still compiles and silently routes
     * events to the wrong logger.
     */
    fun provideAnalyticsManager(
        context: Context,
        firebaseEventFactory: AnalyticsEventFactory,
        facebookEventFactory: ContentAnalyticsTracker,
        tikTokEventFactory: TikTokContentAnalyticsTracker,
        profileManager: StyleProfileController,
        analyticsSessionManager: OnceEventTracker,
        authHolder: AuthHolder,
        userPrefsDecorator: SettingsStore,
        orientationProvider: ActivityHolder,
        promoOrderIdProvider: PromoOrderIdProvider,
        remoteConfig: AppRemoteConfig,
        userSessionState: UserSessionState,
        facebookEventLogger: AnalyticsLogger,
        firebaseEventLogger: AnalyticsLogger,
        tikTokEventLogger: AnalyticsLogger,
    ): AnalyticsManager = AnalyticsManager(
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

    /**
     * The return type is inferred as SportCategoryMapper, which is the type
     * provideSportTypesHandler asks for.
     */
    fun provideSportCategoriesHandler(context: Context) = SportCategoryMapper(context)

    fun provideSportTypesUiHandler(): SportTypesMapper = SportTypesMapper()

    /**
     * SportAreaMapper gets the categories mapper first and the types mapper second, the reverse of
     * this method's parameter list.
     */
    fun provideSportTypesHandler(
        sportTypesRecyclerViewUiHandler: SportTypesMapper,
        sportCategoriesRecyclerViewUiHandler: SportCategoryMapper,
    ) = SportAreaMapper(
        sportCategoriesRecyclerViewUiHandler,
        sportTypesRecyclerViewUiHandler
    )

    /**
     * Devices are described through DeviceInfoProvider, whose implementation here is
     * TabletDetector reading from the context.
     */
    fun provideConfigurationStore(context: Context): DeviceInfoProvider = TabletDetector(context)

    fun providePaymentLabelUiMapper(context: Context): PaymentLabelUiMapper = PaymentLabelUiMapper(context)

    /**
     * Constructs nothing; it reads rateStorage from the config manager, and provideRateStore
     * exposes that same object again as RatePreference.
     */
    fun provideRatePrefs(avocadoConfigurationManager: AvocadoConfigManager): ConditionalPrefs =
        avocadoConfigurationManager.rateStorage

    /**
     * The common SharedPreferences is wrapped here; provideLivePrefsStore later returns this same
     * store typed as LastWatchedRepository.
     */
    fun provideLivePrefs(commonPrefs: SharedPreferences) = LastWatchedStore(commonPrefs)

    fun provideSliderVisibilityController(): SliderVisibilityController = SliderVisibilityController()

    fun provideMyVideoExternalHandler(): MyVideoExternalHandler = MyVideoExternalHandler()

    fun provideLiveActionBus(): LiveActionBus = LiveActionBus()

    /**
     * Read from the config manager rather than opened here. In this class it feeds
     * LastWatchedStore, LocalePreferences, BrightnessPreferences and ScorePrefs.
     */
    fun provideSharedPreferences(avocadoConfigurationManager: AvocadoConfigManager): SharedPreferences =
        avocadoConfigurationManager.preferences

    /**
     * OrientationStore is bound to TabletAwareResolver, which takes no inputs.
     */
    fun provideOrientationStore(): OrientationStore = TabletAwareResolver()

    /**
     * The name mentions user defaults, but the result is a SubtitleController built over
     * SettingsStorage.
     */
    fun provideUserDefaultsRepository(userDefaultsStorage: SettingsStorage): SubtitleController =
        SubtitleController(userDefaultsStorage)

    /**
     * The three mappers come from provideOneSignalCaMapper, provideOneSignalMenuMapper and
     * provideOneSignalUserMapper. The resulting manager is then wrapped by
     * provideOneSignalSubscriptionPolicy.
     */
    fun provideOneSignalManager(
        oneSignalCAMapper: OneSignalCAMapper,
        oneSignalMenuMapper: OneSignalMenuMapper,
        oneSignalUserMapper: OneSignalUserMapper,
        remoteConfig: AppRemoteConfig,
    ): OneSignalTriggerManager = OneSignalTriggerManager(
        oneSignalCAMapper,
        oneSignalMenuMapper,
        oneSignalUserMapper,
        remoteConfig,
    )

    /**
     * This policy ends up in BaseViewModelArgs, so every view model built from those args sees it.
     */
    fun provideOneSignalSubscriptionPolicy(oneSignalManager: OneSignalTriggerManager): OneSignalSubscriptionPolicy =
        OneSignalSubscriptionPolicy(oneSignalManager)

    /**
     * ShortsOnboardingDialogSpec is used as a value, not constructed, so it is a single object and
     * every caller receives the same instance.
     */
    fun provideShortsOnboardingComponentProvider(): ShortsOnboardingComponentProvider = ShortsOnboardingDialogSpec

    /**
     * Combines the free-play API, the auth state and the anonymous-play config provider into the
     * AnonymousAccessManager.
     */
    fun provideFreePlayRepository(
        freePlayApi: FreePlayApi,
        authHolder: AuthHolder,
        getAnonymousPlayAvailableConfigUseCase: AnonymousPlayAvailableConfigProvider,
    ): AnonymousAccessManager = AnonymousAccessManager(
        freePlayApi,
        authHolder,
        getAnonymousPlayAvailableConfigUseCase,
    )

    /**
     * AnalyticsManager depends on this factory, and both of them take the same
     * StyleProfileController and AuthHolder types.
     */
    fun provideFirebaseEventFactory(
        authHolder: AuthHolder,
        languageProvider: LocalePreferences,
        adBannerAnalyticsUtil: BannerCacheKey,
        profileManager: StyleProfileController
    ): AnalyticsEventFactory = AnalyticsEventFactory(
        authHolder,
        languageProvider,
        adBannerAnalyticsUtil,
        profileManager
    )

    /**
     * Joins the user preferences and last-watched repositories into one SessionStore. That store
     * is in turn passed to AppCacheManager.
     */
    fun provideLocalCache(
        userPrefs: UserPrefsRepository,
        livePrefs: LastWatchedRepository,
    ): SessionStore = SessionStore(
        userPrefs,
        livePrefs,
    )

    /**
     * The result is a RemoteConfigLogger wrapping the ElasticSearchHelper, not a search helper
     * itself.
     */
    fun provideSearchHelper(elasticSearchHelper: ElasticSearchHelper): RemoteConfigLogger =
        RemoteConfigLogger(elasticSearchHelper)

    fun provideNetworkMonitor(context: Context): NetworkMonitor = NetworkMonitor(context)

    fun provideOneSignalCaMapper(): OneSignalCAMapper = OneSignalCAMapper()

    /**
     * Returns its argument unchanged. The LastWatchedStore is rebound as LastWatchedRepository, so
     * SessionStore sees the same object only if the caller supplies the same instance.
     */
    fun provideLivePrefsStore(livePrefs: LastWatchedStore): LastWatchedRepository = livePrefs

    fun provideThemeProvider(): ThemeProvider = ThemeProvider()

    /**
     * Bundles eight cross-cutting dependencies into one args object, so view models take a single
     * parameter. Argument order matches the parameter order.
     */
    fun provideBaseComponent(
        globalDisposable: GlobalDisposable,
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
     * Wraps the UserPreferences from provideUserPreferences, whose backing file depends on the
     * server environment. AnalyticsManager takes this wrapper.
     */
    fun provideUserPrefsDecorator(userPrefs: UserPreferences): SettingsStore =
        SettingsStore(userPrefs)

    /**
     * Both the mobile and tablet controllers are built and handed over together. Choosing between
     * them at runtime is left to PeltaVioUiDelegate with the given context.
     */
    fun providePeltaVioUiDelegate(
        mobileUiDelegate: PeltaVioContentController,
        tabletUiDelegate: SportAreaTabletPresenter,
        context: Context,
    ): PeltaVioUiDelegate = PeltaVioUiDelegate(
        mobileUiDelegate,
        tabletUiDelegate,
        context,
    )

    /**
     * Each call creates a new timer with the fixed value 10_000L. Callers that need one shared
     * countdown must keep the instance themselves.
     */
    fun provideSportEventTimer() = CountdownTimer(10_000L)

    fun provideOrderIdHolder() = OrderIdHolder()

    /**
     * The implementation takes the general provider first and the events provider second, the
     * reverse of this method's parameters.
     */
    fun providePeltaVioSpacingProvider(
        peltaVioEventsRecyclerViewSpacingProvider: PeltaVioEventsSpacingProvider,
        peltaVioGeneralSpacingProvider: PeltaVioGeneralSpacingProvider,
    ): PeltaVioSpacingProvider = PeltaVioSpacingProviderImpl(
        peltaVioGeneralSpacingProvider,
        peltaVioEventsRecyclerViewSpacingProvider
    )

    fun provideSourceUrlFetcher(requestExecutor: RequestExecutor) = SourceUrlFetcher(requestExecutor)

    /**
     * BrightnessStore is backed by BrightnessPreferences over the same shared preferences the
     * config manager provides.
     */
    fun provideAvocadoPreferences(sharedPreference: SharedPreferences): BrightnessStore =
        BrightnessPreferences(sharedPreference)

    fun provideOrientationLocalStore(): OrientationLocalStore = OrientationLocalStore()

    /**
     * Gets its OrientationLocalStore injected. provideOrientationLocalStore builds a new one per
     * call, so sharing state between controllers depends on caller scoping.
     */
    fun provideOrientationController(orientationLocalStore: OrientationLocalStore) =
        OrientationController(orientationLocalStore)

    fun provideOneSignalMenuMapper() = OneSignalMenuMapper()

    fun provideOneSignalUserMapper(): OneSignalUserMapper = OneSignalUserMapper()

    fun provideUserPreferences(
        context: Context,
        configProvider: RateEnvironment,
    ): UserPreferences {
        // The environment comes from the rate API configuration, not from a build flag.
        val environment = configProvider.rateApi.env
        // Each non-production server environment keeps its own preferences file
        val name = when (environment) {
            ServerEnv.DEV -> "user_prefs_DEV"
            ServerEnv.PRE_PROD -> "user_prefs_PRE_PROD"
            else -> "user_prefs"
        }

        // The file is opened by name, so preferences written while on ServerEnv.DEV
        // (user_prefs_DEV) are not visible after switching to production, which reads user_prefs.
        return UserPreferences(PrefsWriter.getPreferences(context, name))
    }

    fun provideLanguagePreferences(sharedPreference: SharedPreferences) =
        LocalePreferences(sharedPreference)

    /**
     * Creates the on-disk search.db file; the database persists across launches because it is
     * built with a file name.
     */
    fun provideSearchHistoryDb(context: Context): SearchHistoryDB =
        Room.databaseBuilder(context, SearchHistoryDB::class.java, "search.db")
            .e()
            .build()

    /**
     * Returns the ConditionalPrefs from provideRatePrefs typed as RatePreference, so both types
     * resolve to one object when the caller shares it.
     */
    fun provideRateStore(ratePrefs: ConditionalPrefs): RatePreference = ratePrefs

    fun provideCalnoToBaseHelper(): SportEventMapper = SportEventMapper()

    /**
     * Always returns true, so any Boolean dependency resolved from here is constant.
     */
    fun provideFeatureFlag(): Boolean = true

    /**
     * The wrapped keeper comes from provideKsStreamExecutor.
     */
    fun provideKsStreamAliveKeeper(
        ksStreamAliveKeeper: KsStreamAliveKeeper,
    ): AliveKeeperRouter = AliveKeeperRouter(ksStreamAliveKeeper)

    fun provideInfoBannerDataStore(context: Context): InfoBannerDataStore =
        InfoBannerDataStoreImpl(context)

    /**
     * ActivityHolder is built empty; it is also requested by AnalyticsManager and both spacing
     * providers, so whether they share one depends on caller scoping.
     */
    fun provideOrientationProvider(): ActivityHolder = ActivityHolder()

    fun provideLanguageProvider(languageProvider: LocalePreferences): LanguagePreferences =
        languageProvider

    fun provideDownloadsDb(
        context: Context,
        internalStorageFinder: InternalStorageProvider,
    ): DownloadsDb {
        // Room chains these steps to reach the declared schema version. For example, a database at
        // version 3 runs Migration3To4, then 4To5, 5To6 and 6To7. Only the first step needs the
        // storage provider. A new schema version needs its own migration here, or Room fails on
        // open when it finds no path.
        return Room.databaseBuilder(context, DownloadsDb::class.java, "downloads.db")
            .addMigrations(StorageMigration1To2(internalStorageFinder))
            .addMigrations(Migration2To3())
            .addMigrations(Migration3To4())
            .addMigrations(Migration4To5())
            .addMigrations(Migration5To6())
            .addMigrations(Migration6To7())
            .build()
    }

    fun provideMuteStateController(context: Context): MuteStateController {
        // The !! throws NullPointerException if the AudioManager service lookup returns null,
        // which fails this provider immediately.
        val audioManager = ContextCompat.getSystemService(context, AudioManager::class.java)!!

        return MuteStateController(audioManager)
    }

    /**
     * Mobile variant. It needs only the shared data, session state and catfish banner service,
     * which the tablet variant also takes.
     */
    fun providePeltaVioMobileUiDelegate(
        peltaVioSharedDataProvider: PeltaVioSharedDataProvider,
        userSessionState: UserSessionState,
        catfishBannerApi: CatfishBannerService,
    ): PeltaVioContentController = PeltaVioContentController(
        peltaVioSharedDataProvider,
        userSessionState,
        catfishBannerApi,
    )

    /**
     * Takes the same first three dependencies as the mobile variant, plus spacing, sport area
     * mapping and ad banner presentation used only in the tablet layout.
     */
    fun providePeltaVioTabletUiDelegate(
        peltaVioSharedDataProvider: PeltaVioSharedDataProvider,
        userSessionState: UserSessionState,
        catfishBannerApi: CatfishBannerService,
        peltaVioSpacingHelper: ViewMarginBinder,
        peltaVioSpacingProvider: PeltaVioSpacingProvider,
        sportTypesAndCategoriesRecyclerViewUiHandler: SportAreaMapper,
        adBannerAppearanceManager: AdBannerPresenter,
    ): SportAreaTabletPresenter = SportAreaTabletPresenter(
        peltaVioSharedDataProvider,
        userSessionState,
        catfishBannerApi,
        peltaVioSpacingHelper,
        peltaVioSpacingProvider,
        sportTypesAndCategoriesRecyclerViewUiHandler,
        adBannerAppearanceManager,
    )

    /**
     * The ScoreRepository here is ScorePrefs over shared preferences, from provideUserPrefs.
     */
    fun providePeltaVioSharedDataProvider(
        sportPreference: ScoreRepository,
    ): PeltaVioSharedDataProvider = PeltaVioSharedDataProvider(
        sportPreference,
    )

    /**
     * Takes the same inputs as the events spacing provider. Both read orientation through
     * ActivityHolder.
     */
    fun providePeltaVioGeneralSpacingProvider(
        context: Context,
        orientationProvider: ActivityHolder,
    ): PeltaVioGeneralSpacingProvider = PeltaVioGeneralSpacingProvider(
        context,
        orientationProvider
    )

    fun providePeltaVioEventsSpacingProvider(
        context: Context,
        orientationProvider: ActivityHolder,
    ): PeltaVioEventsSpacingProvider = PeltaVioEventsSpacingProvider(
        context,
        orientationProvider
    )

    fun providePeltaVioSpacingHelper(): ViewMarginBinder = ViewMarginBinder()

    /**
     * Defaults are passed positionally as two false flags and 5; what each position means is
     * defined by ProfileSettings.
     */
    fun provideDefaultProfileSettings(): ProfileSettings = ProfileSettings(false, false, 5)

    fun provideVendorPromoCodeDevice(): VendorPromoCodeDevice {
        // Build.MANUFACTURER is fixed for the device, so this choice is the same on every call.
        val manufacturer = Build.MANUFACTURER

        return VendorPromoCodeDevice.forManufacturer(manufacturer)
    }

    /**
     * An in-memory Room database, so asset rows are lost when the process ends and no file is
     * created.
     */
    fun provideAssetsDb(context: Context): AssetsDb =
        Room.inMemoryDatabaseBuilder(context, AssetsDb::class.java)
            .e()
            .build()

    fun provideVendorMobileDevice(context: Context): VendorMobileDevice {
        val model = Build.MODEL
        // ANDROID_ID is read from Settings.Secure and becomes the first constructor argument,
        // while the model is passed by name.
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // The remaining fields keep their default values
        return VendorMobileDevice(
            deviceId,
            name = model
        )
    }

    /**
     * OrientationObserver is bound to ActivityOrientationObserver, which takes no inputs.
     */
    fun provideOrientationRepository(): OrientationObserver = ActivityOrientationObserver()

    fun provideAnalyticsSessionManager(): OnceEventTracker = OnceEventTracker()

    fun provideFacebookEventFactory(
        authHolder: AuthHolder,
        profileManager: StyleProfileController
    ): ContentAnalyticsTracker = ContentAnalyticsTracker(
        authHolder,
        profileManager
    )

    /**
     * The checker receives AnalyticsManager, so building it requires the full analytics graph
     * first.
     */
    fun providePreInstallChecker(
        context: Context,
        analyticsManager: AnalyticsManager
    ): PreInstallChecker = PreInstallChecker(
        context,
        analyticsManager
    )

    /**
     * The implementation receives the two device descriptions first, then session state and the
     * pre-install checker, not in this method's parameter order.
     */
    fun provideVendorPromoCodeManager(
        userSessionState: UserSessionState,
        vendorPromoCode: VendorPromoCodeDevice,
        device: VendorMobileDevice,
        preInstallChecker: PreInstallChecker
    ): VendorManagerListener = VendorPromoCodeFirestoreManagerImpl(
        vendorPromoCode,
        device,
        userSessionState,
        preInstallChecker
    )

    fun provideDateHeaderInserter(): DateHeaderInserter = DateHeaderInserter()

    /**
     * KsStreamAliveKeeper is built from the request executor and scheduler provider;
     * provideKsStreamAliveKeeper then wraps it in AliveKeeperRouter.
     */
    fun provideKsStreamExecutor(
        executor: RequestExecutor,
        schedulerProvider: DataSourceProvider
    ): KsStreamAliveKeeper = KsStreamAliveKeeper(executor, schedulerProvider)

    fun provideShareIntentFactory(): ShareIntentFactory = ShareIntentFactory()

    fun provideElasticSearchApi(
        retrofit: Retrofit,
        isJsRequestEnabled: Boolean,
        elasticSearchDataMapper: ElasticSearchDataMapper
    ): ElasticSearchHelper {
        // The data factory is fixed to ElasticSearchSource.ElasticSearchDataFactory; only
        // Retrofit, the flag and the mapper come from parameters.
        return ElasticSearchHelper(
            retrofit,
            ElasticSearchSource.ElasticSearchDataFactory,
            isJsRequestEnabled,
            elasticSearchDataMapper
        )
    }

    fun provideSearchEventBus(): SearchEventBus = SearchEventBus()

    fun provideRecommendationsStateTracker(): ToggleCallbackRegistry =
        ToggleCallbackRegistry()

    /**
     * The name mentions user prefs, but the result is a ScoreRepository backed by ScorePrefs.
     * PeltaVioSharedDataProvider reads it.
     */
    fun provideUserPrefs(sharedPreferences: SharedPreferences): ScoreRepository =
        ScorePrefs(sharedPreferences)

    /**
     * ChildProfileLoader is bound to AgeVerificationStatusUseCaseImpl, which reads from
     * UserManager.
     */
    fun provideChildProfileUseCase(
        profileRepository: UserManager
    ): ChildProfileLoader =
        AgeVerificationStatusUseCaseImpl(
            profileRepository
        )

    /**
     * Each call yields a new relay, so auth callback state is shared only if the caller keeps one
     * instance.
     */
    fun provideAuthCallbackStateRelay(): AuthCallbackStateRelay = AuthCallbackStateRelay()
}
