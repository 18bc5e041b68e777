/*
 * Sealed payment-method model with a factory that maps method names to subtypes, plus a wrapper
 * for saved credit cards.
 */
package com.ixdezo.android.payment.domain.model

sealed class PaymentMethod(val name: String, val paymentSystem: String) {

    companion object {
        fun fromCreditCard(creditCard: CreditCard) : PaymentMethod = SavedCreditCard(creditCard)

        /**
         * Matching is exact and case-sensitive: "googlePay" gives GooglePay and "card" gives Card.
         * Anything else, e.g. "GooglePay", becomes NotSupported and keeps the given name.
         */
        fun create(name: String, paymentSystem: String): PaymentMethod {
            return when(name) {
                "googlePay" -> GooglePay(paymentSystem)
                "card" -> Card(paymentSystem)
                else -> NotSupported(name, paymentSystem)
            }
        }
    }

    class Card(paymentSystem: String): PaymentMethod("card", paymentSystem)

    /**
     * token is mutable and starts null; withToken fills it in on the same instance.
     */
    class GooglePay(paymentSystem: String, var token: String? = null) : PaymentMethod("googlePay", paymentSystem)

    class NotSupported(methodName: String, paymentSystem: String) : PaymentMethod(methodName, paymentSystem)

    /**
     * id defaults to the masked card number hash: equal numbers share it, distinct ones may collide.
     */
    data class SavedCreditCard(
        val creditCard: CreditCard,
        val id: Int = creditCard.maskNumberCard.hashCode()
    ) : PaymentMethod("card", creditCard.paymentSystem)

}
