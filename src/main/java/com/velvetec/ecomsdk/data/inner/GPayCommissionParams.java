/*
 * Bundles a Google Pay token, payee id, currency and amount, all set once in the constructor. The
 * class has no setters, so these values can only be read back.
 */
package com.velvetec.ecomsdk.data.inner;

public class GPayCommissionParams {

    private String gPayToken;
    private String payeeId;
    private String currency;
    /**
     * The amount is a binary double, so decimal values such as 0.1 are not held exactly.
     */
    private double amount;

    public GPayCommissionParams(String gPayToken, String payeeId, String currency, double amount) {
        this.gPayToken = gPayToken;
        this.payeeId = payeeId;
        this.currency = currency;
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getGPayToken() {
        return gPayToken;
    }

    public String getPayeeId() {
        return payeeId;
    }
}
