package com.ixdezo.android.domain.repository.billing

import io.reactivex.Single

interface BillingRepository {
    fun getBalance(): Single<*>
    /**
     * Only the product id is required; the asset, promotion and campaign ids go to the order as given.
     */
    fun purchaseProduct(
        productId: String,
        assetId: String?,
        promotionId: String?,
        campaignId: String?
    ): Single<*>

    fun checkOrder(order: String): Single<*>
}
