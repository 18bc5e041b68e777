package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

/**
 * LightStartPromoFragmentBase.inject() casts the result of generatedComponent() to this type and calls it.
 */
public interface LightStartPromoFragmentInjector {
  void injectLightStartPromoFragment(LightStartPromoFragment lightStartPromoFragment);
}
