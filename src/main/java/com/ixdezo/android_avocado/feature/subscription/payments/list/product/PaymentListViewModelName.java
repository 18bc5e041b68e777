package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

/**
 * Holds the fully qualified class name of PaymentListViewModel.
 */
public abstract class PaymentListViewModelName {
  /**
   * A plain string, so renaming or moving the class does not update it.
   */
  public static String CLASS_NAME = "com.ixdezo.android_avocado.feature.subscription.payments.list.product.PaymentListViewModel";
}
