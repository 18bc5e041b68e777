/*
 * Models the outcome of picking a payment method as a closed set of cases, each but EmptyResult
 * wrapping the chosen PaymentMethod.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process

import app.payment2.PaymentMethod

/**
 * The constructor argument is not stored as a property, so paymentMethod is readable only on the
 * subclasses that declare it.
 */
sealed class PaymentMethodResult(paymentMethod: PaymentMethod?) {
    object EmptyResult : PaymentMethodResult(null)

    data class SavedCard(val paymentMethod: PaymentMethod) : PaymentMethodResult(paymentMethod)

    data class Card(val paymentMethod: PaymentMethod) : PaymentMethodResult(paymentMethod)

    data class GPay(val paymentMethod: PaymentMethod.GooglePayPaymentMethod) : PaymentMethodResult(paymentMethod)

    data class NotSupported(val paymentMethod: PaymentMethod.OtherPaymentMethod) : PaymentMethodResult(paymentMethod)
}
