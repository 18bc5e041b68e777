/*
 * Groups an order with its id and an optional thank-you page, the data needed to purchase it.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ThankYouPage

data class OrderPurchaseData(
    val orderId: String,
    val thankYouPage: ThankYouPage?,
    val order: Order,
)
