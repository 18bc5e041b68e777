// Stands in for Google Pay's IsReadyToPayRequest (see Wallet): the request's JSON.
package com.google.android.gms.wallet;

public class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }

    @Override
    public String toString() {
        return json;
    }
}
