/*
 * Holds a card payment's parameters plus two screen-flow switches, both true unless a constructor
 * sets them otherwise. The shorter constructors delegate to the three-argument one, so every field
 * is assigned in one place.
 */
package com.velvetec.ecomsdk.data.contract_params;

import com.velvetec.ecomsdk.data.CardPaymentParams;

public class CardPaymentContractParams {
    private CardPaymentParams paymentParams;
    private boolean showReceiptScreen;
    private boolean returnToDetailsAfterErrorEnabled;

    /**
     * Leaves both switches at true, so the receipt screen is shown and returning to details after
     * an error is enabled.
     */
    public CardPaymentContractParams(CardPaymentParams paymentParams) {
        this(paymentParams, true, true);
    }

    public CardPaymentParams getPaymentParams() {
        return paymentParams;
    }

    public boolean getReturnToDetailsAfterErrorEnabled() {
        return returnToDetailsAfterErrorEnabled;
    }

    public boolean getShowReceiptScreen() {
        return showReceiptScreen;
    }

    /**
     * Only the receipt switch is chosen here; returnToDetailsAfterErrorEnabled stays true.
     */
    public CardPaymentContractParams(CardPaymentParams paymentParams, boolean showReceiptScreen) {
        this(paymentParams, showReceiptScreen, true);
    }

    public CardPaymentContractParams(CardPaymentParams paymentParams, boolean showReceiptScreen, boolean returnToDetailsAfterErrorEnabled) {
        this.paymentParams = paymentParams;
        this.showReceiptScreen = showReceiptScreen;
        this.returnToDetailsAfterErrorEnabled = returnToDetailsAfterErrorEnabled;
    }
}
