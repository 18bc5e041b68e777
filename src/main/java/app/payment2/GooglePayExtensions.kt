/*
 * Sets the Google Pay token in place, returning the same instance for chaining.
 */
package app.payment2

fun app.payment2.PaymentMethod.GooglePayPaymentMethod.withToken(token: String): app.payment2.PaymentMethod.GooglePayPaymentMethod {
    this.token = token
    return this
}
