package com.ixdezo.android.payment.data.mapper

import com.ixdezo.android.payment.data.Mapper
import com.ixdezo.android.payment.data.network.response.PaymentSystemResponse
import app.payment2.PaymentMethod
import app.payment2.PaymentMethod.OtherPaymentMethod
import payment.PaymentSystem

class PaymentSystemMapper : Mapper<PaymentSystemResponse, PaymentSystem> {
    override fun mapSingle(input: PaymentSystemResponse): PaymentSystem {
        // Each method is built with this system's name. Methods the factory turns into
        // OtherPaymentMethod are dropped.
        return PaymentSystem(
            id = input.getName(),
            paymentMethods = input.getPaymentMethods()
                .map { PaymentMethod.factory.create(it, input.getName()) }
                .filter { it !is OtherPaymentMethod }
        )
    }
}
