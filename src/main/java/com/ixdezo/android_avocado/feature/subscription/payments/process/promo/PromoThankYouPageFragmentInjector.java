package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

/**
 * This is the injection entry point the base class reaches by casting the result of generatedComponent().
 */
public interface PromoThankYouPageFragmentInjector {
  void inject(PromoThankYouPageFragment promoThankYouPageFragment);
}
