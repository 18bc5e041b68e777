package com.ixdezo.android_avocado.feature.subscription.list;

/**
 * injectIfNeeded casts the result of g0() to this type before calling it.
 */
public interface SubscriptionListFragmentInjector {
  void injectFragment(SubscriptionListFragment fragment);
}
