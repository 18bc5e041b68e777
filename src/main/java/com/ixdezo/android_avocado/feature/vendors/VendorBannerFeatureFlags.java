package com.ixdezo.android_avocado.feature.vendors;

/**
 * Has no state, so every call returns the same result.
 */
public abstract class VendorBannerFeatureFlags {

    // Always reports the view model as available.
    public static boolean isEnabled() {
      return true;
    }
}
