/*
 * Groups navigation actions from the B2B promo screen but declares none.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b;

public class SuperPowerB2BPromoFragmentDirections {
}
