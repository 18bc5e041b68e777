/*
 * Reports the super power promo feature as on, because isEnabled always returns true.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

public abstract class SuperPowerPromoFlags {
    public static boolean isEnabled() {

        return true;
    }
}
