/*
 * Bundles a payee id, card number, currency and amount, all set once in the constructor. The class
 * has no setters, so these values can only be read back.
 */
package com.velvetec.ecomsdk.data.inner;

public class CommissionParams {

    private String payeeId;
    private String cardNumber;
    private String currency;
    /**
     * The amount is a binary double, so decimal values such as 0.1 are not held exactly.
     */
    private double amount;

    public CommissionParams(String payeeId, String cardNumber, String currency, double amount) {
        this.payeeId = payeeId;
        this.cardNumber = cardNumber;
        this.currency = currency;
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPayeeId() {
        return payeeId;
    }
}
