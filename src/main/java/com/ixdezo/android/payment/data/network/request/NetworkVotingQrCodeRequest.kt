package com.ixdezo.android.payment.data.network.request

import annotation.FeatureFlag

/**
 * Here amount is a plain Int rather than the Amount type used by the payment request.
 */
data class NetworkVotingQrCodeRequest(
    @FeatureFlag("paymentSystem")
    val paymentSystem: String,
    @FeatureFlag("paymentMethod")
    val paymentMethod: String,
    @FeatureFlag("voteId")
    val voteId: String,
    @FeatureFlag("amount")
    val amount: Int,
    @FeatureFlag("accountId")
    val accountId: String,
    @FeatureFlag("qrCodeUrl")
    val qrCodeUrl: String,
    @FeatureFlag("qrCodeWidth")
    val qrCodeWidth: Int,
    @FeatureFlag("qrCodeHeight")
    val qrCodeHeight: Int
)
