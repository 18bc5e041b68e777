package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

public interface SuperPowerPromoInjector {
  /**
   * Called from SuperPowerPromoFragmentBase.injectFragment, which casts generatedComponent() to this type.
   */
  void injectFragment(SuperPowerPromoFragment fragment);
}
