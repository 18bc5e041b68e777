/*
 * Carries the order, amount and currency for a payment request, and 3-D Secure is off by default.
 */
package app.payment2

data class PaymentRequestParams(
    val orderId: String,
    val amount: Float,
    val currency: String,
    val is3DSecure: Boolean = false,
    val redirectOnCompleted3DSecure: String? = null
) {
    override fun toString(): String {
        return "PaymentRequestParams(orderId=$orderId, amount=$amount, currency=$currency, is3DSecure=$is3DSecure, redirectOnCompleted3DSecure=$redirectOnCompleted3DSecure)"
    }
}
