/*
 * Declares one injectFragment callback taking a SuccessfulPaymentFragment.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

public interface SuccessfulPaymentFragmentInjector {
  void injectFragment(SuccessfulPaymentFragment fragment);
}
