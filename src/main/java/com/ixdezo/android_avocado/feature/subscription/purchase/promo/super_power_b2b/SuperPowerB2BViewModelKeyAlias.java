package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b;

/**
 * Holds the fully qualified class name of the view model.
 */
public abstract class SuperPowerB2BViewModelKeyAlias {

    /**
     * Holds the same value as SuperPowerB2BViewModelKeyRef.className; change both together.
     */
    public static String className = "com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b.SuperPowerB2BViewModel";
}
