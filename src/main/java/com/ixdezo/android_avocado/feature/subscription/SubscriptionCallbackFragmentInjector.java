package com.ixdezo.android_avocado.feature.subscription;

/**
 * HiltSubscriptionCallbackFragment casts its host component's generatedComponent() result to this type.
 */
public interface SubscriptionCallbackFragmentInjector {
    void inject(SubscriptionCallbackFragment subscriptionCallbackFragment);
}
