/*
 * Maps each payment variant to a string key: a saved card's uuid, the payment method name for GPay
 * and unsupported variants, and a fixed key for add-card and web.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.paymentvariant

import com.ixdezo.android.payment.domain.model.PaymentMethod
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentVariant

class PaymentVariantIdProvider : (PaymentVariant) -> String {
    override fun invoke(it: PaymentVariant): String {
        // The cast requires a SavedCard to wrap a SavedCreditCard.
        return when (it) {
            is PaymentVariant.SavedCard -> (it.paymentMethod as PaymentMethod.SavedCreditCard).creditCard.uuid
            is PaymentVariant.Card -> "add_new_card"
            is PaymentVariant.GPay -> it.paymentMethod.name
            is PaymentVariant.Web -> "web"
            is PaymentVariant.NotSupported -> it.paymentMethod.name
        }
    }
}
