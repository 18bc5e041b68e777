/*
 * Wires app-wide objects into Hilt's singleton component. Most providers call a constructor, some
 * expose one concrete object under an interface type, and a few wrap Android system services taken
 * from the application context. Every provider except RateManager is @Reusable, so Dagger may
 * cache and share those instances but does not promise a single one. RateManager is @Singleton,
 * and the three rate bindings hand out that same object. Several providers feed others here,
 * forming chains such as update setting to snack bar, update conditions and in-app updates;
 * connection and memory info to the search data provider and its mapper; and promo order id
 * provider to banner creator and banner provider.
 */
package com.ixdezo.android_avocado.di_new

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.SearchRecentSuggestions

import app.avocado.RateEnvironment
import app.config.remote.AppRemoteConfig
import app.content3.AssetRepository as AssetsRepository
import app.home.contentarea.ContentAreaPreviewMapper
import app.remote2.NetworkInfoHelper
import app.resources2.ResourceProvider
import app.subscription.order.SubscriptionOrderView

import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.feature.catfish.CatfishBannerMapper
import com.ixdezo.android.data.feature.catfish.PromoCatfishBannerManagerImpl
import com.ixdezo.android.data.feature.catfish.PromoCatfishBannerNameIdTransformer
import com.ixdezo.android.data.feature.subscription.promo_banner.AvocadoPromoBannerProvider
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchDataMapper
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchDataProvider
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.data.storage.local.LocalCache
import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android.domain.manager.CatfishBannerManager
import com.ixdezo.android.domain.model.banner.catfish.CatfishBanner
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner
import com.ixdezo.android.domain.model.billing.PromoBannerCreator
import com.ixdezo.android.domain.preference.data_store.PromoCatfishBannerDataStore
import com.ixdezo.android.domain.providers.PromoBannerProvider
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android.domain.providers.catfish.CatfishDataProvider
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.repository.subscription.OrderInMemoryStorage
import com.ixdezo.android.domain.repository.subscription.PromoOrderRepository
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.AvailabilityResolver
import com.ixdezo.android_avocado.base.event.navigation.CallbackFragmentNavigationEvent
import com.ixdezo.android_avocado.base.event.navigation.GlobalNavigationActionHandler
import com.ixdezo.android_avocado.config.AvocadoConfig
import com.ixdezo.android_avocado.config.DynamicElasticSearchDataProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.managers.StyleProfileManager
import com.ixdezo.android_avocado.downloads.OfflineAssetRepository
import com.ixdezo.android_avocado.feature.assetdetail.delegate.AssetActionDelegateImpl
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetLikeUseCase
import com.ixdezo.android_avocado.feature.auth.calback.CallbackActions
import com.ixdezo.android_avocado.feature.catfish.providers.AvocadoCatfishBannerProvider
import com.ixdezo.android_avocado.feature.catfish.providers.AvocadoCatfishDataProvider
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.rate.FeedbackSender
import com.ixdezo.android_avocado.feature.rate.RateActionListener
import com.ixdezo.android_avocado.feature.rate.RateBannerEventListener
import com.ixdezo.android_avocado.feature.rate.RateBannerProvider
import com.ixdezo.android_avocado.feature.rate.RateManager
import com.ixdezo.android_avocado.feature.sms.AvocadoSmsReceiver
import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler
import com.ixdezo.android_avocado.feature.subscription.contentError.ContentUnavailableErrorMapper
import com.ixdezo.android_avocado.feature.subscription.manager.AvocadoPromoOrderIdProvider
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannerConverter
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl
import com.ixdezo.android_avocado.update.InAppUpdateManager
import com.ixdezo.android_avocado.update.InAppUpdateSetting
import com.ixdezo.android_avocado.update.UpdateConditionManager
import com.ixdezo.android_avocado.update.banner.UpdateSnackBarManager
import com.ixdezo.android_avocado.util.AvocadoPromoBannerCreator
import com.ixdezo.android_avocado.util.ConnectionTypeProvider
import com.ixdezo.android_avocado.util.ContentAreaBannerMapperProvider
import com.ixdezo.android_avocado.util.EncryptedPreferencesCreator
import com.ixdezo.android_avocado.util.PromoThankYouPageDataBuilder
import com.ixdezo.android_avocado.util.memory.MemoryInfoProvider

import config.rateus.LocalizationComponent

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

import preferences.PromoPreferences

import prefs.RatePreference
import prefs.UserPreferences

import session.UserSessionState

import tv.oneplusone.feature.banners.banner_provider.BannerSource

/**
 * Hilt installs this module in SingletonComponent, so its bindings are visible app-wide. The
 * app.content3 AssetRepository is imported as AssetsRepository so it does not clash with the
 * domain AssetRepository that other providers here take.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppLazyModule {
    /**
     * Built with no dependencies. Callers asking for ContentAreaPreviewMapper get this object,
     * cached or rebuilt as Dagger chooses.
     */
    @Provides
    @Reusable
    fun provideAreaBannerEpoxyModelProvider() = ContentAreaPreviewMapper()

    /**
     * provideSmsBroadcastListener takes the handler from this binding and also hands it out as
     * AvocadoSmsReceiver.BroadcastListener.
     */
    @Provides
    @Reusable
    fun provideSmsMessageHandler() = SmsMessageHandler()

    /**
     * Returns the concrete delegate type rather than an interface, so injection sites must ask for
     * SubscriptionCallbackActionDelegateImpl. The wrapped handler is typed for callback fragment
     * navigation events carrying CallbackActions.
     */
    @Provides
    @Reusable
    fun provideSubscriptionCallbackActionDelegate(
        callbackNavigationHandler: GlobalNavigationActionHandler<CallbackFragmentNavigationEvent, CallbackActions>
    ): SubscriptionCallbackActionDelegateImpl =
        SubscriptionCallbackActionDelegateImpl(callbackNavigationHandler)

    /**
     * Arguments go through in declared order, which must match AvailabilityResolver's constructor.
     * ResourcesProvider here is the core resources type, not the app.resources2 ResourceProvider
     * that the catfish data provider takes.
     */
    @Provides
    @Reusable
    fun provideAvailabilityResolver(
        assetRepository: AssetRepository,
        offlineAssetRepository: OfflineAssetRepository,
        assetsDb: AssetsDb,
        analyticsManager: AnalyticsManager,
        resourceProvider: ResourcesProvider,
        purchaseResolver: PurchaseResolver,
        contentErrorMapper: ContentUnavailableErrorMapper,
        authRepository: AuthRepository,
        freeAccessFeatureProvider: FreeAccessFeatureProvider
    ): AvailabilityResolver = AvailabilityResolver(
        assetRepository,
        offlineAssetRepository,
        assetsDb,
        analyticsManager,
        resourceProvider,
        purchaseResolver,
        contentErrorMapper,
        authRepository,
        freeAccessFeatureProvider
    )

    /**
     * RateManager is a singleton because it backs three interfaces at once, so the banner
     * provider, action listener and event listener share one state. It reads the config's rate
     * switch itself (canShowRate), so it stands behind the three bindings whether rating is on or
     * off.
     */
    @Provides
    @Singleton
    fun provideRateManager(
        userPrefs: UserPreferences,
        ratePrefs: RatePreference,
        rateNetworkHelper: FeedbackSender,
        configProvider: RateEnvironment,
        client: OkHttpClient,
        networkChecker: NetworkInfoHelper,
        userSessionState: UserSessionState,
        disposable: CompositeDisposable,
        remoteConfigFacade: AppRemoteConfig,
        rateFlowConfigsProvider: LocalizationComponent,
        appScope: CoroutineScope
    ): RateManager = RateManager(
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
        appScope
    )

    @Provides
    @Reusable
    fun provideRateBannerProvider(
        avocadoConfig: AvocadoConfig,
        toBind: RateManager
    ): RateBannerProvider = toBind


    /**
     * Returns the same RateManager instance, exposed as RateActionListener.
     */
    @Provides
    @Reusable
    fun provideRateActionListener(
        avocadoConfig: AvocadoConfig,
        toBind: RateManager
    ): RateActionListener = toBind


    /**
     * This is the third interface view of that RateManager. Any further rate interface should be
     * bound the same way rather than by building a new RateManager, or the views would stop
     * sharing state.
     */
    @Provides
    @Reusable
    fun provideRateBannerEventListener(
        avocadoConfig: AvocadoConfig,
        toBind: RateManager
    ): RateBannerEventListener = toBind


    @SuppressLint("MissingPermission")
    @Provides
    @Reusable
    fun provideVibrator(@ApplicationContext context: Context): Vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

    /**
     * Wraps StyleProfileManager. The result feeds both provideUpdateConditionManager and
     * provideElasticSearchDataProvider.
     */
    @Provides
    @Reusable
    fun provideUserProfileTypeConfigurationManager(
        styleProfileManager: StyleProfileManager
    ): UserProfileTypeConfigurationManager = UserProfileTypeConfigurationManager(styleProfileManager)

    /**
     * Built on InAppUpdateSetting, which provideInAppUpdateSetting backs with the common
     * SharedPreferences.
     */
    @Provides
    @Reusable
    fun provideUpdateSnackBarManager(
        inAppUpdateSetting: InAppUpdateSetting
    ): UpdateSnackBarManager = UpdateSnackBarManager(inAppUpdateSetting)

    /**
     * The constructor order differs from the parameter list: auth repository, profile manager,
     * snack bar manager, then setting. Keep that order if either list changes.
     */
    @Provides
    @Reusable
    fun provideUpdateConditionManager(
        inAppUpdateSetting: InAppUpdateSetting,
        profileManager: UserProfileTypeConfigurationManager,
        authRepository: AuthRepository,
        updateSnackBarManager: UpdateSnackBarManager
    ): UpdateConditionManager =
        UpdateConditionManager(authRepository, profileManager, updateSnackBarManager, inAppUpdateSetting)

    /**
     * The same UpdateConditionManager fills both of the last two constructor slots, so one object
     * serves both roles and must satisfy both parameter types.
     */
    @Provides
    @Reusable
    fun provideInAppUpdateManager(
        @ApplicationContext context: Context,
        analyticsManager: AnalyticsManager,
        updateConditionManager: UpdateConditionManager
    ): InAppUpdateManager =
        InAppUpdateManager(context, analyticsManager, updateConditionManager, updateConditionManager)

    @Provides
    @Reusable
    fun provideInAppUpdateSetting(commonPrefs: SharedPreferences): InAppUpdateSetting {
        return InAppUpdateSetting(commonPrefs)
    }

    /**
     * The converter is bound to PromoBannersManager, so callers depend only on
     * PromoBannerConverter.
     */
    @Provides
    @Reusable
    fun providePromoBannersManagerContract(
        configProvider: RateEnvironment,
        assetsRepository: AssetsRepository,
        promoPrefs: PromoPreferences,
        orderCache: SubscriptionOrderView,
        areaBannersProvider: BannerSource,
        userSessionState: UserSessionState
    ): PromoBannerConverter = PromoBannersManager(
        configProvider,
        assetsRepository,
        promoPrefs,
        orderCache,
        areaBannersProvider,
        userSessionState
    )

    @Provides
    @Reusable
    fun providePromoOrderIdProvider(): PromoOrderIdProvider = AvocadoPromoOrderIdProvider()

    /**
     * The argument order differs from the parameters: orderCache goes second and profileRepository
     * third, matching AvocadoPromoBannerProvider's constructor. The banner creator comes from
     * providePromoBannerCreator.
     */
    @Provides
    @Reusable
    fun providePromoBannerProvider(
        promoOrderRepository: PromoOrderRepository,
        profileRepository: LocalCache,
        orderCache: OrderInMemoryStorage,
        promoBannerCreator: PromoBannerCreator<AvocadoPromoBanner>,
        promoOrderIdProvider: PromoOrderIdProvider
    ): PromoBannerProvider<AvocadoPromoBanner> = AvocadoPromoBannerProvider(
        promoOrderRepository,
        orderCache,
        profileRepository,
        promoBannerCreator,
        promoOrderIdProvider
    )

    /**
     * Receives the application context, not an activity context, so the creator holds no reference
     * to a screen.
     */
    @Provides
    @Reusable
    fun provideEncryptedPreferencesCreator(
        @ApplicationContext context: Context
    ): EncryptedPreferencesCreator = EncryptedPreferencesCreator(context)

    /**
     * Exposes the handler from provideSmsMessageHandler through the receiver's listener interface.
     * It is not guaranteed to be the same instance that is injected elsewhere as
     * SmsMessageHandler.
     */
    @Provides
    @Reusable
    fun provideSmsBroadcastListener(
        smsMessageHandler: SmsMessageHandler
    ): AvocadoSmsReceiver.BroadcastListener = smsMessageHandler

    /**
     * Takes IUserSessionState from the player interactor package, while the rate and promo
     * providers take session.UserSessionState.
     */
    @Provides
    @Reusable
    fun provideAssetActionDelegate(
        assetRepository: AssetRepository,
        assetLikeUseCase: AssetLikeUseCase,
        analyticsManager: AnalyticsManager,
        userSessionState: IUserSessionState,
        resourceProvider: ResourcesProvider
    ): AssetActionDelegateImpl = AssetActionDelegateImpl(
        assetRepository,
        assetLikeUseCase,
        analyticsManager,
        userSessionState,
        resourceProvider
    )

    @Provides
    @Reusable
    fun provideConnectionTypeProvider(@ApplicationContext context: Context): ConnectionTypeProvider {
        // The cast assumes CONNECTIVITY_SERVICE yields a ConnectivityManager. The resulting
        // provider feeds provideElasticSearchDataProvider.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return ConnectionTypeProvider(manager)
    }

    @Provides
    @Reusable
    fun provideMemoryInfoProvider(@ApplicationContext context: Context): MemoryInfoProvider {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // MemoryInfoProvider receives both the ActivityManager and the application context.
        return MemoryInfoProvider(manager, context)
    }

    /**
     * Binds DynamicElasticSearchDataProvider to the ElasticSearchDataProvider interface, supplying
     * it with auth, profile type, connection type, memory info and header sources.
     * provideElasticSearchDataMapper consumes this binding, so changing the implementation here
     * changes what the mapper reads.
     */
    @Provides
    @Reusable
    fun provideElasticSearchDataProvider(
        authHolder: AuthHolder,
        profileManager: UserProfileTypeConfigurationManager,
        connectionTypeProvider: ConnectionTypeProvider,
        memoryInfoProvider: MemoryInfoProvider,
        wfHeadersProvider: WFHeadersProvider
    ): ElasticSearchDataProvider =
        DynamicElasticSearchDataProvider(
            authHolder,
            profileManager,
            connectionTypeProvider,
            memoryInfoProvider,
            wfHeadersProvider
        )

    @Provides
    @Reusable
    fun provideElasticSearchDataMapper(dataProvider: ElasticSearchDataProvider): ElasticSearchDataMapper =
        ElasticSearchDataMapper(dataProvider)

    @Provides
    @Reusable
    fun provideContentAreaBannerMapperProvider(resourceProvider: ResourcesProvider): ContentAreaBannerMapperProvider =
        ContentAreaBannerMapperProvider(resourceProvider)

    /**
     * Combines the CatfishDataProvider from provideCatfishDataProvider with a mapper from
     * AvocadoPromoBanner to CatfishBanner.Promo.
     */
    @Provides
    @Reusable
    fun provideAvocadoCatfishBannerProvider(
        catfishDataProvider: CatfishDataProvider,
        catfishBannerMapper: CatfishBannerMapper<AvocadoPromoBanner, CatfishBanner.Promo>
    ): AvocadoCatfishBannerProvider = AvocadoCatfishBannerProvider(catfishDataProvider, catfishBannerMapper)

    /**
     * This provider takes the app.resources2 ResourceProvider, unlike the other providers here,
     * which take ResourcesProvider.
     */
    @Provides
    @Reusable
    fun provideCatfishDataProvider(resourceProvider: ResourceProvider): CatfishDataProvider = AvocadoCatfishDataProvider(resourceProvider)

    /**
     * Exposes PromoCatfishBannerManagerImpl only as a CatfishBannerManager typed for
     * CatfishBanner.Promo, built from the promo catfish data store and the name-id transformer.
     */
    @Provides
    @Reusable
    fun provideCatfishBannerManager(
        promoCatfishBannerDataStore: PromoCatfishBannerDataStore,
        promoCatfishBannerNameIdTransformer: PromoCatfishBannerNameIdTransformer
    ): CatfishBannerManager<CatfishBanner.Promo> = PromoCatfishBannerManagerImpl(
        promoCatfishBannerDataStore,
        promoCatfishBannerNameIdTransformer
    )

    @Provides
    @Reusable
    fun provideSearchRecentSuggestions(@ApplicationContext context: Context): SearchRecentSuggestions {
        // The authority string and mode passed here must agree with the configuration of the
        // suggestions content provider that stores recent queries.
        return SearchRecentSuggestions(
            context,
            "com.ixdezo.SuggestionProvider",
            1
        )
    }

    /**
     * Uses the same PromoOrderIdProvider binding as providePromoBannerProvider, which receives the
     * creator built here as PromoBannerCreator<AvocadoPromoBanner>.
     */
    @Provides
    @Reusable
    fun providePromoBannerCreator(
        resourceProvider: ResourcesProvider,
        promoOrderIdProvider: PromoOrderIdProvider
    ): PromoBannerCreator<AvocadoPromoBanner> = AvocadoPromoBannerCreator(resourceProvider, promoOrderIdProvider)

    /**
     * Has no dependencies, so each injection gets a fresh or cached builder, as Dagger chooses.
     */
    @Provides
    @Reusable
    fun providePromoThankYouPageDataBuilder(): PromoThankYouPageDataBuilder = PromoThankYouPageDataBuilder()
}
