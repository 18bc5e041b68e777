package com.ixdezo.android_avocado.feature.vendors;

/**
 * Holds the fully qualified class name of the view model.
 */
public abstract class VendorBannerViewModelKeyAlias {

    /**
     * Holds the same value as VendorBannerViewModelKeyRef.className; change both together.
     */
    public static String className = "com.ixdezo.android_avocado.feature.vendors.VendorBannerViewModel";
}
