/*
 * Adds a card mask and token to the base payment fields for a card-to-card transfer;
 * TokenPaymentParams can be built from one of these.
 */
package com.velvetec.ecomsdk.data;

import androidx.annotation.Keep;

/**
 * Класс, инкапсулирующий параметры для оплаты через перевод с одной карты на другую
 */
@Keep
public class TokenTransferParams extends BasePaymentParams {

    private String cardMask;
    private String token;

    /**
     * Currency is fixed to "UAH" and preAuth to false; bill number, attribute1, attribute5 and
     * description are passed as null.
     */
    public TokenTransferParams(String payeeId, String attribute2, String attribute3, String attribute4, double billAmount, String cardMask, String token) {
        super(
                payeeId, null, false, "UAH",
                null, attribute2, attribute3, attribute4,
                null, billAmount, null
        );
        this.cardMask = cardMask;
        this.token = token;
    }

    public TokenTransferParams(String payeeId, String billNumber, boolean preAuth, String cardMask, String token, double billAmount) {
        super(payeeId, billNumber, preAuth, null, billAmount, null);
        this.cardMask = cardMask;
        this.token = token;
    }

    public String getCardMask() {
        return cardMask;
    }

    public String getToken() {
        return token;
    }

    /**
     * These setters do nothing, so attribute1 and attribute5 keep whatever the constructor set.
     */
    @Deprecated
    @Override
    public void setAttribute1(String attribute1) {
        //nothing
    }

    @Deprecated
    @Override
    public void setAttribute5(String attribute5) {
        //nothing
    }
}
