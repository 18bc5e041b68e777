/*
 * Captures a ShopBill's redirect target (actionMPI) and its encoded PaReq/MD/TermUrl body into
 * final strings at construction. This lets the object be passed around as Serializable without
 * holding the ShopBill itself.
 */
package com.velvetec.ecomsdk.data.inner;

import java.io.Serializable;

public class Verify3dData implements Serializable {

    private final String url;
    private final String postData;

    /**
     * getPostData runs once here, so the body is encoded a single time and stored.
     */
    public Verify3dData(ShopBill shopBill) {
        this.url = shopBill.getActionMPI();
        this.postData = shopBill.getPostData();
    }

    public String getPostData() {
        return postData;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "Verify3dData{" +
                "url='" + url + '\'' +
                ", postData='" + postData + '\'' +
                '}';
    }

}
