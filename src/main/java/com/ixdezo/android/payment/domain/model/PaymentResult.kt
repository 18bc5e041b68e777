/*
 * Sealed payment outcome: Card allows a null paymentUUID, while GPay requires it and adds amount,
 * currency and attributes.
 */
package com.ixdezo.android.payment.domain.model

sealed class PaymentResult {
    data class Card(
        val paymentUUID: String?, val status: Status,
        val reason: String?
    ) : PaymentResult()
    data class GPay(
        val paymentUUID: String, val amount: Float, val currency: String,
        val status: Status, val reason: String?, val additionalAttribute: Map<Any,Any>
    ): PaymentResult()
}
