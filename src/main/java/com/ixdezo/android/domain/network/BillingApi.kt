/*
 * Creates payment orders, checks their status by order string and reads the balance. Asset,
 * promotion and campaign ids may be null when creating an order.
 */
package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.billing.Balance
import com.ixdezo.android.domain.model.billing.PaymentOrderData
import com.ixdezo.android.domain.model.billing.StatusPaymentOrder

import io.reactivex.Single

interface BillingApi {
    @Suppress("LongParameterList")
    fun requestCreatePaymentOrder(productId: String, assetId: String?, promotionId: String?, campaignId: String?): Single<PaymentOrderData>

    fun requestCheckStatusPaymentOrder(order: String): Single<StatusPaymentOrder>
    fun getBalance(): Single<Balance>
}
