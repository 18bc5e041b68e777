/*
 * Copies a QR code response into QrCodeData. Missing QR content becomes an empty string, while the
 * encoded code is passed through as is.
 */
package com.ixdezo.android.payment.data.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.payment.data.network.response.QrCodeResponse
import app.payment2.QrCodeResult.QrCodeData

class QrCodeMapper : Mapper<QrCodeResponse, QrCodeData> {
    override fun mapSingle(input: QrCodeResponse): QrCodeData {
        return QrCodeData(
            encodeQrCode = input.getEncodedQrCode(),
            qrCodeContent = input.getQrCodeContent() ?: ""
        )
    }
}
