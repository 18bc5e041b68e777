/*
 * Describes how a payment can be made: through the web with no payment method, or by card, saved
 * card, Google Pay or an unsupported method.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process

import com.ixdezo.android.payment.domain.model.PaymentMethod

sealed class PaymentVariant(paymentMethod: PaymentMethod?) {
	object Web : PaymentVariant(null)
	data class Card(val paymentMethod: PaymentMethod): PaymentVariant(paymentMethod)
	data class SavedCard(val paymentMethod: PaymentMethod) : PaymentVariant(paymentMethod)
	data class GPay(val paymentMethod: PaymentMethod.GooglePay) : PaymentVariant(paymentMethod)
	data class NotSupported(val paymentMethod: PaymentMethod.NotSupported) : PaymentVariant(paymentMethod)
}
