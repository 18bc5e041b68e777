/*
 * Single-method contract for injecting dependencies into a SubscriptionActivity.
 */
package com.ixdezo.android_avocado.feature.subscription;

public interface SubscriptionActivityInjector {
    void inject(SubscriptionActivity subscriptionActivity);
}
