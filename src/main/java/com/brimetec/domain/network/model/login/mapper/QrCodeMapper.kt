/*
 * Converts a QR login DTO into QrCodeModel, copying code and link unchanged.
 */
package com.brimetec.domain.network.model.login.mapper

import com.lordeLio.dto.qrcode_login.QrCodeJson
import com.brimetec.domain.network.model.wildfire.QrCodeModel

fun QrCodeJson.toQrCodeModel(): QrCodeModel = QrCodeModel(
    code = code,
    link = link
)
