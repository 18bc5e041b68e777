package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b;

/**
 * Holds the fully qualified class name of the view model.
 */
public abstract class SuperPowerB2BViewModelKeyRef {

    /**
     * Kept as a plain string, so renaming or moving the view model won't update it.
     */
    public static String className = "com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b.SuperPowerB2BViewModel";
}
