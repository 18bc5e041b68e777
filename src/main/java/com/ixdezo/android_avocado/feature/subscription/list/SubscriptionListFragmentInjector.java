package com.ixdezo.android_avocado.feature.subscription.list;

/**
 * injectIfNeeded casts the result of generatedComponent() to this type before calling it.
 */
public interface SubscriptionListFragmentInjector {
  void injectFragment(SubscriptionListFragment fragment);
}
