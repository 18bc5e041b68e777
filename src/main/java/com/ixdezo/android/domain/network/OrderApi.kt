package com.ixdezo.android.domain.network

import io.reactivex.Single

/**
 * No call here takes paging parameters; every payload is untyped.
 */
interface OrderApi {
    fun requestAvailableOrders(): Single<Any>
    fun requestPurchasedOrders(): Single<Any>
    fun requestCancelSubscription(orderId: String): Single<Any>
    fun requestOrderProduct(orderId: String, assetId: String): Single<Any>
    fun requestSuggestedOrders(assetId: String): Single<Any>
}
