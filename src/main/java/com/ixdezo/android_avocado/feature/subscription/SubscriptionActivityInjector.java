package com.ixdezo.android_avocado.feature.subscription;

/**
 * HiltSubscriptionActivity casts its g0() result to this type.
 */
public interface SubscriptionActivityInjector {
    void inject(SubscriptionActivity subscriptionActivity);
}
