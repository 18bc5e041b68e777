/*
 * Describes one payment request: payee id, card, bill and optional 3-D and 2-D verification data,
 * built through the nested Builder. A Builder starts from a payee id, card and bill or from an
 * existing transaction. Its bill, card, verify2dData and verify3dData steps each return the
 * builder for chaining, and build copies its current fields into a new transaction. Subclass
 * builders override these steps to return their own types.
 */
package com.velvetec.ecomsdk.data.transaction;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.inner.ShopBill;
import com.velvetec.ecomsdk.data.inner.Verify2dData;
import com.velvetec.ecomsdk.data.inner.Verify3dData;

import java.io.Serializable;

public class BasePaymentTransaction implements Serializable {
  private final String payeeId;
  private VelvetecCard   card;
  private final Bill     bill;
  private final Verify3dData verify3dData;
  private final Verify2dData verify2dData;

  public BasePaymentTransaction(
      String payeeId,
      VelvetecCard card,
      Bill bill,
      Verify3dData verify3dData,
      Verify2dData verify2dData
  ) {
    this.payeeId = payeeId;
    this.card = card;
    this.bill = bill;
    this.verify3dData = verify3dData;
    this.verify2dData = verify2dData;
  }

  public Bill getBill() {
    return bill;
  }

  /**
   * Delegates to the bill, so the bill must be non-null or this throws NullPointerException;
   * getCommission and toString have the same need.
   */
  public double getBillAmount() {
    return getBill().getBillAmount();
  }

  public VelvetecCard getCard() {
    return card;
  }

  public double getCommission() {
    return getBill().getCommissionAmount();
  }

  public String getPayeeId() {
    return payeeId;
  }

  public Verify2dData getVerify2dData() {
    return verify2dData;
  }

  public Verify3dData getVerify3dData() {
    return verify3dData;
  }

  @Override
  public String toString() {
    double billAmount = getBill().getBillAmount();
    return "basePaymentTransaction{" +
           "payeeId='" + payeeId + '\'' +
           ", card=" + card +
           ", billAmount=" + billAmount +
           ", commission=" + getCommission() +
           ", bill=" + bill + "}";
  }

  public static class Builder {
    public final String    payeeId;
    public VelvetecCard        card;
    public Bill            bill;
    public Verify3dData   verify3dData;
    public Verify2dData   verify2dData;

    /**
     * Verification data stays null until verify2dData or verify3dData is called.
     */
    public Builder(String payeeId, VelvetecCard card, Bill bill) {
      this.payeeId = payeeId;
      this.card = card;
      this.bill = bill;
    }

    /**
     * Copies references, not objects, so the builder shares card, bill and verification data with
     * the given transaction. It reads the card through getCard, so a subclass override of getCard
     * decides which card is copied.
     */
    public Builder(BasePaymentTransaction transaction) {
      this.payeeId = transaction.getPayeeId();
      this.card = transaction.getCard();
      this.bill = transaction.getBill();
      this.verify3dData = transaction.getVerify3dData();
      this.verify2dData = transaction.getVerify2dData();
    }

    /**
     * Replaces whatever bill the constructor received with one built from the shop bill.
     */
    public Builder bill(ShopBill shopBill) {
      this.bill = new Bill(shopBill);
      return this;
    }

    /**
     * Each call creates a new transaction from the builder's current fields; changes made
     * afterwards affect only later builds.
     */
    public BasePaymentTransaction build() {
      return new BasePaymentTransaction(payeeId, card, bill, verify3dData, verify2dData);
    }

    public Builder card(VelvetecCard card) {
      this.card = card;
      return this;
    }

    /**
     * Takes the verify-shop-bill id, md and error code from the shop bill and pairs them with the
     * 3DS server transaction id.
     */
    public Builder verify2dData(ShopBill shopBill, String threeDSServerTransID) {
      verify2dData =  new Verify2dData(
          shopBill.getVerifyShopBillId(),
          shopBill.getMd(),
          shopBill.getErrorCode(),
          threeDSServerTransID);
      return this;
    }

    public Builder verify3dData(ShopBill shopBill) {
      this.verify3dData = new Verify3dData(shopBill);
      return this;
    }
  }
}
