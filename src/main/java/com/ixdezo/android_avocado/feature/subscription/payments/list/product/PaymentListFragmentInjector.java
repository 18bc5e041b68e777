package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

/**
 * Injects the members of a PaymentListFragment instance.
 */
public interface PaymentListFragmentInjector {
  /**
   * Called once per fragment.
   */
  void inject(PaymentListFragment fragment);
}
