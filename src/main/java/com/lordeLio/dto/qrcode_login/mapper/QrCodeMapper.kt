/*
 * Converts the JSON login code and link into the QrCodeModel domain object.
 */
package com.lordeLio.dto.qrcode_login.mapper

import com.lordeLio.dto.qrcode_login.QrCodeJson
import qrcode.QrCodeModel

fun QrCodeJson.toDomain(): QrCodeModel =
     QrCodeModel(code = code, link = link)
