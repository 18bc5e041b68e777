/*
 * Converts payment data responses into the two PaymentData domain variants, card and web. Both
 * copy the uuid and merchant and resolve the status through Status.fromValue. The web variant also
 * carries the payment URL and an encoded QR image.
 */
package com.ixdezo.android.payment.data.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.payment.data.network.response.PaymentDataResponse
import com.ixdezo.android.payment.domain.model.Status
import com.ixdezo.android.payment.domain.model.PaymentData

object PaymentDataMapper {
    class CardMapper : Mapper<PaymentDataResponse.Data, PaymentData.Card> {
        /**
         * Amount is optional for card data. When it is absent, the currency also falls back, to an
         * empty string, alongside the -1 amount.
         */
        override fun mapSingle(input: PaymentDataResponse.Data): PaymentData.Card = PaymentData.Card(
            paymentUUID = input.getUuid(),
            // -1 marks a missing amount
            amount = input.getAmount()?.getAmountCount() ?: -1.0f,
            currency = input.getAmount()?.getCurrency() ?: "",
            merchant = input.getMerchant(),
            status = Status.fromValue(input.getStatus())
        )
    }

    class WebMapper : Mapper<PaymentDataResponse.Web, PaymentData.Web> {
        /**
         * Here the amount is read directly, with no fallback values for amount or currency.
         */
        override fun mapSingle(input: PaymentDataResponse.Web): PaymentData.Web = PaymentData.Web(
            paymentUUID = input.getUuid(),
            amount = input.getAmount().getAmountCount(),
            currency = input.getAmount().getCurrency(),
            merchant = input.getMerchant(),
            status = Status.fromValue(input.getStatus()),
            paymentUrl = input.getPaymentUrl(),
            encodedImageQrCode = input.getQrCode()
        )
    }
}
