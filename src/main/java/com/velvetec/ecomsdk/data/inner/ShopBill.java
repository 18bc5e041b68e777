/*
 * Maps a bill response that Gson fills through the SerializedName keys, and converts some raw
 * string fields into typed values. getPayDate parses the date text into epoch milliseconds.
 * isMpiFlag and isVerifyFlag turn "Y" strings into booleans. getPostData packs pareq, md and
 * termUrl into a form-encoded body, which Verify3dData reads together with actionMPI when it is
 * built.
 */
package com.velvetec.ecomsdk.data.inner;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Calendar;

import unnamed.Formatters;
import unnamed.PaymentViewUtils;

public class ShopBill {

    @SerializedName("status")
    private String status;
    @SerializedName("contractNumber")
    private String contractNumber;
    @SerializedName("shopBillId")
    private String shopBillId;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("authCode")
    private String authCode;
    @SerializedName("payDate")
    private String payDate;
    @SerializedName("payeeName")
    private String payeeName;
    @SerializedName("token")
    private String token;
    @SerializedName("verifyShopBillId")
    private String verifyShopBillId;
    /**
     * mpiFlag and verifyFlag stay raw strings; read them through isMpiFlag and isVerifyFlag, not
     * directly.
     */
    @SerializedName("mpiFlag")
    private String mpiFlag;
    @SerializedName("verifyFlag")
    private String verifyFlag;
    @SerializedName("actionMPI")
    private String actionMPI;
    @SerializedName("md")
    private String md;
    @SerializedName("pareq")
    private String pareq;
    @SerializedName("termUrl")
    private String termUrl;
    @SerializedName("cardTypeName")
    private String cardTypeName;
    @SerializedName("pdfUrl")
    private String pdfUrl;
    /**
     * commission and billAmount are primitive doubles, so a response that omits them leaves 0.0
     * rather than null.
     */
    @SerializedName("commission")
    private double commission;
    @SerializedName("billAmount")
    private double billAmount;
    @SerializedName("cardMask")
    private String cardMask;
    /**
     * The JSON keys attribute1 through attribute4 map onto the shorter names attr1 through attr4.
     * The fields can be renamed without touching the JSON, but the annotation strings must keep
     * matching the response keys.
     */
    @SerializedName("attribute1")
    private String attr1;
    @SerializedName("attribute2")
    private String attr2;
    @SerializedName("attribute3")
    private String attr3;
    @SerializedName("attribute4")
    private String attr4;

    public String getActionMPI() {
        return actionMPI;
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

    public String getAuthCode() {
        return authCode;
    }

    public double getBillAmount() {
        return billAmount;
    }

    public String getCardMask() {
        return cardMask;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public double getCommission() {
        return commission;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMd() {
        return md;
    }

    /**
     * Parses payDate with the shared Formatters.dateFormat and returns its epoch milliseconds. A
     * missing date and an unparseable date both give 0, so callers cannot tell either case apart
     * from the epoch itself.
     */
    public long getPayDate() {
        Calendar calendar = Calendar.getInstance();
        try {
            // A null payDate returns 0 before any parsing is tried.
            if (payDate == null) return 0;
            calendar.setTime(Formatters.dateFormat.parse(payDate));
            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    /**
     * Uri.Builder percent-encodes each value and joins the three parameters in this order. For
     * example, pareq "a", md "b" and termUrl "c" give the query "?PaReq=a&MD=b&TermUrl=c", which
     * is returned as "PaReq=a&MD=b&TermUrl=c".
     */
    public String getPostData() {
        Uri postData = new Uri.Builder()
                .appendQueryParameter("PaReq", pareq)
                .appendQueryParameter("MD", md)
                .appendQueryParameter("TermUrl", termUrl)
                .build();
        String postDataString = postData.toString();
        // Drops the leading '?' of the built query
        return !PaymentViewUtils.isBlank(postDataString) ? postDataString.substring(1) : postDataString;
    }

    public String getShopBillId() {
        return shopBillId;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getVerifyShopBillId() {
        return verifyShopBillId;
    }

    /**
     * Returns true only when mpiFlag is exactly "Y"; "y", "N", blank and null all give false.
     */
    public boolean isMpiFlag() {
        return !PaymentViewUtils.isBlank(mpiFlag) && TextUtils.equals(mpiFlag, "Y");
    }

    /**
     * Uses the same rule as isMpiFlag, applied to verifyFlag.
     */
    public boolean isVerifyFlag() {
        return !PaymentViewUtils.isBlank(verifyFlag) && TextUtils.equals(verifyFlag, "Y");
    }

    /**
     * Lists most fields one per line; token, cardMask, commission and billAmount are not included.
     */
    @Override
    public String toString() {
        return "ShopBill{ \n" +
                "shopBillId='" + shopBillId + '\'' +
                ",\npayeeName='" + payeeName + '\'' +
                ",\nverifyShopBillId='" + verifyShopBillId + '\'' +
                ",\nstatus='" + status + '\'' +
                ",\nattr1='" + attr1 + '\'' +
                ",\nattr2='" + attr2 + '\'' +
                ",\nattr3='" + attr3 + '\'' +
                ",\nattr4='" + attr4 + '\'' +
                ",\nerrorCode='" + errorCode + '\'' +
                ",\nauthCode='" + authCode + '\'' +
                ",\npayDate='" + payDate + '\'' +
                ",\ncontractNumber='" + contractNumber + '\'' +
                ",\nmpiFlag='" + mpiFlag + '\'' +
                ",\nverifyFlag='" + verifyFlag + '\'' +
                ",\npdfUrl='" + pdfUrl + '\'' +
                ",\nactionMPI='" + actionMPI + '\'' +
                ",\nmd='" + md + '\'' +
                ",\npareq='" + pareq + '\'' +
                ",\ntermUrl='" + termUrl + '\'' +
                ",\ncardTypeName='" + cardTypeName + '\'' + '}';
    }
}
