package com.ixdezo.android.domain.model.billing

/**
 * The state of a payment order and, for a failed one, the reason.
 */
data class StatusPaymentOrder(
    val status: OrderStatus,
    val reason: String?
)
