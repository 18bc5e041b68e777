package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

/**
 * ApplyPaymentFragmentBase casts generatedComponent() to this type and calls it once.
 */
public interface ApplyPaymentFragmentInjector {
  void injectFragment(ApplyPaymentFragment fragment);
}
