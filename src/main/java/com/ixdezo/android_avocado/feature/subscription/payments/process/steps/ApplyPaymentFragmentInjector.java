package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

/**
 * This is the injection entry point ApplyPaymentFragmentBase reaches by casting the result of
 * generatedComponent().
 */
public interface ApplyPaymentFragmentInjector {
  void inject(ApplyPaymentFragment applyPaymentFragment);
}
