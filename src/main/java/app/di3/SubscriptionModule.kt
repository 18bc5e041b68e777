/*
 * Builds the subscription, order and promo objects, with each method constructing a new instance
 * from its parameters. Several outputs are inputs elsewhere. The mapper from
 * createOrderStatusCodeMapper feeds createOrderRepository, whose SuggestionRepository goes into
 * createContentAreaUseCase together with createSubscriptionModelMapper's mapper.
 * createOrderDataSource's SuggestionChecker and createPromoBannersManager's manager feed
 * createSuggestionsProvider. The order repository, the data source and the banners manager all
 * take a SubscriptionOrderView. They work on one cache only if the caller hands each of them the
 * same instance.
 */
package app.di3

import app.api.OrderApi
import app.avocado.AvocadoConfig
import app.avocado.RateEnvironment
import app.callback2.GooglePayIntegration
import app.callback2.VelvetecCardPaymentHelper
import com.ixdezo.android.domain.auth.AuthProvider
import app.content3.AssetRepository
import app.purchase.FaqStepFactory
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import app.purchase.PromoPurchaseResolver
import app.remote2.DataSourceProvider
import app.channel.ids.PromoOrderIdProvider
import app.resources2.ResourceProvider
import app.subscription.list.PriceFormatter
import app.subscription.order.SubscriptionOrderView
import app.subscription.order.SuggestionChecker
import app.subscription.order.SuggestionRepository
import session.UserSessionState
import orderdata.OrderDataSourceImpl
import orderdata.OrderStatusCodeMapper2
import com.ixdezo.android.data.feature.subscription.OrderRepositoryImpl
import com.ixdezo.android_avocado.feature.contentarea.usecase.OrderContentAreaUseCase
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionModelMapper
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details.PromoDetailsContentFactory
import prefs.PromoPreferences
import prefs.UserPreferences
import contentarea.ContentAreaRepository
import tv.oneplusone.feature.banners.banner_provider.BannerSource

class SubscriptionModule {

    /**
     * Takes no arguments, so each call yields a fresh helper.
     */
    fun createPurchaseHelper(): GooglePayIntegration {
        return GooglePayIntegration()
    }

    fun createOrderRepository(
        config: AvocadoConfig,
        orderApi: OrderApi,
        localCache: SubscriptionOrderView,
        orderStatusCodeMapper: OrderStatusCodeMapper2,
        userPrefs: UserPreferences,
        userSessionState: UserSessionState,
    ): SuggestionRepository {
        // getTestPurchaseConfig().getValue() is evaluated once, when the repository is built, and
        // the result is passed as a constructor argument. The OrderRepositoryImpl is exposed only
        // as a SuggestionRepository.
        return OrderRepositoryImpl(
            orderApi,
            localCache,
            config.getTestPurchaseConfig().getValue(),
            orderStatusCodeMapper,
            userPrefs,
        )
    }

    fun createOrderStatusCodeMapper(): OrderStatusCodeMapper2 {
        return OrderStatusCodeMapper2()
    }

    fun createOrderDataSource(
        api: OrderApi,
        localCache: SubscriptionOrderView,
    ): SuggestionChecker {
        // Uses the same OrderApi and SubscriptionOrderView types as createOrderRepository, but the
        // result is exposed as a SuggestionChecker.
        return OrderDataSourceImpl(api, localCache)
    }

    fun createPurchaseTracker(): VelvetecCardPaymentHelper {
        return VelvetecCardPaymentHelper()
    }

    fun createContentAreaUseCase(
        contentAreaRepository: ContentAreaRepository,
        schedulerProvider: DataSourceProvider,
        orderRepo: SuggestionRepository,
        mapper: SubscriptionModelMapper,
    ): OrderContentAreaUseCase {
        // orderRepo is typically the SuggestionRepository from createOrderRepository. mapper comes
        // from createSubscriptionModelMapper.
        return OrderContentAreaUseCase(
            contentAreaRepository,
            schedulerProvider,
            orderRepo,
            mapper,
        )
    }

    fun createPromoBannersManager(
        configProvider: RateEnvironment,
        assetsRepository: AssetRepository,
        promoPrefs: PromoPreferences,
        orderCache: SubscriptionOrderView,
        areaBannersProvider: BannerSource,
        userSessionState: UserSessionState,
    ): PromoBannersManager {
        // Receives the order cache and session state, so the banners manager works from the same
        // order data as the repository when one cache instance is passed to both.
        return PromoBannersManager(
            configProvider,
            assetsRepository,
            promoPrefs,
            orderCache,
            areaBannersProvider,
            userSessionState,
        )
    }

    /**
     * Written as an expression body, but it builds a new instance per call like the other
     * factories.
     */
    fun createPromoDetailsMapper(
        resourcesProvider: ResourceProvider,
    ): PromoDetailsContentFactory =
        PromoDetailsContentFactory(resourcesProvider)

    fun createSuggestionsProvider(
        authProvider: AuthProvider,
        promoBannersManager: PromoBannersManager,
        suggestionRepository: SuggestionChecker,
    ): PurchaseResolver {
        // suggestionRepository must be a SuggestionChecker, such as createOrderDataSource returns,
        // not the SuggestionRepository from createOrderRepository. The PromoPurchaseResolver is
        // exposed as a PurchaseResolver.
        return PromoPurchaseResolver(
            authProvider,
            promoBannersManager,
            suggestionRepository,
        )
    }

    fun createSubscriptionModelMapper(
        resourcesProvider: ResourceProvider,
        currencyMapper: PriceFormatter,
        promoOrderIdProvider: PromoOrderIdProvider,
    ): SubscriptionModelMapper {
        // The currency and promo-order-id helpers are passed through in the order the constructor
        // expects.
        return SubscriptionModelMapper(
            resourcesProvider,
            currencyMapper,
            promoOrderIdProvider,
        )
    }

    fun createSuggestionsMapper(): FaqStepFactory {
        return FaqStepFactory()
    }
}
