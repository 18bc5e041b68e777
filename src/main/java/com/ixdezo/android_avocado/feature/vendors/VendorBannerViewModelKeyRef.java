package com.ixdezo.android_avocado.feature.vendors;

/**
 * Holds the fully qualified class name of the view model.
 */
public abstract class VendorBannerViewModelKeyRef {

    /**
     * Kept as a plain string, so renaming or moving the view model won't update it.
     */
    public static String className = "com.ixdezo.android_avocado.feature.vendors.VendorBannerViewModel";
}
