package com.ixdezo.android.payment.data.network.request

import annotation.FeatureFlag

/**
 * Serialized by default Gson, so a null promotionId or campaignId is left out of the JSON instead
 * of sent as null.
 */
data class NetworkQrCodeRequest(
    @FeatureFlag("paymentSystem")
    val paymentSystem: String,
    @FeatureFlag("paymentMethod")
    val paymentMethod: String,
    @FeatureFlag("productId")
    val productId: String,
    @FeatureFlag("promotionId")
    val promotionId: String?,
    @FeatureFlag("campaignId")
    val campaignId: String?,
    @FeatureFlag("qrCodeUrl")
    val qrCodeUrl: String,
    @FeatureFlag("qrCodeWidth")
    val qrCodeWidth: Int,
    @FeatureFlag("qrCodeHeight")
    val qrCodeHeight: Int
)
