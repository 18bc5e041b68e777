/*
 * Preauthorization form of BasePaymentTransaction that adds no fields, so it differs from the base
 * only in its type. Its constructor is private, which leaves the nested Builder as the only way to
 * create one, and the builder's overrides return this subclass builder for chaining.
 */
package com.velvetec.ecomsdk.data.transaction;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.inner.ShopBill;
import com.velvetec.ecomsdk.data.inner.Verify2dData;
import com.velvetec.ecomsdk.data.inner.Verify3dData;

public class PreauthCardTransaction extends BasePaymentTransaction {

  private PreauthCardTransaction(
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

    /**
     * Copies the base fields' references from the given transaction.
     */
    public Builder(PreauthCardTransaction transaction) {
      super(transaction);
    }

    @Override
    public Builder bill(ShopBill shopBill) {
      return (Builder) super.bill(shopBill);
    }

    @Override
    public PreauthCardTransaction build() {
      // Overridden because only this class can reach the private constructor; the inherited build
      // would return a plain BasePaymentTransaction.
      return new PreauthCardTransaction(payeeId, card, bill, verify3dData, verify2dData);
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
}
