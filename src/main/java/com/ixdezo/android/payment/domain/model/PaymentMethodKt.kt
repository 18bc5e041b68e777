/*
 * Sets this GooglePay's token in place and returns the same instance.
 */
@file:JvmName("PaymentMethodKt")

package com.ixdezo.android.payment.domain.model

fun PaymentMethod.GooglePay.withToken(token: String) : PaymentMethod.GooglePay {
    this.token = token
    return this
}
