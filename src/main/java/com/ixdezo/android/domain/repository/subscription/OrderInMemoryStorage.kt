/*
 * Keeps subscription orders in memory. Orders can be looked up by id, or by id and purchase state,
 * and observed through a Flowable of the whole list or one of single nullable orders. The storage
 * also updates and removes orders and holds a suggested order and the last purchase error.
 */
package com.ixdezo.android.domain.repository.subscription

import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.model.menu.service.AllSubscriptions
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import io.reactivex.Flowable

interface OrderInMemoryStorage {
    fun getOrder(orderId: String): Order?
    fun findOrder(orderId: String, isPurchased: Boolean): Order?
    fun getOrders(): List<Order>
    fun hasOrders(): Boolean
    val subscriptionProcessor: Flowable<List<Order>>
    fun getOrdersFlow(): Flowable<Order?>
    fun clearOrders()
    /**
     * updateOrder returns Order?, so callers must handle a null result.
     */
    fun updateOrder(orderId: String, isPurchased: Boolean): Order?
    fun removeOrder(orderId: String)
    fun setAllSubscriptions(products: AllSubscriptions)
    fun resetOrderState()
    fun setSuggestedOrder(suggestedOrder: AvailableOrder)
    fun hasSuggestedOrder(): Boolean
    fun getPurchaseError(): PurchaseError?
    fun setPurchaseError(failure: PurchaseError?)
}
