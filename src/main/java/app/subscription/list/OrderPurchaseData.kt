/*
 * Groups an order's ID, the order itself and an optional thank-you page.
 */
package app.subscription.list

import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ThankYouPage

data class OrderPurchaseData(
    val orderId: String,
    val thankYouPage: ThankYouPage?,
    val order: Order
)
