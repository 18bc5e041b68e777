package com.ixdezo.android.domain.repository.billing

import io.reactivex.Single

interface BillingRepository {
    fun getBalance(): Single<*>
    /**
     * All four ids are non-null Strings, so callers must pass a value for each one.
     */
    fun purchaseProduct(
        productId: String,
        assetId: String,
        promotionId: String,
        campaignId: String
    ): Single<*>

    fun checkOrder(order: String): Single<*>
}
