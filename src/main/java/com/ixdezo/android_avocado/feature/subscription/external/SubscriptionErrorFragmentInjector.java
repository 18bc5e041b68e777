/*
 * Declares one callback that receives a SubscriptionErrorFragment to inject.
 */
package com.ixdezo.android_avocado.feature.subscription.external;

public interface SubscriptionErrorFragmentInjector {
  void injectFragment(SubscriptionErrorFragment fragment);
}
