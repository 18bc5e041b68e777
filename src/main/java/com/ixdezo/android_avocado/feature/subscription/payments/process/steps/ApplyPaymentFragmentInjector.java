package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

/**
 * This is the injection entry point ApplyPaymentFragmentBase reaches by casting the result of
 * g0().
 */
public interface ApplyPaymentFragmentInjector {
  void inject(ApplyPaymentFragment applyPaymentFragment);
}
