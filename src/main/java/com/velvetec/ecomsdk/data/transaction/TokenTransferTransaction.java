/*
 * Holds a payment transaction that adds a token and a recipient card number to the base payee,
 * card, bill and verification data. The constructor is private, so instances come only from the
 * nested Builder. The Builder starts either from payee, card and bill or from an existing
 * transaction. Its setters return the builder for chaining, and build() hands every collected
 * field to that constructor.
 */
package com.velvetec.ecomsdk.data.transaction;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.inner.ShopBill;
import com.velvetec.ecomsdk.data.inner.Verify2dData;
import com.velvetec.ecomsdk.data.inner.Verify3dData;

public class TokenTransferTransaction extends BasePaymentTransaction {
    /**
     * Exposed through getToken(); recipientCardNumber has no getter and is read only by the nested
     * Builder and by toString().
     */
    private final String token;
    private final String recipientCardNumber;

    private TokenTransferTransaction(String payeeId,
                               VelvetecCard card,
                               Bill bill,
                               Verify3dData verify3dData,
                               Verify2dData verify2dData,
                               String token,
                               String recipientCardNumber) {
        super(payeeId, card, bill, verify3dData, verify2dData);
        this.token = token;
        this.recipientCardNumber = recipientCardNumber;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        // Own fields come first, then the base class text is appended after the closing brace.
        return "TokenPaymentTransaction{" +
                "token='" + token + '\'' +
                "recipient ='" + recipientCardNumber + '\'' +
                '}' + super.toString();
    }

    public static class Builder extends BasePaymentTransaction.Builder {
        public String token;
        public String recipientCardNumber;

        /**
         * Copies the base state through super, then reads token and recipient from the source; the
         * nested class may read the private recipientCardNumber field directly.
         */
        public Builder(TokenTransferTransaction tokenTransferTransaction) {
            super(tokenTransferTransaction);
            this.token = tokenTransferTransaction.getToken();
            this.recipientCardNumber = tokenTransferTransaction.recipientCardNumber;
        }

        public Builder recipientCardNumber(String recipientCardNumber) {
            this.recipientCardNumber = recipientCardNumber;
            return this;
        }

        /**
         * Token and recipientCardNumber stay null here until token() and recipientCardNumber() are
         * called.
         */
        public Builder(String payeeId, VelvetecCard card, Bill bill) {
            super(payeeId, card, bill);
        }

        /**
         * These overrides only narrow the return type so chaining keeps the subclass setters; each
         * cast succeeds as long as the base method returns this same builder.
         */
        @Override
        public Builder bill(ShopBill bill) {
            return (Builder) super.bill(bill);
        }

        @Override
        public Builder card(VelvetecCard card) {
            return (Builder) super.card(card);
        }

        @Override
        public Builder verify2dData(ShopBill bill, String password) {
            return (Builder) super.verify2dData(bill, password);
        }

        @Override
        public Builder verify3dData(ShopBill bill) {
            return (Builder) super.verify3dData(bill);
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        @Override
        public TokenTransferTransaction build() {
            return new TokenTransferTransaction(payeeId, card, bill, verify3dData, verify2dData, token, recipientCardNumber);
        }
    }
}
