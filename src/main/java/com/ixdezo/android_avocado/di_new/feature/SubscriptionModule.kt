/*
 * Hilt module in the singleton component that binds the subscription and order types to their
 * concrete classes. None of its providers carries a scope annotation, so Dagger runs the provider
 * again for each request and every consumer gets a fresh object. Providers feed one another: the
 * PromoBannersManager built here goes into the PurchaseResolver, and the OrderRepository and
 * SubscriptionMapper built here go into ProductDetailsAreaUseCase. Both order repositories take
 * the same OrderInMemoryStorage binding, so whether they share one cache depends on how that
 * storage is scoped elsewhere in the graph.
 */
package com.ixdezo.android_avocado.di_new.feature

import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.feature.subscription.OrderRepositoryImpl
import com.ixdezo.android.data.feature.subscription.OrderStatusCodeMapper
import com.ixdezo.android.data.feature.subscription.OrderSuggestionRepositoryImpl
import app.avocado.RateEnvironment
import app.content3.AssetRepository as AssetsRepository
import app.subscription.order.SubscriptionOrderView
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.network.OrderApi
import com.ixdezo.android.domain.preference.UserPreference
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.subscription.OrderInMemoryStorage
import com.ixdezo.android.domain.repository.subscription.OrderRepository
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository
import com.ixdezo.android_avocado.config.AvocadoConfig
import com.ixdezo.android_avocado.feature.contentarea.usecase.ProductDetailsAreaUseCase
import com.ixdezo.android_avocado.feature.payment.GPayHelper
import com.ixdezo.android_avocado.feature.payment.VelvetecHelper
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.feature.subscription.model.CurrencyMapper
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionMapper
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import com.ixdezo.android_avocado.feature.subscription.purchase.SubscriptionOrderHandler
import com.ixdezo.android_avocado.feature.subscription.purchase.SubscriptionStepBuilder
import com.ixdezo.android_avocado.util.AvocadoPromoBannerCreator

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import preferences.PromoPreferences
import session.UserSessionState
import tv.oneplusone.feature.banners.banner_provider.BannerSource

@Module
@InstallIn(SingletonComponent::class)
class SubscriptionModule {
    /**
     * Consumers ask for the PurchaseResolver interface and receive a SubscriptionOrderHandler; the
     * arguments are passed by name, so reordering the handler's constructor parameters won't swap
     * them.
     */
    @Provides
    fun providePurchaseResolver(
        authProvider: AuthProvider,
        promoBannersManager: PromoBannersManager,
        suggestionRepository: OrderSuggestionRepository,
    ): PurchaseResolver = SubscriptionOrderHandler(
        authProvider = authProvider,
        promoBannersManager = promoBannersManager,
        suggestionRepository = suggestionRepository,
    )

    /**
     * Arguments are passed by position here, so their order must match the implementation's
     * constructor: the API first, then the in-memory order storage.
     */
    @Provides
    fun provideOrderSuggestionRepository(
        api: OrderApi,
        localCache: OrderInMemoryStorage,
    ): OrderSuggestionRepository = OrderSuggestionRepositoryImpl(api, localCache)

    /**
     * The return type is inferred, so the binding is keyed on ProductDetailsAreaUseCase itself; a
     * consumer asking for a supertype won't be served by this provider.
     */
    @Provides
    fun provideProductDetailsAreaUseCase(
        contentAreaRepository: ContentAreaRepository,
        schedulerProvider: CoreSchedulerProvider,
        orderRepo: OrderRepository,
        orderApi: OrderApi,
        mapper: SubscriptionMapper
    ) = ProductDetailsAreaUseCase(contentAreaRepository, schedulerProvider, orderRepo, orderApi, mapper)

    /**
     * Also an inferred-type binding on the concrete SubscriptionMapper; the CurrencyMapper it
     * needs is not bound in this module.
     */
    @Provides
    fun provideSubscriptionMapper(
        resourcesProvider: ResourcesProvider,
        currencyMapper: CurrencyMapper
    ) = SubscriptionMapper(resourcesProvider, currencyMapper)

    /**
     * isEnabled() is read once, when the repository is built. The repository keeps that Boolean,
     * so later config changes don't reach an existing instance.
     */
    @Provides
    fun provideOrderRepository(
        config: AvocadoConfig,
        orderApi: OrderApi,
        localCache: OrderInMemoryStorage,
        orderStatusCodeMapper: OrderStatusCodeMapper,
        userPrefs: UserPreference,
    ): OrderRepository = OrderRepositoryImpl(
        orderApi,
        localCache,
        config.testPurchaseConfig.isEnabled(),
        orderStatusCodeMapper,
        userPrefs
    )

    /**
     * This provider and the three after it only call a no-argument constructor, producing one new
     * object per injection.
     */
    @Provides
    fun provideOrderStatusCodeMapper(): OrderStatusCodeMapper = OrderStatusCodeMapper()

    @Provides
    fun provideVelvetecHelper(): VelvetecHelper = VelvetecHelper()

    @Provides
    fun provideGPayHelper(): GPayHelper = GPayHelper()

    @Provides
    fun provideSubscriptionStepBuilder(): SubscriptionStepBuilder = SubscriptionStepBuilder()

    /**
     * Gathers the banner, preference, order-view and session sources the manager needs;
     * providePurchaseResolver obtains its manager through this provider.
     */
    @Provides
    fun providePromoBannersManager(
        configProvider: RateEnvironment,
        assetsRepository: AssetsRepository,
        promoPrefs: PromoPreferences,
        orderCache: SubscriptionOrderView,
        areaBannersProvider: BannerSource,
        userSessionState: UserSessionState
    ): PromoBannersManager = PromoBannersManager(
        configProvider = configProvider,
        assetsRepository = assetsRepository,
        promoPrefs = promoPrefs,
        orderCache = orderCache,
        areaBannersProvider = areaBannersProvider,
        userSessionState = userSessionState
    )

    /**
     * Neither the resources provider nor the PromoOrderIdProvider is bound in this module; both
     * come from elsewhere in the graph.
     */
    @Provides
    fun provideAvocadoPromoBannerCreator(
        resourceProvider: ResourcesProvider,
        promoOrderIdProvider: PromoOrderIdProvider
    ): AvocadoPromoBannerCreator =
        AvocadoPromoBannerCreator(resourceProvider, promoOrderIdProvider)
}
