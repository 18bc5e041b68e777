/*
 * Exposes the promotion list view model's fully qualified class name as a public, non-final static
 * string.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

public abstract class PromotionListViewModelKey {
  public static String viewModelName = "com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListViewModel";
}
