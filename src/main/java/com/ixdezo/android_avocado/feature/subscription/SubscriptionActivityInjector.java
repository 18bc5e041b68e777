package com.ixdezo.android_avocado.feature.subscription;

/**
 * HiltSubscriptionActivity casts its generatedComponent() result to this type.
 */
public interface SubscriptionActivityInjector {
    void inject(SubscriptionActivity subscriptionActivity);
}
