/*
 * Builds request bodies that report a QR code result, with one function for success and one for
 * failure. Each copies the same fields of the result and payment method into NetworkQrCodeRequest
 * and serializes it with Gson.
 */
@file:JvmName("NetworkQrCodeRequestKt")

package com.ixdezo.android.payment.data.network.request

import com.google.gson.Gson
import app.payment2.PaymentMethod
import app.payment2.QrCodeResult
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * toRequestBody gets no media type, so the body has no content type of its own and is UTF-8
 * encoded; Gson omits null promotion or campaign ids.
 */
fun QrCodeResult.QrCodeSuccess.toNetworkRequest(paymentMethod: PaymentMethod): RequestBody {
    return NetworkQrCodeRequest(
        paymentSystem = paymentMethod.paymentSystem,
        paymentMethod = paymentMethod.type,
        productId = this.productId,
        promotionId = this.promotionId,
        campaignId = this.campaignId,
        qrCodeUrl = this.qrCodeUrl,
        qrCodeHeight = this.qrCodeHeight,
        qrCodeWidth = this.qrCodeWidth
    ).let { Gson().toJson(it) }.toRequestBody()
}

/**
 * This uses the same mapping as the success variant, so field changes must be made in both.
 */
fun QrCodeResult.QrCodeFailure.toNetworkRequest(paymentMethod: PaymentMethod): RequestBody {
    return NetworkQrCodeRequest(
        paymentSystem = paymentMethod.paymentSystem,
        paymentMethod = paymentMethod.type,
        productId = this.productId,
        promotionId = this.promotionId,
        campaignId = this.campaignId,
        qrCodeUrl = this.qrCodeUrl,
        qrCodeHeight = this.qrCodeHeight,
        qrCodeWidth = this.qrCodeWidth
    ).let { Gson().toJson(it) }.toRequestBody()
}
