/*
 * Declares one method that receives a SubscriptionOrderResultFragment to inject.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

public interface SubscriptionOrderResultInjector {
  void injectFragment(SubscriptionOrderResultFragment fragment);
}
