/*
 * Holds a payment amount as a Float together with its currency code string.
 */
package com.ixdezo.android.payment.domain.model

data class Price(
    val amount: Float,
    val currency: String
)
