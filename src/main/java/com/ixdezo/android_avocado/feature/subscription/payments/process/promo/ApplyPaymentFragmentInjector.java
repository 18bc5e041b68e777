/*
 * Declares one injectFragment callback taking an ApplyPaymentFragment.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

public interface ApplyPaymentFragmentInjector {
  void injectFragment(ApplyPaymentFragment fragment);
}
