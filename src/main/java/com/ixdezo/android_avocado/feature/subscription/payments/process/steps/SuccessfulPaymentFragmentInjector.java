/*
 * Single-method contract for injecting dependencies into a SuccessfulPaymentFragment.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

public interface SuccessfulPaymentFragmentInjector {
  void inject(SuccessfulPaymentFragment successfulPaymentFragment);
}
