/*
 * Holds a token transfer's parameters plus two screen-flow switches, both true unless a
 * constructor sets them otherwise. The shorter constructors delegate to the three-argument one, so
 * every field is assigned in one place.
 */
package com.velvetec.ecomsdk.data.contract_params;

import com.velvetec.ecomsdk.data.TokenTransferParams;

public class TokenTransferContractParams {
    private TokenTransferParams transferParams;
    private boolean showReceiptScreen;
    private boolean returnToDetailsAfterErrorEnabled;

    /**
     * Leaves both switches at true, so the receipt screen is shown and returning to details after
     * an error is enabled.
     */
    public TokenTransferContractParams(TokenTransferParams transferParams) {
        this(transferParams, true, true);
    }

    public boolean getReturnToDetailsAfterErrorEnabled() {
        return returnToDetailsAfterErrorEnabled;
    }

    public boolean getShowReceiptScreen() {
        return showReceiptScreen;
    }

    public TokenTransferParams getTransferParams() {
        return transferParams;
    }

    /**
     * Only the receipt switch is chosen here; returnToDetailsAfterErrorEnabled stays true.
     */
    public TokenTransferContractParams(TokenTransferParams transferParams, boolean showReceiptScreen) {
        this(transferParams, showReceiptScreen, true);
    }

    public TokenTransferContractParams(TokenTransferParams transferParams, boolean showReceiptScreen, boolean returnToDetailsAfterErrorEnabled) {
        this.transferParams = transferParams;
        this.showReceiptScreen = showReceiptScreen;
        this.returnToDetailsAfterErrorEnabled = returnToDetailsAfterErrorEnabled;
    }
}
