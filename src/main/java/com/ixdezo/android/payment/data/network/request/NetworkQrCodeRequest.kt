/*
 * Gson model of a QR code report with optional promotion and campaign ids, the QR code URL, and
 * the image width and height.
 */
package com.ixdezo.android.payment.data.network.request

import com.google.gson.annotations.SerializedName

data class NetworkQrCodeRequest(
    @SerializedName("paymentSystem")
    val paymentSystem: String,
    @SerializedName("paymentMethod")
    val paymentMethod: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("promotionId")
    val promotionId: String?,
    @SerializedName("campaignId")
    val campaignId: String?,
    @SerializedName("qrCodeUrl")
    val qrCodeUrl: String,
    @SerializedName("qrCodeWidth")
    val qrCodeWidth: Int,
    @SerializedName("qrCodeHeight")
    val qrCodeHeight: Int
)
