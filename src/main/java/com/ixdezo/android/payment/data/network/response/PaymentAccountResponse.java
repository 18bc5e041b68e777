/*
 * Gson model of a saved payment account: its uuid, its payment system name and a nested card
 * block. The card block holds the type, masked number and expiry as strings. No field has a
 * starting value and the getters return what Gson set, so a missing key reads as null.
 */
package com.ixdezo.android.payment.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * A saved payment account (card) of the user.
 */
public class PaymentAccountResponse {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("paymentSystem")
    private String paymentSystem;

    @SerializedName("accountDetails")
    private AccountDetails accountDetails;

    public String getUuid() {
        return uuid;
    }

    public String getPaymentSystem() {
        return paymentSystem;
    }

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    /**
     * Static nested class, so Gson can build it without an outer instance; each value is kept as
     * the string the server sends.
     */
    public static class AccountDetails {

        @SerializedName("cardType")
        private String cardType;

        @SerializedName("cardMask")
        private String cardMask;

        @SerializedName("cardExpiration")
        private String cardExpiration;

        public String getCardType() {
            return cardType;
        }

        public String getCardMask() {
            return cardMask;
        }

        public String getCardExpiration() {
            return cardExpiration;
        }
    }
}
