/*
 * Routes billing calls (creating a payment order, reading the balance, checking an order's status)
 * straight to the billing API with no extra logic.
 */
package com.ixdezo.android.data.feature.billing

import com.ixdezo.android.domain.network.BillingApi
import com.ixdezo.android.domain.repository.billing.BillingRepository
import io.reactivex.Single

class BillingSourceRepositoryImpl(
    private val billingApi: BillingApi
) : BillingRepository {
    /**
     * Nullable ids pass through unchanged, and results stay untyped.
     */
    override fun purchaseProduct(
        productId: String,
        assetId: String?,
        promotionId: String?,
        campaignId: String?
    ): Single<*> =
        billingApi.requestCreatePaymentOrder(productId, assetId, promotionId, campaignId)

    override fun getBalance(): Single<*> = billingApi.getBalance()
    override fun checkOrder(order: String): Single<*> =
        billingApi.requestCheckStatusPaymentOrder(order)
}
