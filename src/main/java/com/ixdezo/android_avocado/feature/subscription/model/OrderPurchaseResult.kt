/*
 * Result of an order purchase: the status code returned, the order, and an optional thank-you page
 * to show.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import com.ixdezo.android.domain.model.billing.OrderStatusCode
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ThankYouPage

data class OrderPurchaseResult(
    val orderStatusCode: OrderStatusCode,
    val thankYouPage: ThankYouPage?,
    val order: Order,
)
