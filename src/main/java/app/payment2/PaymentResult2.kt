/*
 * Represents the outcome of a card payment or a Google Pay payment.
 */
package app.payment2

import com.ixdezo.android.payment.domain.model.Status

sealed class PaymentResult2 {
    /**
     * Every field is public and all but status are nullable, so link3DSecure may be absent.
     */
    data class CardPaymentResult(
        val paymentUUID: String?,
        val status: Status,
        val reason: String?,
        val link3DSecure: String?
    ) : PaymentResult2() {
        override fun toString(): String = "Card(paymentUUID=$paymentUUID, status=$status, reason=$reason, link3DSecure=$link3DSecure)"
    }

    /**
     * All fields are private, so callers can use them only through equals, hashCode and toString.
     * additionalAttribute is an untyped map.
     */
    data class GPayPaymentResult(
        private val paymentUUID: String,
        private val amount: Float,
        private val currency: String,
        private val status: Status,
        private val reason: String?,
        private val additionalAttribute: Map<*, *>
    ) : PaymentResult2() {
        override fun toString(): String = "GPay(paymentUUID=$paymentUUID, amount=$amount, currency=$currency, status=$status, reason=$reason, additionalAttribute=$additionalAttribute)"
    }
}
