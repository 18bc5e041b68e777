/*
 * Callback contract for a vendor list: show it with a String-taking purchase-finish action,
 * register a promo code dialog callback, and reset.
 */
package com.ixdezo.android_avocado.feature.vendors.manager;

import dialog.VendorPromoCodeDialogCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface VendorManagerListener {
    void showVendorList(Function1<String, Unit> actionOnPurchaseFinish);

    void setVendorListener(VendorPromoCodeDialogCallback vendorListener);

    void reset();
}
