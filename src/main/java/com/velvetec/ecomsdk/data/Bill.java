/*
 * Holds the outcome of a payment: the amounts, identifiers, status, receipt link, pay date, card
 * details and four attribute strings. An instance is built either from just the two amounts or by
 * copying each value out of a ShopBill, where the shop bill id, pdf url and commission are stored
 * as billId, receiptUrl and commissionAmount. After construction only receiptUrl, status and token
 * can be changed through setters; every other field is read-only from outside.
 */
package com.velvetec.ecomsdk.data;

import com.velvetec.ecomsdk.data.inner.ShopBill;

import java.io.Serializable;

public class Bill implements Serializable {
    private double billAmount;
    private double commissionAmount;
    private String billId;
    private String status;
    private String receiptUrl;
    private String contractNumber;
    private long payDate;
    private String payeeName;
    private String token;
    private String cardMask;
    private String cardTypeName;

    private String attr1;
    private String attr2;
    private String attr3;
    private String attr4;

    /**
     * Only the two amounts are set here, so every string field stays null and payDate stays 0.
     */
    public Bill(double billAmount, double commissionAmount) {
        this.billAmount = billAmount;
        this.commissionAmount = commissionAmount;
    }

    /**
     * Reads every value through the getters of the argument, so passing null throws a
     * NullPointerException; only attr1 to attr4 are copied.
     */
    public Bill(ShopBill bill) {
        this.billId = bill.getShopBillId();
        this.status = bill.getStatus();
        this.receiptUrl = bill.getPdfUrl();
        this.contractNumber = bill.getContractNumber();
        this.payDate = bill.getPayDate();
        this.payeeName = bill.getPayeeName();
        this.token = bill.getToken();
        this.billAmount = bill.getBillAmount();
        this.cardMask = bill.getCardMask();
        this.commissionAmount = bill.getCommission();
        this.attr1 = bill.getAttr1();
        this.attr2 = bill.getAttr2();
        this.attr3 = bill.getAttr3();
        this.attr4 = bill.getAttr4();
        this.cardTypeName = bill.getCardTypeName();
    }

    public String getAttr1() {
        return attr1;
    }

    public String getAttr2() {
        return attr2;
    }

    public String getAttr3() {
        return attr3;
    }

    public String getAttr4() {
        return attr4;
    }

    public double getBillAmount() {
        return billAmount;
    }

    public String getBillId() {
        return billId;
    }

    public String getCardMask() {
        return cardMask;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public double getCommissionAmount() {
        return commissionAmount;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    /**
     * Returns the value copied from ShopBill.getPayDate(), or 0 when the amount-only constructor
     * was used.
     */
    public long getPayDate() {
        return payDate;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getReceiptUrl() {
        return receiptUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public void setReceiptUrl(String receiptUrl) {
        this.receiptUrl = receiptUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Puts each field on its own line, but the four attr fields are left out of the text.
        return "Bill{\n" +
                "billId='" + billId + '\'' +
                ",\nstatus='" + status + '\'' +
                ",\nbillAmount=" + billAmount +
                ",\ncardMask='" + cardMask + '\'' +
                ",\ncommissionAmount=" + commissionAmount +
                ",\nreceiptUrl='" + receiptUrl + '\'' +
                ",\ncontractNumber='" + contractNumber + '\'' +
                ",\npayDate=" + payDate +
                ",\npayeeName='" + payeeName + '\'' +
                ",\ntoken='" + token + '\'' +
                ",\ncardTypeName='" + cardTypeName + '\'' +
                '\n' +
                '}';
    }
}
