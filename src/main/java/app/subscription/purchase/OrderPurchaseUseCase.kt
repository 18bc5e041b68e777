/*
 * Loads an order, wraps it as purchase data, passes the purchase password gate, then submits the
 * purchase and wraps the returned status code as a result. When the promo order id fails to load,
 * a matching promo banner's product can stand in for it. Each loaded AvailableOrder also starts a
 * background promotion lookup for analytics. Both entry points share this chain and differ only in
 * the password, slider flag, promo id and promo flag they pass on.
 */
package app.subscription.purchase

import com.ixdezo.android.domain.network.PromoCampaignApi
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import session.UserSessionState
import app.subscription.list.OrderPurchaseData
import app.subscription.order.SuggestionRepository
import com.ixdezo.android.data.feature.subscription.OrderRepositoryImpl
import com.ixdezo.android.domain.model.billing.OrderPurchaseResult
import com.ixdezo.android.domain.model.billing.OrderStatusCode
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android.domain.model.menu.service.PromoAvailableOrder
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import analytics.AnalyticsPromotion.Companion.fromOrder
import com.ixdezo.android.domain.model.menu.service.Tariff
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class OrderPurchaseUseCase(
    private val orderRepository: SuggestionRepository,
    private val promoCampaignApi: PromoCampaignApi,
    private val promoBannersManager: PromoBannersManager,
    private val promoOrderIdProvider: PromoOrderIdProvider,
    private val profileTypeManager: UserProfileTypeConfigurationManager,
    private val analyticsManager: AnalyticsManager,
    private val purchasePasswordRequirementUseCase: PurchasePasswordGate,
    private val userSessionState: UserSessionState
) {
    /**
     * Uses an empty password with the slider flag set, and submits with no promo id and the promo
     * flag cleared.
     */
    fun purchaseOrder(orderId: String): Single<OrderPurchaseResult> {
        return fetchOrder(orderId)
            .flatMap { Single.just(toPurchaseData(it)) }
            .flatMap { checkPurchasePassword(it, "", true) }
            .flatMap { submitPurchase(it, null, false) }
    }

    fun purchaseOrderWithPassword(
        orderId: String,
        promoId: String?,
        isPromoAvailable: Boolean,
        isSlider: Boolean,
        password: String
    ): Single<OrderPurchaseResult> {
        // promoId goes into submitPurchase's password parameter, which submitPurchase sends on as
        // the promo id.
        return fetchOrder(orderId)
            .flatMap { Single.just(toPurchaseData(it)) }
            .flatMap { checkPurchasePassword(it, password, isSlider) }
            .flatMap { submitPurchase(it, promoId, isPromoAvailable) }
    }

    fun submitPurchase(
        orderPurchaseData: OrderPurchaseData,
        password: String?,
        isPromoAvailable: Boolean
    ): Single<OrderPurchaseResult> {
        // The value is kept only when the current profile is not AdminProfileType and
        // isPromoAvailable is false, otherwise null is sent; for example a non-admin call with
        // "p1" and false sends "p1", while the same call with true sends null.
        val promoId = password.takeIf { profileTypeManager.getCurrentProfileType() !is UserProfileType.AdminProfileType && !isPromoAvailable }
        return orderRepository.loadOrderForAsset(orderPurchaseData.orderId, promoId)
            .map { toPurchaseResult(orderPurchaseData, it) }
    }

    fun fetchOrder(orderId: String): Single<Order> {
        return orderRepository.loadSuggestions(orderId)
            .onErrorResumeNext { error ->
                // A missing promo order is replaced by the matching promo banner, if there is one
                if ((error is OrderRepositoryImpl.OrderNotExistException ||
                    error is IllegalArgumentException ||
                    error is IllegalStateException) && orderId == promoOrderIdProvider.getOrderId()
                ) {
                    // The fallback applies only to these three error types and only for the order
                    // id matching promoOrderIdProvider.getOrderId(); all other failures pass through
                    // unchanged.
                    val promoData = findAvailablePromo(orderId)
                    if (promoData != null) {
                        Single.just(PromoAvailableOrder(promoData.productId))
                    } else {
                        Single.error(error)
                    }
                } else {
                    Single.error(error)
                }
            }
            .doOnSuccess { order ->
                if (order is AvailableOrder) {
                    loadPromotions(order)
                }
            }
    }

    fun toPurchaseData(order: Order): OrderPurchaseData {
        // Orders that are not AvailableOrder get a null thank-you page, and the order's product id
        // becomes the purchase data's order id.
        val thankYouPage = (order as? AvailableOrder)?.thankYouPage
        return OrderPurchaseData(order.productId, thankYouPage, order)
    }

    private fun toPurchaseResult(orderPurchaseData: OrderPurchaseData, orderStatusCode: OrderStatusCode): OrderPurchaseResult {
        // Every returned status code, whatever its value, is wrapped as Success; failures reach
        // the caller only as Single errors.
        return OrderPurchaseResult.Success(orderStatusCode, orderPurchaseData.thankYouPage, orderPurchaseData.order)
    }

    private fun findAvailablePromo(orderId: String): PromoData? {
        // Picks the first banner whose product id equals the order id and whose status is
        // AVAILABLE or EXPIRED; null when the manager has no promo data or nothing matches.
        return promoBannersManager.getPromoData()?.firstOrNull {
            (it.productId == orderId) && (it.status == Order.Status.AVAILABLE || it.status == Order.Status.EXPIRED)
        }
    }

    private fun loadPromotions(order: AvailableOrder?) {
        val paymentSystem = order?.paymentSystem
        // Only UPA orders touch the analytics promotion, and a promotion already set is cleared to
        // null instead of being looked up again.
        if (order != null && paymentSystem == PaymentSystem.UPA) {
            if (analyticsManager.compositeEventLogger.hasPromotion()) {
                analyticsManager.compositeEventLogger.setPromotion(null)
            } else {
                // Runs on the io scheduler apart from the purchase Single, with its errors
                // ignored; the promotion is built from the first Tariff's type, or a null type
                // when none comes back.
                promoCampaignApi.getPromotionsByProduct(order.productId)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { tariffs ->
                        analyticsManager.compositeEventLogger.setPromotion(
                            order.fromOrder((tariffs as List<*>).filterIsInstance<Tariff>().firstOrNull()?.type)
                        )
                    }
                    .subscribe({ }, { })
            }
        }
    }

    private fun checkPurchasePassword(orderPurchaseData: OrderPurchaseData, password: String, isSlider: Boolean): Single<OrderPurchaseData> {
        // Admin sessions skip the gate; otherwise the gate's own result is dropped and the same
        // purchase data continues, while a gate error fails the whole chain.
        return if (userSessionState.isAdminProfile()) {
            Single.just(orderPurchaseData)
        } else {
            purchasePasswordRequirementUseCase.purchaseOrder(
                orderPurchaseData.orderId,
                password,
                isSlider
            ).flatMap {
                Single.just(orderPurchaseData)
            }
        }
    }
}
