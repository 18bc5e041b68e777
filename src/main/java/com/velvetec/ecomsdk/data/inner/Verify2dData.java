/*
 * Serializable holder for a bill id, md, error code and preauthorization flag, all kept as strings
 * and set once in the constructor. The bill id is read through getVerificationShopBillId, not a
 * getter named after the field.
 */
package com.velvetec.ecomsdk.data.inner;

import java.io.Serializable;

public class Verify2dData implements Serializable {

    private String shopBillId;
    private String md;
    private String errorCode;
    /**
     * preauthFlag is kept as raw text; unlike ShopBill's flags, it is not turned into a boolean
     * here.
     */
    private String preauthFlag;

    public Verify2dData(String shopBillId, String md, String errorCode, String preauthFlag) {
        this.shopBillId = shopBillId;
        this.md = md;
        this.errorCode = errorCode;
        this.preauthFlag = preauthFlag;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMd() {
        return md;
    }

    public String getPreauthFlag() {
        return preauthFlag;
    }

    public String getVerificationShopBillId() {
        return shopBillId;
    }
}
