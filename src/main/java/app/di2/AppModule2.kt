/*
 * Builds app-wide services by passing arguments into concrete classes and returning them as
 * interface or base types. Several outputs here feed other methods in this module. The
 * AnalyticsManager sink feeds the ad event tracker. The network-type, memory and style-profile
 * providers feed the analytics parameters behind the Elastic data repository. Update preferences
 * and the catfish controller feed the update condition manager. The feedback sender and rate
 * config source feed the rate manager. Android system services come from the given Context and are
 * cast to non-null types.
 */
package app.di2

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import app.advertising.mapper.AdBannerMapper
import app.ads.banner2.AdBannerPresenter
import avocado.AnalyticsParamsImpl
import app.avocado.RateEnvironment
import app.banner.AdBannerComposeViewProvider
import banners.CatfishBannerMapper
import app.config.remote.AppRemoteConfig
import com.ixdezo.android.domain.auth.AuthHolder
import app.content3.AssetRepository
import app.contenterror.ContentUnavailableErrorFactory
import app.downloads.data.LastLocationStore
import elasticsearch.AnalyticsParams
import elasticsearch.ElasticDataRepository
import app.home.contentarea.ContentAreaPreviewMapper
import app.profile2.StyleProfileController
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import app.remote2.NetworkInfoHelper
import app.state.AbHomeContentAreasConfigUseCase
import app.ui.action.ActionProcessor
import app.update.UpdateCatfishController
import analytics.ad.AdEventTracker
import analytics.bridge.AdAnalyticEventsContract
import analytics.bridge.AnalyticsManagerSink
import auth.navigation.AuthCallbackNavigator
import banners.mobile.CatfishBannerProvider
import assetdetail.interaction.AssetInteractionViewModel
import content.ContentInfo
import menu.MenuThemeFactory
import promo.BannerCacheKey
import config.rateus.LocalizationComponent
import config.rateus.RemoteRateFlowConfigSource
import com.lordeLio.header.WFHeadersProvider
import com.google.gson.Gson
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.AssetActionResolver
import com.ixdezo.android_avocado.feature.advertising.banner.provider.AdBannerProvider
import com.ixdezo.android_avocado.feature.advertising.banner.provider.AdBannerProviderImpl
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetReactionUseCase
import com.ixdezo.android_avocado.feature.rate.FeedbackSender
import com.ixdezo.android_avocado.feature.rate.RateManager
import com.ixdezo.android_avocado.feature.rate.RateView
import com.ixdezo.android_avocado.feature.sms.AvocadoSmsReceiver
import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler
import com.ixdezo.android_avocado.feature.subscription.manager.ProductIdsConfig
import com.ixdezo.android_avocado.update.InAppUpdateManager
import com.ixdezo.android_avocado.update.InAppUpdatePreferences
import com.ixdezo.android_avocado.update.UpdateConditionManager
import com.ixdezo.android_avocado.util.HomeContentAreasFactory
import com.ixdezo.android_avocado.util.NetworkTypeResolver
import com.ixdezo.android_avocado.util.PromoThankYouPageMapper
import disposable.DisposableBag
import memory.MemoryInfoProvider
import preferences.UserPreferences
import preferences.RatePreference
import com.ixdezo.android.domain.repository.auth.AuthRepository
import app.resources2.ResourceProvider
import session.UserSessionState
import timeperiod.RemoteConfigTimePeriodMapper
import datastore.PromoCatfishBannerDataStore
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import tv.oneplusone.feature.banners.remote_config.PromoCatfishBannerNameIdTransformer
import tv.oneplusone.feature.banners.remote_config.PromoRemoteConfigCatfishBannerManagerImpl
import tv.oneplusone.feature.banners.remote_config.RemoteBannerConfig
import tv.oneplusone.spotlight.presentation.integration.SpotlightInteractionDelegate
import oneplusone.feature.shared.advertising.use_case.GetAssetAdBannerUseCase

class AppModule2 {

    /**
     * Each call makes a new handler. provideSmsReceiverHandler hands back whatever handler it
     * receives, so the receiver listener is that very object.
     */
    fun provideSmsMessageHandler(): SmsMessageHandler = SmsMessageHandler()

    fun provideSpotlightInteractionDelegate(): SpotlightInteractionDelegate = SpotlightInteractionDelegate()

    /**
     * Wraps the ActionProcessor so auth callbacks are routed through it.
     */
    fun provideCallbackNavigator(
        callbackNavigationHandler: ActionProcessor
    ): AuthCallbackNavigator {
        return AuthCallbackNavigator(callbackNavigationHandler)
    }

    fun provideUpdateSnackBarManager(inAppUpdateSetting: InAppUpdatePreferences): UpdateCatfishController {
        return UpdateCatfishController(inAppUpdateSetting)
    }

    fun provideStyleProfile(styleProfileManager: MenuThemeFactory): StyleProfileController {
        return StyleProfileController(styleProfileManager)
    }

    /**
     * Picks the lookup by API level. On Android 12 (S, API 31) and above it returns the
     * VibratorManager's default vibrator; below that it uses the older VIBRATOR_SERVICE. A null
     * service makes either non-null cast throw.
     */
    fun provideVibrator(
        context: Context
    ): Vibrator {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            // The deprecated constant is only reached below API 31, where VibratorManager does not
            // exist.
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * Exposes the given RateManager as a RateView without wrapping it, so both types refer to one
     * object.
     */
    fun bindRateManager(toBind: RateManager): RateView = toBind

    /**
     * The five dependencies go to the constructor in the same order they are declared here.
     */
    fun provideAssetLikeManager(
        assetRepository: AssetRepository,
        assetLikeUseCase: AssetReactionUseCase,
        analyticsManager: AnalyticsManager,
        userSessionState: UserSessionState,
        resourceProvider: ResourceProvider
    ): AssetInteractionViewModel {
        return AssetInteractionViewModel(
            assetRepository,
            assetLikeUseCase,
            analyticsManager,
            userSessionState,
            resourceProvider
        )
    }

    /**
     * The update preferences read and write through the SharedPreferences passed in, not a file of
     * their own.
     */
    fun provideInAppUpdateSetting(commonPrefs: SharedPreferences): InAppUpdatePreferences {
        return InAppUpdatePreferences(commonPrefs)
    }

    /**
     * Adapts AnalyticsManager to AdAnalyticEventsContract through AnalyticsManagerSink. The result
     * is what provideAdEventsTracker expects as its first argument.
     */
    fun provideAdAnalyticsEvents(analyticsManager: AnalyticsManager): AdAnalyticEventsContract {
        return AnalyticsManagerSink(analyticsManager)
    }

    fun provideBannerCacheKey(): BannerCacheKey {
        return BannerCacheKey()
    }

    fun provideViewProvider(): AdBannerComposeViewProvider = AdBannerComposeViewProvider()

    /**
     * The tracker pairs the analytics sink with the event factory that builds the events it sends.
     */
    fun provideAdEventsTracker(
        adAnalyticEventsContract: AdAnalyticEventsContract,
        firebaseEventFactory: AnalyticsEventFactory
    ): AdEventTracker {
        return AdEventTracker(adAnalyticEventsContract, firebaseEventFactory)
    }

    /**
     * The banner provider gets ad banner data through the use case and maps it with
     * AdBannerMapper.
     */
    fun provideAdBannerProvider(
        getAssetAdBannerUseCase: GetAssetAdBannerUseCase,
        adBannerUiModelMapper: AdBannerMapper
    ): AdBannerProvider {
        return AdBannerProviderImpl(getAssetAdBannerUseCase, adBannerUiModelMapper)
    }

    fun provideContentAreaPreviewMapper(): ContentAreaPreviewMapper {
        return ContentAreaPreviewMapper()
    }

    /**
     * Builds an AssetActionResolver from nine dependencies, passed in declared order. The
     * LastLocationStore fills the slot named offlineAssetRepository.
     */
    fun provideBaseViewModelFactory(
        assetRepository: AssetRepository,
        offlineAssetRepository: LastLocationStore,
        assetsDb: AssetsDb,
        analyticsManager: AnalyticsManager,
        resourceProvider: ResourceProvider,
        purchaseResolver: PurchaseResolver,
        contentErrorMapper: ContentUnavailableErrorFactory,
        authRepository: AuthRepository,
        userSessionState: UserSessionState
    ): AssetActionResolver {
        return AssetActionResolver(
            assetRepository,
            offlineAssetRepository,
            assetsDb,
            analyticsManager,
            resourceProvider,
            purchaseResolver,
            contentErrorMapper,
            authRepository,
            userSessionState
        )
    }

    /**
     * All three parameters share the type CatfishBannerMapper, so the compiler cannot catch a
     * mix-up. The constructor takes promo first, then auth, then blocked, which differs from the
     * parameter order here. Callers must pass each mapper to its matching name; BannerModule binds
     * the three implementations.
     */
    fun provideCatfishBannerCreator(
        authCatfishBannerCreatorImpl: CatfishBannerMapper,
        promoCatfishBannerCreatorImpl: CatfishBannerMapper,
        blockedCatfishBannerCreatorImpl: CatfishBannerMapper
    ): CatfishBannerProvider = CatfishBannerProvider(
        promoCatfishBannerCreatorImpl,
        authCatfishBannerCreatorImpl,
        blockedCatfishBannerCreatorImpl
    )

    /**
     * Returns a new ProductIdsConfig typed as ContentInfo.
     */
    fun provideSubscriptionManager(): ContentInfo {
        return ProductIdsConfig()
    }

    /**
     * Returns the same handler as the receiver listener, so SMS callbacks reach that handler
     * directly.
     */
    fun provideSmsReceiverHandler(smsMessageHandler: SmsMessageHandler): AvocadoSmsReceiver.Listener =
        smsMessageHandler

    /**
     * Combines the promo catfish banner data store with the name-to-id transformer into the remote
     * banner config.
     */
    fun provideRemoteConfigCatfishBannerManager(
        promoCatfishBannerDataStore: PromoCatfishBannerDataStore,
        promoCatfishBannerNameIdTransformer: PromoCatfishBannerNameIdTransformer
    ): RemoteBannerConfig {
        return PromoRemoteConfigCatfishBannerManagerImpl(
            promoCatfishBannerDataStore,
            promoCatfishBannerNameIdTransformer
        )
    }

    /**
     * Looks up ConnectivityManager from the context. The non-null cast throws if the service is
     * missing.
     */
    fun provideConnectionTypeProvider(
        context: Context
    ): NetworkTypeResolver {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return NetworkTypeResolver(connectivityManager)
    }

    fun provideHomeContentAreas(
        resourceProvider: ResourceProvider,
        abHomeContentAreasConfigUseCase: AbHomeContentAreasConfigUseCase
    ): HomeContentAreasFactory {
        return HomeContentAreasFactory(resourceProvider, abHomeContentAreasConfigUseCase)
    }

    /**
     * Collects auth, style profile, network type, memory info and header providers into
     * AnalyticsParamsImpl. These come from provideStyleProfile, provideConnectionTypeProvider and
     * provideMemoryInfoProvider here.
     */
    fun provideHeaderProvider(
        authHolder: AuthHolder,
        profileManager: StyleProfileController,
        connectionTypeProvider: NetworkTypeResolver,
        memoryInfoProvider: MemoryInfoProvider,
        wfHeadersProvider: WFHeadersProvider
    ): AnalyticsParams = AnalyticsParamsImpl(
        authHolder,
        profileManager,
        connectionTypeProvider,
        memoryInfoProvider,
        wfHeadersProvider
    )

    /**
     * The Elastic repository draws its request parameters from the AnalyticsParams built above.
     */
    fun provideDataRepository(dataProvider: AnalyticsParams): ElasticDataRepository {
        return ElasticDataRepository(dataProvider)
    }

    /**
     * Arguments are reordered for the constructor: authRepository first, then profile, catfish
     * controller, preferences, remote config and session. The types differ, so a misplaced
     * argument fails to compile.
     */
    fun provideUpdateConditionManager(
        inAppUpdateSetting: InAppUpdatePreferences,
        profileManager: StyleProfileController,
        authRepository: AuthRepository,
        updateSnackBarManager: UpdateCatfishController,
        remoteConfig: AppRemoteConfig,
        userSessionState: UserSessionState
    ): UpdateConditionManager {
        return UpdateConditionManager(
            authRepository,
            profileManager,
            updateSnackBarManager,
            inAppUpdateSetting,
            remoteConfig,
            userSessionState
        )
    }

    /**
     * One UpdateConditionManager fills two constructor parameters, so both of those roles receive
     * the same object.
     */
    fun provideInAppUpdateManager(
        context: Context,
        analyticsManager: AnalyticsManager,
        updateConditionManager: UpdateConditionManager
    ): InAppUpdateManager {
        return InAppUpdateManager(
            context,
            analyticsManager,
            updateConditionManager,
            updateConditionManager
        )
    }

    /**
     * The presenter gets its banner views from the Compose view provider.
     */
    fun provideViewDelegate(
        viewProvider: AdBannerComposeViewProvider
    ): AdBannerPresenter {
        return AdBannerPresenter(viewProvider)
    }

    /**
     * Fetches ActivityManager from the context. The provider also keeps the context itself.
     */
    fun provideMemoryInfoProvider(
        context: Context
    ): MemoryInfoProvider {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return MemoryInfoProvider(activityManager, context)
    }

    fun provideDeviceUtils(): PromoThankYouPageMapper {
        return PromoThankYouPageMapper()
    }

    /**
     * The rate flow config source reads values from AppRemoteConfig and turns time periods into
     * values using the mapper.
     */
    fun provideRateFlowConfigsProvider(
        remoteConfigFacade: AppRemoteConfig,
        remoteConfigTimePeriodMapper: RemoteConfigTimePeriodMapper
    ): LocalizationComponent {
        return RemoteRateFlowConfigSource(remoteConfigFacade, remoteConfigTimePeriodMapper)
    }

    /**
     * The argument order differs from the parameter order here. The feedback sender moves to third
     * place, and the config source comes before the coroutine scope.
     */
    fun provideRateManager(
        userPrefs: UserPreferences,
        ratePrefs: RatePreference,
        configProvider: RateEnvironment,
        client: OkHttpClient,
        networkChecker: NetworkInfoHelper,
        rateNetworkHelper: FeedbackSender,
        userSessionState: UserSessionState,
        disposable: DisposableBag,
        remoteConfigFacade: AppRemoteConfig,
        coroutineScope: CoroutineScope,
        rateFlowConfigsProvider: LocalizationComponent
    ): RateManager {
        return RateManager(
            userPrefs,
            ratePrefs,
            rateNetworkHelper,
            configProvider,
            client,
            networkChecker,
            userSessionState,
            disposable,
            remoteConfigFacade,
            rateFlowConfigsProvider,
            coroutineScope
        )
    }

    /**
     * Every call builds a fresh Gson for the sender. Constructor order is config, client, network
     * checker, preferences, then Gson.
     */
    fun provideRateNetworkHelper(
        configProvider: RateEnvironment,
        networkChecker: NetworkInfoHelper,
        userPrefs: UserPreferences,
        client: OkHttpClient,
    ): FeedbackSender {
        return FeedbackSender(
            configProvider,
            client,
            networkChecker,
            userPrefs,
            Gson(),
        )
    }
}
