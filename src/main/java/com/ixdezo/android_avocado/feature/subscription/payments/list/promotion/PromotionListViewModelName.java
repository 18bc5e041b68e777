/*
 * Holds the same view model class name as a public, non-final static string field.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

public abstract class PromotionListViewModelName {
  public static String viewModelName = "com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListViewModel";
}
