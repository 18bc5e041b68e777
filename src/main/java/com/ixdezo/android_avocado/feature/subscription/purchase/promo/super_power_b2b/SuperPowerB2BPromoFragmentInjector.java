/*
 * Declares a single method that takes a SuperPowerB2BPromoFragment for injection.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b;

public interface SuperPowerB2BPromoFragmentInjector {
    void injectFragment(SuperPowerB2BPromoFragment superPowerB2BPromoFragment);
}
