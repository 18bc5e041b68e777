package com.ixdezo.android.domain.model.billing

import com.ixdezo.android.domain.model.menu.service.Price
import com.ixdezo.android.domain.model.menu.service.ThankYouPage

/**
 * A payment order the server created: its id, the amount to pay and the page to show once paid.
 */
data class PaymentOrderData(
    val orderId: String,
    val price: Price,
    val thankYouPage: ThankYouPage
)
