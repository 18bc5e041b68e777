/*
 * Runs an order purchase as one Rx chain: the order is resolved, wrapped as purchase data,
 * password-checked unless the profile is an admin type, and then linked to an asset. For the promo
 * order id, some resolution failures are recovered by building an order from cached promo banner
 * data. Each successful resolution also updates the analytics promotion for UPA orders. The
 * password and linking steps each read the current profile type when they run.
 */
package com.ixdezo.android_avocado.feature.subscription.useCase

import com.ixdezo.android.data.feature.subscription.OrderRepositoryImpl
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android.domain.model.menu.service.PromoAvailableOrder
import com.ixdezo.android.domain.network.PromoCampaignApi
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android.domain.repository.subscription.OrderRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import analytics.AnalyticsPromotion.Companion.fromOrder
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.feature.subscription.model.OrderPurchaseData
import com.ixdezo.android_avocado.feature.subscription.model.OrderPurchaseResult
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PurchaseSubscriptionInteractor(
    private val orderRepository: OrderRepository,
    private val promoCampaignApi: PromoCampaignApi,
    private val promoBannersManager: PromoBannersManager,
    private val promoOrderIdProvider: PromoOrderIdProvider,
    private val profileTypeManager: UserProfileTypeConfigurationManager,
    private val analyticsManager: AnalyticsManager,
    private val purchasePasswordRequirementUseCase: PurchasePasswordRequirementUseCase,
) {

    /**
     * An error in any step ends the chain, so later steps, including the asset link, do not run.
     */
    fun orderSubscription(
        orderId: String,
        assetId: String?,
        buyOnlyProduct: Boolean,
        isPromo: Boolean, password: String,
    ) = getOrderById(orderId).flatMap { Single.just(toOrderPurchaseData(it)) }
        .flatMap { initPurchase(it, password, isPromo) }
        .flatMap { model -> purchaseSubscription(model, assetId, buyOnlyProduct) }

    private fun initPurchase(
        orderPurchaseData: OrderPurchaseData,
        password: String,
        isPromo: Boolean,
    ): Single<OrderPurchaseData> {
        val profileType = profileTypeManager.getCurrentProfileType()
        val isAdminProfile = profileType is UserProfileType.AdminProfileType
        if (isAdminProfile) return Single.just(orderPurchaseData)
        // The result of the password call is discarded; only its success lets the original
        // purchase data continue.
        return purchasePasswordRequirementUseCase
            .orderWithPassword(
                orderPurchaseData.orderId,
                password,
                isPromo,
            )
            .flatMap { Single.just(orderPurchaseData) }
    }

    fun purchaseSubscription(
        orderPurchaseData: OrderPurchaseData,
        assetId: String?,
        buyOnlyProduct: Boolean,
    ): Single<OrderPurchaseResult> {
        val profileType = profileTypeManager.getCurrentProfileType()
        val isAdminProfile = profileType is UserProfileType.AdminProfileType
        val orderId = orderPurchaseData.orderId
        // The asset id is sent only for non-admin profiles that are not buying the product alone;
        // for example, a regular profile with assetId "a1" and buyOnlyProduct false links to "a1",
        // while buyOnlyProduct true links to null.
        val id = if (isAdminProfile || buyOnlyProduct) null else assetId
        return orderRepository.linkOrderToAsset(orderId, id)
            .map { OrderPurchaseResult(it, orderPurchaseData.thankYouPage, orderPurchaseData.order) }
    }

    fun getOrderById(orderId: String): Single<Order> {
        // The order comes from cancelOrder; on failure it falls back only when the error is one of
        // the three listed types and orderId equals the promo order type, otherwise the original
        // error is re-emitted.
        return orderRepository.cancelOrder(orderId).onErrorResumeNext { throwable ->
            // The promo order may be unknown to the repository; fall back to the promo banner data
            if ((
                throwable is OrderRepositoryImpl.OrderNotExistException ||
                    throwable is IllegalArgumentException ||
                    throwable is IllegalStateException
                ) &&
                orderId == promoOrderIdProvider.getOrderType()
            ) {
                val promoData = findPromoData(orderId)
                if (promoData != null) {
                    // The fallback order carries only the banner's product id.
                    Single.just(PromoAvailableOrder(promoData.productId))
                } else {
                    Single.error(throwable)
                }
            } else {
                Single.error(throwable)
            }
        }.doOnSuccess { order -> logOrder(order as? AvailableOrder) }
    }

    private fun logOrder(order: AvailableOrder?) {
        // The payment system is compared by reference, so only the UPA instance itself matches.
        if (order != null && order.paymentSystem === PaymentSystem.UPA) {
            // If a promotion is already set, it is cleared and no new lookup is made.
            if (analyticsManager.compositeEventLogger.hasPromotion()) {
                analyticsManager.compositeEventLogger.setPromotion(null)
            } else {
                // The lookup runs on the io scheduler and is not awaited, so the order emits
                // before the promotion is set; an empty list sets a promotion built with a null
                // type.
                promoCampaignApi.getPromotionsByProduct(order.productId)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { promotions ->
                        analyticsManager.compositeEventLogger.setPromotion(
                            order.fromOrder(promotions.firstOrNull()?.type),
                        )
                    }
                    .subscribe()
            }
        }
    }

    private fun findPromoData(orderId: String): PromoData? {
        // Missing banner data yields null, which makes getOrderById re-emit its original error.
        val banners = promoBannersManager.getPromoData() ?: return null
        return banners.firstOrNull { p ->
            p.productId == orderId &&
                (p.status == Order.Status.AVAILABLE || p.status == Order.Status.EXPIRED)
        }
    }

    /**
     * thankYouPage is null for orders that are not AvailableOrder.
     */
    fun toOrderPurchaseData(order: Order): OrderPurchaseData = OrderPurchaseData(
        orderId = order.productId,
        thankYouPage = (order as? AvailableOrder)?.thankYouPage,
        order = order,
    )
}
