/*
 * Static helper that assigns the given PriceFormatter to the fragment's priceFormatter field, with
 * no null check or other logic.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

import app.subscription.list.PriceFormatter;

public abstract class PromotionListFragmentMembersInjector {
  public static void injectDependency(PromotionListFragment instance, PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }
}
