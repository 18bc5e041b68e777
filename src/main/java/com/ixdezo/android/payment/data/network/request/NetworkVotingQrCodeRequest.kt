/*
 * Gson model of a voting QR code request naming the vote, account and an integer amount, alongside
 * the payment system, method, QR code URL and image size.
 */
package com.ixdezo.android.payment.data.network.request

import com.google.gson.annotations.SerializedName

data class NetworkVotingQrCodeRequest(
    @SerializedName("paymentSystem")
    val paymentSystem: String,
    @SerializedName("paymentMethod")
    val paymentMethod: String,
    @SerializedName("voteId")
    val voteId: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("qrCodeUrl")
    val qrCodeUrl: String,
    @SerializedName("qrCodeWidth")
    val qrCodeWidth: Int,
    @SerializedName("qrCodeHeight")
    val qrCodeHeight: Int
)
