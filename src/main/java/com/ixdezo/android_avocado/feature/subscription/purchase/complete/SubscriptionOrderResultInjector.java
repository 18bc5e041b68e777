package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

/**
 * inject() in HiltSubscriptionOrderResultFragment casts generatedComponent() to this type.
 */
public interface SubscriptionOrderResultInjector {
  void injectFragment(SubscriptionOrderResultFragment fragment);
}
