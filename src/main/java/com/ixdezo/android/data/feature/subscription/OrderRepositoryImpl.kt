package com.ixdezo.android.data.feature.subscription

import app.api.OrderApi
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.model.billing.OrderStatusCode
import com.ixdezo.android.domain.model.menu.service.AllSubscriptions
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android.domain.model.menu.service.ProductGroupType
import com.ixdezo.android.domain.model.menu.service.ThankYouPageType
import com.ixdezo.android.domain.model.menu.service.VideoQuality
import com.ixdezo.android.domain.model.menu.service.VodStatistics
import ej.t
import ej.u_2
import java.util.concurrent.TimeUnit
import mapper.OrderStatusCodeMapper
import prefs.UserPreferences
import io.reactivex.schedulers.Schedulers
import app.subscription.order.SubscriptionOrderView
import app.subscription.order.SuggestionRepository
import tv.oneplusone.core.model.purchase.ProductType

/**
 * SuggestionRepository over the order API and a local view cache; with testMode set, order lookups
 * and ordering never reach the order API.
 */
class OrderRepositoryImpl(
    private val orderApi: OrderApi,
    private val localCache: SubscriptionOrderView,
    private val testMode: Boolean,
    private val orderStatusCodeMapper: OrderStatusCodeMapper,
    private val userPrefs: UserPreferences,
) : SuggestionRepository {
    /**
     * Marks an order the cache reports as absent while still loading; recoverOrderOnError never
     * recovers from it.
     */
    class OrderNotExistException(orderId: String) : Throwable("Order with id: $orderId does not exist")


    /**
     * Used only in test mode, when the cache lookup fails with anything other than
     * OrderNotExistException.
     */
    private fun createPlaceholderOrder(orderId: String): AvailableOrder = AvailableOrder(
        orderId = orderId,
        primaryInfo = "PRODUCT DETAILS PLACEHOLDER. You see this message because you purchased a TEST product",
        secondaryInfo = "PRODUCT DETAILS PLACEHOLDER. You see this message because you purchased a TEST product",
        price = "List Start (probably)",
        productId = "",
        categoryId = "",
        purchaseProductId = "",
        status = Order.Status.AVAILABLE,
        productTitle = null,
        vodStatistics = VodStatistics(not = -1, notView = -1, viewedTvod = -1, line = -1),
        exclusiveUntil = null,
        isViewProhibited = false,
        productType = ProductType.TVOD,
        videoQuality = VideoQuality.HD,
        paymentSystem = PaymentSystem.KS_PAYMENT_SYSTEM,
        legalInfo = "LEGAL INFO",
        description = "Mini description of product ",
        requiresAgeCheck = false,
        productGroupType = ProductGroupType.REGULAR,
        0L,
        "",
        false,
        null,
        null,
        null,
        isPromotional = false,
        thankYouPageType = ThankYouPageType.UNKNOWN
    )

    /**
     * Pushes both order lists into localCache and yields true, so later cache lookups can find
     * them.
     */
    private fun fetchAllSubscriptions(): t<Boolean> {
        val available: t<List<AvailableOrder>> = orderApi.requestAvailableOrders()
            .P(Schedulers.io())

        val purchased = orderApi.requestPurchasedOrders()
            .P(Schedulers.io())

        return t.Y(available, purchased) { availableOrders, purchasedOrders ->
            val distinctAvailable = availableOrders.filter { !it.isOrderPurchased() }
            val allSubscriptions = AllSubscriptions(
                purchased = purchasedOrders,
                available = distinctAvailable
            )

            // Empty lists are an error only for fully registered users; others still get the empty
            // result shown.
            if (allSubscriptions.purchased.isEmpty() && allSubscriptions.available.isEmpty() &&
                userPrefs.isFullyRegistered
            ) {
                throw PurchaseError.NotKSSubscriber(null)
            } else {
                localCache.showAllSubscriptions(allSubscriptions)
                true
            }
        }.P(Schedulers.io())
    }

    private fun recoverOrderOnError(e: Throwable, orderId: String): t<Order> {
        // Skips both the placeholder and the refetch below.
        if (e is OrderNotExistException) return t.w(e)

        return if (testMode) {
            t.F(createPlaceholderOrder(orderId))
        } else {
            // Refetch fills the cache, then the order is looked up there a second time.
            fetchAllSubscriptions().z {
                findCachedOrder(orderId)
            }
        }
    }

    /**
     * Second cache lookup after a refetch; a miss here is final and names the server.
     */
    private fun findCachedOrder(orderId: String): t<Order> {
        return localCache.getOrderById(orderId)
            ?.let { t.F(it) }
            ?: t.w(IllegalStateException("Order with id: $orderId was not found on THE SERVER"))
    }

    override fun loadSuggestions(orderId: String): t<Order> {
        return t.i<Order> { emitOrderFromCache(orderId, it) }
            .I { throwable -> recoverOrderOnError(throwable, orderId) }
    }

    /**
     * Cache hit emits the order; a miss fails with an error type that depends on
     * localCache.isLoading().
     */
    private fun emitOrderFromCache(orderId: String, emitter: u_2<Order>) {
        localCache.getOrderById(orderId)
            ?.let { emitter.a(it) }
            ?: when (localCache.isLoading()) {
                // While loading, a miss is final: this error is not recovered.
                true -> emitter.c(OrderNotExistException(orderId))
                // With no load under way, recovery refetches (or uses the placeholder) and retries
                // the lookup.
                false -> emitter.c(IllegalArgumentException("There is no local cache. Fetching data.."))
            }

    }

    override fun reset() {
        localCache.hideError()
    }

    override fun getState() = localCache.getSuggestionState()

    override fun loadOrderForAsset(orderId: String, assetId: String?): t<OrderStatusCode> {
        val orderStatus: t<OrderStatusCode> = if (testMode) {
            // test mode
            t.F<OrderStatusCode>(OrderStatusCode(0))
                .k(2, TimeUnit.SECONDS)
        } else {
            orderApi.requestOrderProduct(orderId, assetId)
                .z { statusCode ->
                    if (statusCode.isSuccess) {
                        t.F(statusCode)
                    } else {
                        // Non-success codes become an error built by the mapper, told whether the
                        // user is still unregistered.
                        t.w(
                            orderStatusCodeMapper.mapToDeveloperMessage(
                                statusCode.code,
                                !userPrefs.isFullyRegistered
                            )
                        )
                    }
                }
        }

        return orderStatus.v {
            localCache.showMessage(orderId)
        }
    }

    /**
     * Sends a cancel-subscription request for orderId.
     */
    override fun loadOrder(orderId: String): t<Unit> {
        return orderApi.requestCancelSubscription(orderId)
    }

    override fun loadAllOrders(): t<Boolean> {
        return fetchAllSubscriptions()
    }

    /**
     * Same flow as loadSuggestions, but fromToTry reaches the cache lookup as forceRetry.
     */
    override fun loadOrderWithRetry(orderId: String, fromToTry: Boolean): t<Order> {
        return t.i<Order> { emitCachedOrder(orderId, fromToTry, it) }
            .I { throwable -> fallbackOnLoadError(orderId, throwable) }
    }

    private fun fallbackOnLoadError(orderId: String, throwable: Throwable): t<Order> {
        return recoverOrderOnError(throwable, orderId)
    }

    private fun emitCachedOrder(orderId: String, forceRetry: Boolean, emitter: u_2<Order>) {
        val orderOrNull = localCache.findOrder(orderId, forceRetry)
        if (orderOrNull != null) {
            emitter.a(orderOrNull)
        } else {
            if (localCache.isLoading()) {
                emitter.c(OrderNotExistException(orderId))
            } else {
                emitter.c(IllegalArgumentException("There is no local cache. Fetching data.."))
            }
        }
    }
}
