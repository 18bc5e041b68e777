/*
 * Single-method contract for injecting dependencies into an ApplyPaymentFragment.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

public interface ApplyPaymentFragmentInjector {
  void inject(ApplyPaymentFragment applyPaymentFragment);
}
