/*
 * Declares a single method that receives a VendorPromoCodeBannerDialog for injection.
 */
package com.ixdezo.android_avocado.feature.vendors;

public interface VendorPromoCodeBannerDialogInjector {

    void injectDialog(VendorPromoCodeBannerDialog vendorPromoCodeBannerDialog);
}
