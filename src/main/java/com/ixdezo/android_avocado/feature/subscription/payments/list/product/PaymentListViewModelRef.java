package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

/**
 * Holds the fully qualified class name of PaymentListViewModel.
 */
public abstract class PaymentListViewModelRef {
  /**
   * Same string as PaymentListViewModelName.CLASS_NAME. Update both if the class moves.
   */
  public static String CLASS_NAME = "com.ixdezo.android_avocado.feature.subscription.payments.list.product.PaymentListViewModel";
}
