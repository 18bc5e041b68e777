package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

/**
 * This is the injection entry point SuccessfulPaymentFragmentBase reaches by casting the result of
 * generatedComponent().
 */
public interface SuccessfulPaymentFragmentInjector {
  void inject(SuccessfulPaymentFragment successfulPaymentFragment);
}
