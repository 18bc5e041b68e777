package com.ixdezo.android_avocado.feature.vendors.success;

/**
 * BaseVendorPromoCodeSuccessFragment casts its generatedComponent() result to this type to inject itself.
 */
public interface VendorPromoCodeSuccessInjector {
    void injectFragment(VendorPromoCodeSuccessFragment fragment);
}
