package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

/**
 * PromotionListFragmentBase casts generatedComponent() to this type to inject the fragment.
 */
public interface PromotionListFragmentInjector {
  void inject(PromotionListFragment fragment);
}
