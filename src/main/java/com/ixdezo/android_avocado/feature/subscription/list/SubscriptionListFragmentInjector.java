/*
 * Declares one callback that receives a SubscriptionListFragment to inject.
 */
package com.ixdezo.android_avocado.feature.subscription.list;

public interface SubscriptionListFragmentInjector {
  void injectFragment(SubscriptionListFragment fragment);
}
