/*
 * Declares the hook that injects fields into the about-subscription fragment.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.about;

public interface AboutSubscriptionFragmentInjector {
  void inject(AboutSubscriptionFragment fragment);
}
