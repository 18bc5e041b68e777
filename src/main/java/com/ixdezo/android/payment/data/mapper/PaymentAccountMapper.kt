package com.ixdezo.android.payment.data.mapper

import com.ixdezo.android.payment.data.Mapper
import com.ixdezo.android.payment.data.network.response.PaymentAccountResponse
import com.ixdezo.android.payment.domain.model.CreditCard

object PaymentAccountMapper {
    /**
     * The account uuid becomes the token. Card type, mask and expiry come from the account
     * details.
     */
    class SavedCard : Mapper<PaymentAccountResponse, CreditCard> {
        override fun mapSingle(input: PaymentAccountResponse): CreditCard {
            return CreditCard(
                token = input.getUuid(),
                paymentSystem = input.getPaymentSystem(),
                cardType = CreditCard.CardType.factory.from(input.getAccountDetails().getCardType()),
                cardMask = input.getAccountDetails().getCardMask(),
                cardExpiration = input.getAccountDetails().getCardExpiration()
            )
        }
    }
}
