package com.ixdezo.android.payment.data.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.payment.data.network.response.PaymentSystemResponse
import com.ixdezo.android.payment.domain.model.PaymentMethod
import com.ixdezo.android.payment.domain.model.PaymentSystem

class PaymentSystemMapper : Mapper<PaymentSystemResponse, PaymentSystem> {
    override fun mapSingle(input: PaymentSystemResponse): PaymentSystem {
        // Each method is built with this system's name. Methods the factory turns into
        // NotSupported are dropped.
        return PaymentSystem(
            name = input.getName(),
            paymentMethods = input.getPaymentMethods()
                .map { PaymentMethod.create(it, input.getName()) }
                .filter { it !is PaymentMethod.NotSupported }
        )
    }
}
