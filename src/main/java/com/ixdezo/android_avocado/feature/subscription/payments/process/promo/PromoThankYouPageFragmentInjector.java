/*
 * Single-method contract for injecting dependencies into a PromoThankYouPageFragment.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

public interface PromoThankYouPageFragmentInjector {
  void inject(PromoThankYouPageFragment promoThankYouPageFragment);
}
