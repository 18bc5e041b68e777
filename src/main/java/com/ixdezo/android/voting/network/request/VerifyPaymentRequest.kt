package com.ixdezo.android.voting.network.request

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The multipart fields that confirm a paid vote order: the payment and its signed token.
 */
class VerifyPaymentRequest(paymentUuid: String, verifyToken: String) : HashMap<String, RequestBody>() {
    init {
        put("payment_uuid", paymentUuid.toRequestBody())
        put("verify_token", verifyToken.toRequestBody())
    }
}
