package com.ixdezo.android_avocado.feature.vendors.success;

/**
 * BaseVendorPromoCodeSuccessFragment casts its g0() result to this type to inject itself.
 */
public interface VendorPromoCodeSuccessInjector {
    void injectFragment(VendorPromoCodeSuccessFragment fragment);
}
