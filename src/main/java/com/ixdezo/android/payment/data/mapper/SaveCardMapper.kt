package com.ixdezo.android.payment.data.mapper

import com.ixdezo.android.payment.data.Mapper
import com.ixdezo.android.payment.domain.model.Status
import app.payment2.CardPaymentData
import app.payment2.SaveCardData

class SaveCardMapper : Mapper<CardPaymentData, SaveCardData> {
    override fun mapSingle(input: CardPaymentData): SaveCardData {
        // The merchant id becomes the uuid. Attribute1 and attribute2 fill the session id and
        // accountArn, in that order.
        return SaveCardData(
            uuid = input.getMerchantId(),
            accountSessionId = input.getAttribute1(),
            accountArn = input.getAttribute2(),
            status = Status.from(input.getStatus())
        )
    }
}
