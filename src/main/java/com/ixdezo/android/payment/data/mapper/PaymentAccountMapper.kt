/*
 * Turns a saved payment account returned by the server into a CreditCard domain model. The mapper
 * is nested inside a holder object, and each call builds a fresh card from the response's getters.
 */
package com.ixdezo.android.payment.data.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.payment.data.network.response.PaymentAccountResponse
import com.ixdezo.android.payment.domain.model.CreditCard

object PaymentAccountMapper {
    /**
     * The account uuid becomes the card's uuid. Card type, mask and expiry come from the account
     * details.
     */
    class SavedCard : Mapper<PaymentAccountResponse, CreditCard> {
        override fun mapSingle(input: PaymentAccountResponse): CreditCard {
            // The card type goes through CardType.fromInput. The payment system, mask and expiry
            // are copied unchanged.
            return CreditCard(
                uuid = input.getUuid(),
                paymentSystem = input.getPaymentSystem(),
                cardType = CreditCard.CardType.fromInput(input.getAccountDetails().getCardType()),
                maskNumberCard = input.getAccountDetails().getCardMask(),
                cardExpiration = input.getAccountDetails().getCardExpiration()
            )
        }
    }
}
