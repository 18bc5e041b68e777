/*
 * Card payment form of BasePaymentTransaction that adds no data. Its constructor is private, so
 * instances come only from the nested Builder. The builder overrides each chaining step to return
 * CardPaymentTransaction.Builder, so calls chain without casts, and build produces a
 * CardPaymentTransaction.
 */
package com.velvetec.ecomsdk.data.transaction;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.inner.ShopBill;
import com.velvetec.ecomsdk.data.inner.Verify2dData;
import com.velvetec.ecomsdk.data.inner.Verify3dData;

public class CardPaymentTransaction extends BasePaymentTransaction {

  private CardPaymentTransaction(
      String payeeId,
      VelvetecCard card,
      Bill bill,
      Verify3dData verify3dData,
      Verify2dData verify2dData
  ) {
    super(payeeId, card, bill, verify3dData, verify2dData);
  }

  public static class Builder extends BasePaymentTransaction.Builder {

    public Builder(String payeeId, VelvetecCard card, Bill bill) {
      super(payeeId, card, bill);
    }

    public Builder(CardPaymentTransaction transaction) {
      super(transaction);
    }

    @Override
    public Builder bill(ShopBill shopBill) {
      // The cast holds because the superclass method returns this, which is this subclass builder.
      return (Builder) super.bill(shopBill);
    }

    @Override
    public CardPaymentTransaction build() {
      return new CardPaymentTransaction(payeeId, card, bill, verify3dData, verify2dData);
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

  /**
   * Unlike the base toString, this leaves out bill amount and commission, so it never reads the
   * bill's amounts and prints a null bill as null.
   */
  @Override
  public String toString() {
    return "CardPaymentTransaction{" +
           "payeeId='" + getPayeeId() + '\'' +
           ", card=" + getCard() +
           ", bill=" + getBill() + "}";
  }
}
