/*
 * Gson model of a QR code answer: the code in encoded form and the content it carries.
 */
package com.ixdezo.android.payment.data.network.response;

import com.google.gson.annotations.SerializedName;

public class QrCodeResponse {

    @SerializedName("encodedQrCode")
    private String encodedQrCode;

    @SerializedName("qrCodeContent")
    private String qrCodeContent;

    public String getEncodedQrCode() {
        return encodedQrCode;
    }

    public String getQrCodeContent() {
        return qrCodeContent;
    }
}
