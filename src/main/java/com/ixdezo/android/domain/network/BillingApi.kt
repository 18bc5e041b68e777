package com.ixdezo.android.domain.network

import io.reactivex.Single

interface BillingApi {
    /**
     * All four ids are required, non-null strings.
     */
    @Suppress("LongParameterList")
    fun requestCreatePaymentOrder(
        productId: String,
        assetId: String,
        promotionId: String,
        campaignId: String
    ): Single<Any>

    fun requestCheckStatusPaymentOrder(order: String): Single<Any>
    fun getBalance(): Single<Any>
}
