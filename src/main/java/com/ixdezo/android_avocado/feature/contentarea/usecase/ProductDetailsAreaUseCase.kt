/*
 * Builds Rx Singles for a product details screen: one fills a given content area with the elements
 * loaded for its areaId, one turns an order from the order repository into subscription details,
 * and one passes a product id straight to the content area repository.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model_extensions.mapAvailableOr
import com.ixdezo.android.domain.network.OrderApi
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.subscription.OrderRepository
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionMapper

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class ProductDetailsAreaUseCase(
    private val contentAreaRepository: ContentAreaRepository,
    private val schedulerProvider: CoreSchedulerProvider,
    private val orderRepository: OrderRepository,
    private val orderApi: OrderApi,
    private val subscriptionMapper: SubscriptionMapper
) {
    /**
     * Returns the same ContentArea instance it was given, changed in place: its areaElements are
     * replaced, not merged, so an empty repository list leaves the area with no elements.
     */
    fun execute(contentArea: ContentArea): Single<ContentArea> {
        val observableAreaSource = Single.just(contentArea)
        val observableContentList = contentAreaRepository.getContentArea(contentArea.areaId)
            .observeOn(schedulerProvider.getComputationScheduler())
        // Single.just emits at once, so the zip lambda runs when the repository list arrives,
        // which is on the computation scheduler.
        return Singles.zip(observableAreaSource, observableContentList) { area, list ->
            area.apply {
                areaElements.clear()
                areaElements.addAll(list)
            }
        }
    }

    /**
     * Runs three steps in order: the Order emitted by orderRepository.cancelOrder, that order with
     * its promo flag set from the purchased orders, then the mapped details; an error in any step
     * ends the chain.
     */
    fun getOrderDetails(orderId: String) = orderRepository.cancelOrder(orderId)
        .flatMap { getPurchasedOrderById(it) }
        .flatMap { Single.just(subscriptionMapper.mapToDetails(it)) }

    private fun getPurchasedOrderById(product: Order): Single<Order> {
        return orderApi.requestPurchasedOrders().flatMap {
            // Takes the first purchased order with the same productId; when none matches, order is
            // null and byPromoCode becomes false.
            val order = it.firstOrNull { order -> order.productId == product.productId }
            // Carries the promo-code flag over from the matching purchased order
            Single.just(
                product.mapAvailableOr(product) { availableOrder ->
                    availableOrder.copy(byPromoCode = order?.byPromoCode ?: false)
                }
            )
        }
    }

    fun getProductDetails(productId: String) = contentAreaRepository.getContentAreaByProduct(productId)
}
