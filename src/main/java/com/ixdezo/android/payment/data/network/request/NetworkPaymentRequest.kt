package com.ixdezo.android.payment.data.network.request

import com.ixdezo.android.payment.data.network.response.Amount
import annotation.FeatureFlag

data class NetworkPaymentRequest(
    @FeatureFlag("paymentSystem")
    val paymentSystem: String,
    @FeatureFlag("paymentMethod")
    val paymentMethod: String,
    @FeatureFlag("order")
    val order: String,
    @FeatureFlag("amount")
    val amount: Amount,
    @FeatureFlag("is3ds")
    val is3ds: Boolean = true,
    @FeatureFlag("redirectUrl")
    val redirectUrl: String? = null
) {
    /**
     * These keys are added to the JSON after serialization, depending on the payment method. They
     * are not fields of this class.
     */
    companion object {
        const val TOKEN_GOOGLE_PAY = "token"
        const val TOKEN_PAYMENT_ACCOUNT = "paymentAccount"
    }
}
