/*
 * Lists available and purchased orders, both typed as AvailableOrder. It cancels a subscription or
 * orders a product by order id, with assetId optional, and fetches orders suggested for an asset.
 */
package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.billing.OrderStatusCode
import com.ixdezo.android.domain.model.menu.service.SuggestedOrders

import io.reactivex.Single

interface OrderApi {
    fun requestAvailableOrders(): Single<List<AvailableOrder>>
    fun requestPurchasedOrders(): Single<List<AvailableOrder>>
    fun requestCancelSubscription(orderId: String): Single<OrderStatusCode>
    fun requestOrderProduct(orderId: String, assetId: String?): Single<OrderStatusCode>
    fun requestSuggestedOrders(assetId: String): Single<SuggestedOrders>
}
