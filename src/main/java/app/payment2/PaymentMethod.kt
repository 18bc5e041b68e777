/*
 * Describes how a payment is made, using a type string and a payment system. The companion factory
 * maps a method name to a subclass and wraps a saved card.
 */
package app.payment2

import com.ixdezo.android.payment.domain.model.CreditCard

sealed class PaymentMethod(
    val type: String,
    val paymentSystem: String
) {

    class CardPaymentMethod(paymentSystem: String) : app.payment2.PaymentMethod("card", paymentSystem)

    /**
     * token is mutable and starts null until withToken sets it.
     */
    class GooglePayPaymentMethod(paymentSystem: String, var token: String? = null) :
        app.payment2.PaymentMethod("googlePay", paymentSystem)

    class OtherPaymentMethod(methodName: String, paymentSystem: String) : app.payment2.PaymentMethod(methodName, paymentSystem)

    /**
     * id defaults to the hash of the card's uuid, and as a data class parameter it takes part in
     * equals along with creditCard.
     */
    data class SavedCardPaymentMethod(val creditCard: CreditCard, private val id: Int = creditCard.uuid.hashCode()) :
        app.payment2.PaymentMethod("card", creditCard.paymentSystem) {
        override fun toString(): String = "SavedCreditCard(creditCard=$creditCard, id=$id)"
    }

    companion object PaymentMethodFactory {
        fun createFromCard(creditCard: CreditCard): app.payment2.PaymentMethod =
            app.payment2.PaymentMethod.SavedCardPaymentMethod(creditCard)

        /**
         * Matching is exact and case-sensitive: "googlePay" and "card" get their own classes, and
         * any other name, such as "GooglePay", becomes an OtherPaymentMethod whose type is that
         * name.
         */
        fun createForMethod(name: String, paymentSystem: String): app.payment2.PaymentMethod {
            return when (name) {
                "googlePay" -> app.payment2.PaymentMethod.GooglePayPaymentMethod(paymentSystem)
                "card" -> app.payment2.PaymentMethod.CardPaymentMethod(paymentSystem)
                else -> app.payment2.PaymentMethod.OtherPaymentMethod(name, paymentSystem)
            }
        }
    }
}
