/*
 * Holds a saved payment card's identifiers, masked number and expiry, with a card type parsed from
 * text.
 */
package com.ixdezo.android.payment.domain.model

data class CreditCard(
    val uuid: String,
    val paymentSystem: String,
    val cardType: CardType,
    val maskNumberCard: String,
    private val cardExpiration: String
) {
    enum class CardType {
        VISA,
        MASTERCARD;

        companion object CardTypeFactory {
            /**
             * Matching is exact and case-sensitive, so "visa", an empty string or any unknown name
             * falls back to VISA.
             */
            fun fromInput(input: String): CardType = when (input) {
                "VISA" -> VISA
                "MASTERCARD" -> MASTERCARD
                else -> VISA
            }
        }
    }
}
