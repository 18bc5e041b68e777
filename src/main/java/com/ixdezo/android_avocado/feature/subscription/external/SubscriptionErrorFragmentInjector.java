package com.ixdezo.android_avocado.feature.subscription.external;

/**
 * injectIfNeeded casts the result of generatedComponent() to this type before calling it.
 */
public interface SubscriptionErrorFragmentInjector {
  void injectFragment(SubscriptionErrorFragment fragment);
}
