/*
 * Payment form that adds a token string to the base card, bill and verification data. Its nested
 * Builder gets the token from token() or from an existing transaction and passes it to the private
 * constructor in build. The other chaining steps are overridden only to return this builder type.
 */
package com.velvetec.ecomsdk.data.transaction;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.inner.ShopBill;
import com.velvetec.ecomsdk.data.inner.Verify2dData;
import com.velvetec.ecomsdk.data.inner.Verify3dData;

public class TokenPaymentTransaction extends BasePaymentTransaction {

  private final String token;

  private TokenPaymentTransaction(
      String payeeId,
      VelvetecCard card,
      Bill bill,
      Verify3dData verify3dData,
      Verify2dData verify2dData,
      String token
  ) {
    super(payeeId, card, bill, verify3dData, verify2dData);
    this.token = token;
  }

  public static class Builder extends BasePaymentTransaction.Builder {
    /**
     * Public and null until set; build passes whatever it holds, null included.
     */
    public String token;

    public Builder(String payeeId, VelvetecCard card, Bill bill) {
      super(payeeId, card, bill);
    }

    /**
     * Copies the token along with the shared base fields, so a rebuilt transaction keeps it.
     */
    public Builder(TokenPaymentTransaction transaction) {
      super(transaction);
      this.token = transaction.getToken();
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public Builder bill(ShopBill shopBill) {
      return (Builder) super.bill(shopBill);
    }

    @Override
    public TokenPaymentTransaction build() {
      return new TokenPaymentTransaction(payeeId, card, bill, verify3dData, verify2dData, token);
    }

    @Override
    public Builder card(VelvetecCard card) {
      return (Builder) super.card(card);
    }

    @Override
    public Builder verify2dData(ShopBill shopBill, String threeDSServerTransID) {
      return (Builder) super.verify2dData(shopBill, threeDSServerTransID);
    }

    @Override
    public Builder verify3dData(ShopBill shopBill) {
      return (Builder) super.verify3dData(shopBill);
    }
  }

  public String getToken() {
    return token;
  }

  /**
   * Prints the token part first, then the base toString, which reads the bill's amount and
   * commission and so needs a non-null bill.
   */
  @Override
  public String toString() {
    return "TokenPaymentTransaction{" +
           "token='" + token + '\'' +
           '}' + super.toString();
  }
}
