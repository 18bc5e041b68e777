package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b;

/**
 * The generated component implements this. The base class casts to it to inject the fragment.
 */
public interface SuperPowerB2BPromoFragmentInjector {
    void injectFragment(SuperPowerB2BPromoFragment superPowerB2BPromoFragment);
}
