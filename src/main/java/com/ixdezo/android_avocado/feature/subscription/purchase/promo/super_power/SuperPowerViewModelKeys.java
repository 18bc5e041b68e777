/*
 * Exposes the fully qualified class name of the super power view model as a static string.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

public abstract class SuperPowerViewModelKeys {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.SuperPowerViewModel";
}
