package com.ixdezo.android_avocado.feature.vendors.manager;

import Fj.l_2;
import vendor.VendorPromoCodeDialogCallback;

/**
 * Shows the vendor list; the listener is supplied through a separate setter.
 */
public interface VendorManagerListener {
    void showVendorList(l_2 actionOnPurchaseFinish);

    void setVendorListener(VendorPromoCodeDialogCallback vendorListener);

    void reset();
}
