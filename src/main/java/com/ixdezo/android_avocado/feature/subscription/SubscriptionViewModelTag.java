/*
 * Holds the same non-final static class name string as SubscriptionViewModelName.
 */
package com.ixdezo.android_avocado.feature.subscription;

public abstract class SubscriptionViewModelTag {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.subscription.SubscriptionViewModel";
}
