/*
 * Gson model of a payment sum and its currency, read from the "amount" and "currency" keys.
 */
package com.ixdezo.android.payment.data.network.response;

import com.google.gson.annotations.SerializedName;

public class Amount {

    /**
     * The JSON key "amount" fills this field, which getAmountCount returns.
     */
    @SerializedName("amount")
    private final float amountCount;

    @SerializedName("currency")
    private final String currency;

    public Amount(float amountCount, String currency) {
        this.amountCount = amountCount;
        this.currency = currency;
    }

    public float getAmountCount() {
        return amountCount;
    }

    public String getCurrency() {
        return currency;
    }
}
