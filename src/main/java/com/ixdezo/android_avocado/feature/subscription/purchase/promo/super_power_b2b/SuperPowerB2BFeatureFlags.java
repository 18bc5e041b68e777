package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b;

/**
 * Has no state, so every call returns the same result.
 */
public abstract class SuperPowerB2BFeatureFlags {

    // Always reports the view model as available.
    public static boolean isEnabled() {
        return true;
    }
}
