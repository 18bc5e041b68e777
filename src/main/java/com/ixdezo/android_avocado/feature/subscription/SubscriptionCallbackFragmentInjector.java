package com.ixdezo.android_avocado.feature.subscription;

/**
 * HiltSubscriptionCallbackFragment casts its host component's g0() result to this type.
 */
public interface SubscriptionCallbackFragmentInjector {
    void inject(SubscriptionCallbackFragment subscriptionCallbackFragment);
}
