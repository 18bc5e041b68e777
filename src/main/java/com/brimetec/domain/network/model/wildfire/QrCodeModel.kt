/*
 * Immutable domain pair of a QR code string and its link.
 */
package com.brimetec.domain.network.model.wildfire

data class QrCodeModel(
    val code: String,
    val link: String
)
