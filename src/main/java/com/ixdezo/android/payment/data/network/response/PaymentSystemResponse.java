package com.ixdezo.android.payment.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A payment system and the names of the payment methods it offers.
 */
public class PaymentSystemResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("paymentMethods")
    private List<String> paymentMethods;

    public String getName() {
        return name;
    }

    public List<String> getPaymentMethods() {
        return paymentMethods;
    }
}
