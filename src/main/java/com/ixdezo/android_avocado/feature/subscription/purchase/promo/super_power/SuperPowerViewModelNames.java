/*
 * Holds the same super power view model class name as SuperPowerViewModelKeys, under another class
 * name.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

public abstract class SuperPowerViewModelNames {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.SuperPowerViewModel";
}
