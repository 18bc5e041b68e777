/*
 * Holds a token payment's parameters plus two screen-flow switches, both true unless a constructor
 * sets them otherwise. The shorter constructors delegate to the three-argument one, so every field
 * is assigned in one place.
 */
package com.velvetec.ecomsdk.data.contract_params;

import com.velvetec.ecomsdk.data.TokenPaymentParams;

public class TokenPaymentContractParams {
    private TokenPaymentParams paymentParams;
    private boolean showReceiptScreen;
    private boolean returnToDetailsAfterErrorEnabled;

    /**
     * Leaves both switches at true, so the receipt screen is shown and returning to details after
     * an error is enabled.
     */
    public TokenPaymentContractParams(TokenPaymentParams paymentParams) {
        this(paymentParams, true, true);
    }

    public TokenPaymentParams getPaymentParams() {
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
    public TokenPaymentContractParams(TokenPaymentParams paymentParams, boolean showReceiptScreen) {
        this(paymentParams, showReceiptScreen, true);
    }

    public TokenPaymentContractParams(TokenPaymentParams paymentParams, boolean showReceiptScreen, boolean returnToDetailsAfterErrorEnabled) {
        this.paymentParams = paymentParams;
        this.showReceiptScreen = showReceiptScreen;
        this.returnToDetailsAfterErrorEnabled = returnToDetailsAfterErrorEnabled;
    }
}
