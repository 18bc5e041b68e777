/*
 * Pairs a payment system name with an untyped list of its payment methods.
 */
package com.ixdezo.android.payment.domain.model

data class PaymentSystem(val name: String, val paymentMethods: List<*>)
