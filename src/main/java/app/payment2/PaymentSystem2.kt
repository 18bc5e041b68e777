/*
 * Pairs a payment system's name with the payment methods it offers.
 */
package app.payment2

data class PaymentSystem2(val name: String, val paymentMethods: List<app.payment2.PaymentMethod>) {

    override fun toString(): String {
        return "PaymentSystem(name=$name, paymentMethods=$paymentMethods)"
    }
}
