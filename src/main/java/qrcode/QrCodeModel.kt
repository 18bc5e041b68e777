/*
 * Immutable pairing of a QR code string with its link.
 */
package qrcode

data class QrCodeModel(
    val code: String,
    val link: String
)
