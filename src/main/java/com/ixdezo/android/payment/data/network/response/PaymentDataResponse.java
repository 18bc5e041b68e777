/*
 * Gson models of a payment answer. An abstract base holds the fields every payment shares: uuid,
 * amount, merchant, status and reason. Data adds the 3-D Secure flag and the MPI action, GPay adds
 * nothing, and Web adds a payment URL and a QR code. Gson cannot build the abstract base, so a
 * caller has to name one of the subclasses as the target type.
 */
package com.ixdezo.android.payment.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * The data of a payment answer; the subclass read depends on the payment method.
 */
public abstract class PaymentDataResponse {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("amount")
    private Amount amount;

    @SerializedName("merchant")
    private String merchant;

    @SerializedName("status")
    private String status;

    @SerializedName("reason")
    private String reason;

    public String getUuid() {
        return uuid;
    }

    public Amount getAmount() {
        return amount;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public static class Data extends PaymentDataResponse {

        @SerializedName("isNeed3DS")
        private String need3DS;

        @SerializedName("actionMPI")
        private String actionMPI;

        /**
         * Returns the raw string of "isNeed3DS", not a boolean, and null when the key is missing.
         */
        public String isNeed3DS() {
            return need3DS;
        }

        public String getActionMPI() {
            return actionMPI;
        }
    }

    public static class GPay extends PaymentDataResponse {
    }

    public static class Web extends PaymentDataResponse {

        @SerializedName("paymentUrl")
        private String paymentUrl;

        @SerializedName("qrCode")
        private String qrCode;

        public String getPaymentUrl() {
            return paymentUrl;
        }

        public String getQrCode() {
            return qrCode;
        }
    }
}
