package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details;

public interface PromoDetailsInjector {
  /**
   * Called from PromoDetailsFragmentBase.injectFragment, which casts generatedComponent() to this type.
   */
  void injectFragment(PromoDetailsFragment fragment);
}
