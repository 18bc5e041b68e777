/*
 * Serves subscription orders from an in-memory cache and fills it from the order API when a lookup
 * misses. Lookup methods first read the cache inside Single.create. An empty cache raises
 * IllegalArgumentException, which the onErrorResumeNext handler turns into a combined fetch of
 * available and purchased orders followed by a second cache read. A miss against a non-empty cache
 * raises OrderNotExistException, which passes through without a refetch. In testMode, recovery
 * returns a placeholder order, and asset purchases return a delayed zero status code instead of
 * calling the API.
 */
package com.ixdezo.android.data.feature.subscription

import com.ixdezo.android.domain.network.OrderApi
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
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.TimeUnit
import com.ixdezo.android.domain.preference.UserPreference
import com.ixdezo.android.domain.repository.subscription.OrderInMemoryStorage
import com.ixdezo.android.domain.repository.subscription.OrderRepository
import io.reactivex.schedulers.Schedulers
import app.subscription.order.SuggestionRepository
import tv.oneplusone.core.model.purchase.ProductType

/**
 * Implements both SuggestionRepository and OrderRepository over one shared cache, so orders
 * fetched through one interface are visible through the other; testMode is fixed at construction.
 */
class OrderRepositoryImpl(
    private val orderApi: OrderApi,
    private val localCache: OrderInMemoryStorage,
    private val testMode: Boolean,
    private val orderStatusCodeMapper: OrderStatusCodeMapper,
    private val userPrefs: UserPreference,
) : SuggestionRepository, OrderRepository {
    /**
     * Raised only when the cache holds orders but not the requested id; recoverOrderOnError
     * rethrows it, so such a miss never triggers a refetch.
     */
    class OrderNotExistException(orderId: String) : Throwable("Order with id: $orderId does not exist")


    /**
     * Built only by recoverOrderOnError in testMode; productId echoes the requested id, so the
     * caller gets an order with the id it asked for, while every other field is fixed filler.
     */
    private fun createPlaceholderOrder(orderId: String): AvailableOrder = AvailableOrder(
        productId = orderId,
        desc = "PRODUCT DETAILS PLACEHOLDER. You see this message because you purchased a TEST product",
        fullDesc = "PRODUCT DETAILS PLACEHOLDER. You see this message because you purchased a TEST product",
        displayName = "List Start (probably)",
        durationUnit = "",
        image = "",
        subline = "",
        status = Order.Status.AVAILABLE,
        subscriptionStatus = null,
        vodStatistics = VodStatistics(seriesCount = -1, episodesCount = -1, liveChannelsCount = -1, moviesCount = -1),
        isOrderPurchased = false,
        productType = ProductType.TVOD,
        videoQuality = VideoQuality.HD,
        paymentSystem = PaymentSystem.KS_PAYMENT_SYSTEM,
        legalInfo = "LEGAL INFO",
        miniCardDesc = "Mini description of product ",
        isUpaPromo = false,
        productGroupType = ProductGroupType.REGULAR,
        duration = 0L,
        packageDetails = "",
        byPromoCode = false,
        btnText = null,
        btnSubline = null,
        campaign = null,
        gracePeriod = false,
        thankYouPageType = ThankYouPageType.UNKNOWN
    )

    /**
     * Requests available and purchased orders in parallel on the io scheduler, and Single.zip
     * waits for both; if either request fails, the result fails and the cache is not written.
     */
    private fun fetchAllSubscriptions(): Single<Boolean> {
        val available: Single<List<AvailableOrder>> = orderApi.requestAvailableOrders()
            .subscribeOn(Schedulers.io())

        val purchased = orderApi.requestPurchasedOrders()
            .subscribeOn(Schedulers.io())

        return Single.zip(available, purchased) { availableOrders, purchasedOrders ->
            val distinctAvailable = availableOrders.filter { !it.isOrderPurchased }
            val allSubscriptions = AllSubscriptions(
                purchased = purchasedOrders,
                available = distinctAvailable
            )

            // Only an OTP-authenticated user with no orders of either kind is treated as a
            // non-subscriber; a null user, or a non-OTP user with empty lists, takes the else
            // branch and the empty result is cached.
            if (allSubscriptions.purchased.isEmpty() && allSubscriptions.available.isEmpty() &&
                userPrefs.getUser()?.isOtpAuth == true
            ) {
                // Throwing inside the zip function makes the returned Single fail with this error,
                // and the cache keeps its previous contents.
                throw PurchaseError.NotKSSubscriber(null)
            } else {
                localCache.setAllSubscriptions(allSubscriptions)
                true
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * OrderNotExistException passes through, testMode answers with a placeholder, and any other
     * error, such as the empty-cache IllegalArgumentException, triggers a full fetch and a second
     * cache lookup.
     */
    private fun recoverOrderOnError(e: Throwable, orderId: String): Single<Order> {
        if (e is OrderNotExistException) return Single.error(e)

        return if (testMode) {
            Single.just(createPlaceholderOrder(orderId))
        } else {
            fetchAllSubscriptions().flatMap {
                findCachedOrder(orderId)
            }
        }
    }

    /**
     * Used for the second lookup after a fetch; a miss here means the server response lacked the
     * order, so it fails with IllegalStateException instead of starting another fetch.
     */
    private fun findCachedOrder(orderId: String): Single<Order> {
        return localCache.getOrder(orderId)
            ?.let { Single.just(it) }
            ?: Single.error(IllegalStateException("Order with id: $orderId was not found on THE SERVER"))
    }

    /**
     * Example: with an empty cache, asking for "A" fetches from the API and emits "A" if the
     * server returned it; with a cache holding only "B", the same call fails with
     * OrderNotExistException and sends no request.
     */
    override fun loadSuggestions(orderId: String): Single<Order> {
        return Single.create<Order> { emitOrderFromCache(orderId, it) }
            .onErrorResumeNext { throwable: Throwable -> recoverOrderOnError(throwable, orderId) }
    }

    /**
     * Cache hit emits the order; a miss fails with an error type that depends on
     * localCache.hasOrders().
     */
    private fun emitOrderFromCache(orderId: String, emitter: SingleEmitter<Order>) {
        localCache.getOrder(orderId)
            ?.let { emitter.onSuccess(it) }
            ?: when (localCache.hasOrders()) {
                true -> emitter.onError(OrderNotExistException(orderId))
                false -> emitter.onError(IllegalArgumentException("There is no local cache. Fetching data.."))
            }

    }

    override fun reset() {
        localCache.clearOrders()
    }

    /**
     * Returns the cache's subscriptionProcessor itself rather than a snapshot of the current
     * orders; getOrdersStream exposes the same source with a nullable element type.
     */
    override fun getState() = localCache.subscriptionProcessor

    override fun loadOrderForAsset(orderId: String, assetId: String?): Single<OrderStatusCode> {
        // In testMode no request is sent: status code 0 is emitted after two seconds, and delay
        // runs on RxJava's default computation scheduler.
        val orderStatus: Single<OrderStatusCode> = if (testMode) {
            // test mode
            Single.just<OrderStatusCode>(OrderStatusCode(0))
                .delay(2, TimeUnit.SECONDS)
        } else {
            orderApi.requestOrderProduct(orderId, assetId)
                .flatMap { statusCode ->
                    if (statusCode.isSuccess) {
                        Single.just(statusCode)
                    } else {
                        Single.error(
                            orderStatusCodeMapper.mapStatusCode(
                                statusCode.code,
                                userPrefs.getUser()?.isOtpAuth != true
                            )
                        )
                    }
                }
        }

        // Runs after both test and real success and marks the order purchased in the cache; on
        // error the cache is unchanged.
        return orderStatus.doOnSuccess {
            localCache.updateOrder(orderId, true)
        }
    }

    /**
     * Sends the cancel-subscription request for orderId, discards the response value and emits
     * Unit on success.
     */
    override fun loadOrder(orderId: String): Single<Unit> {
        return orderApi.requestCancelSubscription(orderId).map { }
    }

    override fun loadAllOrders(): Single<Boolean> {
        return fetchAllSubscriptions()
    }

    /**
     * Follows the same path as loadSuggestions, except that the cache read goes through findOrder
     * with fromToTry; failures are recovered by the same rule.
     */
    override fun loadOrderWithRetry(orderId: String, fromToTry: Boolean): Single<Order> {
        return Single.create<Order> { emitCachedOrder(orderId, fromToTry, it) }
            .onErrorResumeNext { throwable: Throwable -> fallbackOnLoadError(orderId, throwable) }
    }

    /**
     * Forwards to recoverOrderOnError with the arguments reordered, so both lookup paths share one
     * recovery rule.
     */
    private fun fallbackOnLoadError(orderId: String, throwable: Throwable): Single<Order> {
        return recoverOrderOnError(throwable, orderId)
    }

    /**
     * Mirrors emitOrderFromCache, except that the lookup uses findOrder with forceRetry.
     */
    private fun emitCachedOrder(orderId: String, forceRetry: Boolean, emitter: SingleEmitter<Order>) {
        val orderOrNull = localCache.findOrder(orderId, forceRetry)
        if (orderOrNull != null) {
            emitter.onSuccess(orderOrNull)
        } else {
            if (localCache.hasOrders()) {
                emitter.onError(OrderNotExistException(orderId))
            } else {
                emitter.onError(IllegalArgumentException("There is no local cache. Fetching data.."))
            }
        }
    }

    /**
     * Always fetches from the API before reading the cache, so the list reflects the latest server
     * response; fetch errors, NotKSSubscriber included, propagate.
     */
    override fun getOrders(): Single<List<Order>> = fetchAllSubscriptions().map { localCache.getOrders() }

    /**
     * Reuses loadSuggestions and only widens the type to Order?; a missing order surfaces as an
     * error and never as null.
     */
    override fun getOrderStatus(orderId: String): Single<Order?> = loadSuggestions(orderId).map<Order?> { it }

    /**
     * Delegates to loadOrderForAsset, so on success it also marks the order purchased in the
     * cache.
     */
    override fun linkOrderToAsset(orderId: String, assetId: String?): Single<OrderStatusCode> =
        loadOrderForAsset(orderId, assetId)

    /**
     * Delegates to loadSuggestions and emits whatever order the cache lookup and its recovery
     * produce.
     */
    override fun cancelOrder(orderId: String): Single<Order> = loadSuggestions(orderId)

    /**
     * The map only widens the element type to Order?; each emitted list passes through unchanged.
     */
    override fun getOrdersStream(): Flowable<List<Order?>> = localCache.subscriptionProcessor.map<List<Order?>> { it }

    /**
     * fromCallable defers the update until subscription, so the cache changes only when this
     * Single is subscribed; the list is read after the update.
     */
    override fun updateOrderPurchaseState(orderId: String, isPurchased: Boolean): Single<List<Order>> =
        Single.fromCallable {
            localCache.updateOrder(orderId, isPurchased)
            localCache.getOrders()
        }

    /**
     * Has the same effect as reset: it only clears the cache and makes no network call.
     */
    override fun clearOrderCache() {
        localCache.clearOrders()
    }
}
