/*
 * Gson model of a payment request body: payment system and method, order, amount, a 3-D Secure
 * flag (on by default) and an optional redirect URL.
 */
package com.ixdezo.android.payment.data.network.request

import com.ixdezo.android.payment.data.network.response.Amount
import com.google.gson.annotations.SerializedName

data class NetworkPaymentRequest(
    @SerializedName("paymentSystem")
    val paymentSystem: String,
    @SerializedName("paymentMethod")
    val paymentMethod: String,
    @SerializedName("order")
    val order: String,
    @SerializedName("amount")
    val amount: Amount,
    @SerializedName("is3ds")
    val is3ds: Boolean = true,
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null
) {
    /**
     * These keys are written into the serialized JSON by toNetworkRequest, outside the declared
     * fields, depending on the payment method.
     */
    companion object {
        const val TOKEN_GOOGLE_PAY = "token"
        const val TOKEN_PAYMENT_ACCOUNT = "paymentAccount"
    }
}
