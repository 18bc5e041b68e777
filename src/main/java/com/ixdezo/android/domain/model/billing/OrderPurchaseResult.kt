/*
 * A purchase ends in exactly one of two cases, so a when over them needs no else branch.
 */
package com.ixdezo.android.domain.model.billing

import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ThankYouPage

/**
 * How buying a package ended.
 */
sealed class OrderPurchaseResult {
    /**
     * Holds the server's status code and the order, and the thank-you page when there is one.
     */
    data class Success(
        val orderStatusCode: OrderStatusCode,
        val thankYouPage: ThankYouPage?,
        val order: Order
    ) : OrderPurchaseResult()

    /**
     * The thrown error is kept whole, for the caller to inspect or show.
     */
    data class Failure(val error: Throwable) : OrderPurchaseResult()
}
