/*
 * Models two kinds of QR-code redirect request, one for a product with optional promotion and
 * campaign and one for a vote, each carrying the QR URL and size.
 */
package com.ixdezo.android.payment.domain.model

sealed class QrCodeRedirect {
    data class Request(
        val productId: String,
        val promotionId: String?,
        val campaignId: String?,
        val qrCodeUrl: String,
        val qrCodeWidth: Int,
        val qrCodeHeight: Int
    ) : QrCodeRedirect()

    data class VotingRequest(
        val voteId: String,
        val amount: Int,
        val deviceId: String,
        val qrCodeUrl: String,
        val qrCodeWidth: Int,
        val qrCodeHeight: Int
    ) : QrCodeRedirect()

    /**
     * Data does not extend QrCodeRedirect; it carries the encoded code and its content.
     */
    data class Data(
        val encodeQrCode: String,
        val qrCodeContent: String
    )
}
