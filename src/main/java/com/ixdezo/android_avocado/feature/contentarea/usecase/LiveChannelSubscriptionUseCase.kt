/*
 * Loads the products related to an asset and sends each emitted result to one of three callbacks.
 * The order of checks sets the priority: an expired order wins when any UPA order is present; then
 * a promo product, unless promos are excluded; otherwise the whole list. Only the first callback
 * that applies is called, because each earlier branch returns from the lambda. Helper methods hold
 * the filters, and the product IDs they match are fixed in code.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import data.Resource
import io.reactivex.rxkotlin.subscribeBy
import purchase.PurchaseAction
import purchase.PurchaseState
import repository.ProductRepository
import ry.a_2
import wx.b_2

class LiveChannelSubscriptionUseCase(
    private val productRepository: ProductRepository,
) {

    /**
     * The returned value comes straight from subscribeBy, so the caller keeps it to end the
     * subscription. Only the success lambda is supplied.
     */
    fun getRelatedProducts(
        assetId: String,
        excludeRelated: Boolean,
        promoResult: (AvailableOrder) -> Unit,
        listResult: (Resource<List<AvailableOrder>>) -> Unit,
        hasExpiredChannelResult: (PurchaseState) -> Unit
    ): b_2 {
        return productRepository.getRelatedProducts(assetId)
            .subscribeOn(a_2.c())
            .observeOn(a_2.c())
            .subscribeBy {
                // An expired UPA order is reported before the promo and the plain list
                if (hasUpaOrder(it)) {
                    // The search covers every expired order in the list, not only UPA ones; UPA
                    // only decides whether the search runs at all.
                    val expiredOrder = findLatestExpiredOrder(it)
                    // If no order has expired, or the most expensive one is in the exclusion list,
                    // control falls through to the promo check.
                    if (expiredOrder != null && !isExcludedId(expiredOrder.productId)) {
                        hasExpiredChannelResult(toPurchaseState(expiredOrder))
                        return@subscribeBy
                    }
                }

                // A true result means promoResult has already been called, so the full list must
                // not also be delivered.
                if (notifyRelatedOrders(it, excludeRelated, promoResult)) {
                    return@subscribeBy
                }

                listResult(it)
            }
    }

    private fun toPurchaseState(order: AvailableOrder) =
        PurchaseState(PurchaseAction.ExpiredOrder(order.product))

    private fun hasUpaOrder(orders: Resource<List<AvailableOrder>>): Boolean {
        return orders.data.any { it.paymentSystem == PaymentSystem.UPA }
    }

    private fun notifyRelatedOrders(
        availableOrders: Resource<List<AvailableOrder>>,
        excludePromoDialog: Boolean,
        result: (AvailableOrder) -> Unit
    ): Boolean {
        // The match is on fixed product IDs only; status and payment system are not checked here.
        val orders = availableOrders.data.filter { product ->
            product.productId == "5d83916cae54539f12d901ed" ||
                product.productId == "61278495e1540ac891dccb4e" ||
                product.productId == "64ad4a96e4b07101460517da"
        }
        // A match is reported only when the caller allows promos, and only the first match in list
        // order is sent.
        if (orders.isNotEmpty() && !excludePromoDialog) {
            result(orders.first())
            return true
        }
        return false
    }

    /**
     * Returns null when nothing is expired. Otherwise it returns the expired order with the
     * highest price after toInt(), keeping the first on ties; prices 50 and 100 pick 100.
     */
    private fun findLatestExpiredOrder(orders: Resource<List<AvailableOrder>>): AvailableOrder? {
        return orders.data.filter { it.status == Order.Status.EXPIRED }
            .maxByOrNull { it.price.amount.toInt() }
    }

    private fun isExcludedId(id: String): Boolean {
        return listOf("61278495e1540ac891dccb4e").contains(id)
    }
}
