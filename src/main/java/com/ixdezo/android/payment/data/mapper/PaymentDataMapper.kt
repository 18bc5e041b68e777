package com.ixdezo.android.payment.data.mapper

import com.ixdezo.android.payment.data.Mapper
import com.ixdezo.android.payment.data.network.response.PaymentDataResponse
import com.ixdezo.android.payment.domain.model.Status
import app.payment2.PaymentData2.PaymentDataPlain
import app.payment2.PaymentData2.PaymentDataWithUrl

object PaymentDataMapper {
    /**
     * A missing amount gives -1 and an empty currency, so neither field is ever null.
     */
    class CardMapper : Mapper<PaymentDataResponse.Data, PaymentDataPlain> {
        override fun mapSingle(input: PaymentDataResponse.Data): PaymentDataPlain = PaymentDataPlain(
            uuid = input.getUuid(),
            // -1 marks a missing amount
            amount = input.getAmount()?.getAmountCount() ?: -1.0f,
            currency = input.getAmount()?.getCurrency() ?: "",
            merchant = input.getMerchant(),
            status = Status.from(input.getStatus())
        )
    }

    /**
     * Unlike CardMapper, the amount is read with no null fallback.
     */
    class WebMapper : Mapper<PaymentDataResponse.Web, PaymentDataWithUrl> {
        override fun mapSingle(input: PaymentDataResponse.Web): PaymentDataWithUrl = PaymentDataWithUrl(
            uuid = input.getUuid(),
            amount = input.getAmount().getAmountCount(),
            currency = input.getAmount().getCurrency(),
            merchant = input.getMerchant(),
            status = Status.from(input.getStatus()),
            paymentUrl = input.getPaymentUrl(),
            qrCode = input.getQrCode()
        )
    }
}
