/*
 * Payment form that carries a pay token instead of a card. Its constructor always passes a null
 * card to the base class, and getCard is overridden to return null. Instances come only from the
 * nested Builder, which gets the token from token() or from an existing transaction and passes it
 * to build.
 */
package com.velvetec.ecomsdk.data.transaction;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.inner.ShopBill;
import com.velvetec.ecomsdk.data.inner.Verify2dData;
import com.velvetec.ecomsdk.data.inner.Verify3dData;

public class GooglePaymentTransaction extends BasePaymentTransaction {
  private final String payToken;

  private GooglePaymentTransaction(
      String payeeId,
      Bill bill,
      Verify3dData verify3dData,
      Verify2dData verify2dData,
      String payToken
  ) {
    super(payeeId, null, bill, verify3dData, verify2dData);
    this.payToken = payToken;
  }

  public static class Builder extends BasePaymentTransaction.Builder {
    /**
     * Null until token() is called or the builder is made from an existing transaction.
     */
    public String token;

    public Builder(String payeeId, Bill bill) {
      super(payeeId, null, bill);
    }

    /**
     * super(transaction) reads the card through the overridden getCard, so the copied card is
     * null.
     */
    public Builder(GooglePaymentTransaction transaction) {
      super(transaction);
      this.token = transaction.getPayToken();
    }

    /**
     * Ignores the card and returns this builder, and build passes no card anyway. Its declared
     * return type is the base builder, so token() cannot be chained directly after it.
     */
    @Deprecated
    @Override
    public BasePaymentTransaction.Builder card(VelvetecCard card) {
      return this;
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
    public GooglePaymentTransaction build() {
      return new GooglePaymentTransaction(payeeId, bill, verify3dData, verify2dData, token);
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

  @Deprecated
  @Override
  public VelvetecCard getCard() {
    return null;
  }

  public String getPayToken() {
    return payToken;
  }

  @Override
  public String toString() {
    return "CardPaymentTransaction{" +
           "payeeId='" + getPayeeId() + '\'' +
           ", card=" + getCard() +
           ", bill=" + getBill() + "}";
  }
}
