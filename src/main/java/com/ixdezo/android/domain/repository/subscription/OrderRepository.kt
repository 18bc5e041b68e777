/*
 * Fetches, checks, links, cancels and streams subscription orders asynchronously, and clears its
 * order cache on request.
 */
package com.ixdezo.android.domain.repository.subscription

import com.ixdezo.android.domain.model.billing.OrderStatusCode
import com.ixdezo.android.domain.model.menu.service.Order
import io.reactivex.Flowable
import io.reactivex.Single

interface OrderRepository {
    fun getOrders(): Single<List<Order>>
    fun getOrderStatus(orderId: String): Single<Order?>
    fun linkOrderToAsset(orderId: String, assetId: String?): Single<OrderStatusCode>
    fun cancelOrder(orderId: String): Single<Order>
    /**
     * The stream emits lists whose elements may be null, unlike getOrders, whose list holds only
     * non-null orders.
     */
    fun getOrdersStream(): Flowable<List<Order?>>
    fun updateOrderPurchaseState(orderId: String, isPurchased: Boolean): Single<List<Order>>
    fun clearOrderCache()
}
