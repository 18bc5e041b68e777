/*
 * Exposes a non-final static field holding a fully qualified class name.
 */
package com.ixdezo.android_avocado.feature.subscription;

public abstract class SubscriptionViewModelName {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.subscription.SubscriptionViewModel";
}
