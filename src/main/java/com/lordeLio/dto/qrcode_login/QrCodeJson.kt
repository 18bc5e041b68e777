/*
 * Jackson-bound pair of a login code and its link, read from JSON.
 */
package com.lordeLio.dto.qrcode_login

import com.fasterxml.jackson.annotation.JsonProperty

data class QrCodeJson(
    @param:JsonProperty("code") val code: String,
    @param:JsonProperty("link") val link: String
)
