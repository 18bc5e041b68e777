/*
 * Declares one injection method that takes a SuperPowerPromoFragment.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

public interface SuperPowerPromoInjector {
  void injectFragment(SuperPowerPromoFragment fragment);
}
