/*
 * Value holder for a payment request's order id, amount and currency.
 */
package com.ixdezo.android.payment.domain.model

data class PaymentRequestParams(val orderId: String, val amount: Float, val currency: String)
