/*
 * Declares one method that receives a LightStartPromoFragment so that its dependencies can be
 * filled in.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

public interface LightStartPromoFragmentInjector {
  void injectLightStartPromoFragment(LightStartPromoFragment lightStartPromoFragment);
}
