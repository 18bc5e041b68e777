/*
 * Declares the one method that LightStartPromoKidsFragmentBase calls on the object it casts from
 * g0.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

public interface LightStartPromoKidsFragmentInjector {
  void injectLightStartPromoKidsFragment(LightStartPromoKidsFragment lightStartPromoKidsFragment);
}
