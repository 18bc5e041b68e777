/*
 * Declares one inject callback that receives a PromotionListFragment.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

public interface PromotionListFragmentInjector {
  void inject(PromotionListFragment fragment);
}
